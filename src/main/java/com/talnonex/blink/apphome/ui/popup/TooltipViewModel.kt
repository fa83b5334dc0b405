/*
 * Picks which onboarding tooltip the home screen shows and publishes it on displayState. The
 * choice comes from per-tooltip "shown" flags and other booleans in the key-value repository, plus
 * whether any cameras or sync modules exist. Each UI action writes flags first and then selects
 * again. Because checkDismissedStates reloads the flags before every selection, the stored values,
 * not the private fields, decide the result. The one exception is shouldShowAddDevice, which lives
 * only in memory.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Same text as the literal key that handleTooltipState reads for the post-accept-invite tooltip.
 */
const val ACCEPTED_INVITE = "accepted_invite"

class TooltipViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val syncModuleTableRepository: SyncModuleTableRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Cached copies of stored hasShownKey flags. checkDismissedStates overwrites all eight before
     * each selection.
     */
    private var hasDismissedMoreButton: Boolean = false
    private var hasDismissedArmDisarm: Boolean = false
    private var hasDismissedClipList: Boolean = false
    private var hasDismissedLiveView: Boolean = false
    private var hasDismissedPostAcceptInvite: Boolean = false
    private var hasDismissedSharedAccessSwitch: Boolean = false
    private var hasDismissedSharedAccessManage: Boolean = false
    private var hasDismissedAllDeviceTooltips: Boolean = false
    /**
     * Set to false once ADD_DEVICE is passed to updateHasDismissedTooltip, and never set back to
     * true. It starts as true again only in a new view model.
     */
    var shouldShowAddDevice: Boolean = true
    /**
     * Starts at EMPTY_STATE. tryEmit on a MutableStateFlow always succeeds, and an emit equal to
     * the current value does not notify collectors.
     */
    private val _displayState = MutableStateFlow(TooltipState.EMPTY_STATE)
    val displayState = _displayState as Flow<TooltipState>

    fun onReadyForTooltips() {
        viewModelScope.launch(ioDispatcher) {
            handleTooltipState()
        }
    }

    fun onTapTooltipNext() {
        viewModelScope.launch(ioDispatcher) {
            // Marks the current tooltip as shown before selecting again, so the selection skips it
            // and falls to the next branch. For example, when LIVE_VIEW is marked and cameras
            // exist, the next run picks MORE_BUTTON.
            val shouldSave = _displayState.value
            updateHasDismissedTooltip(shouldSave, true)
            handleTooltipState()
        }
    }

    fun onTapTooltipPrevious() {
        viewModelScope.launch {
            handlePreviousTooltip(_displayState.value)
        }
    }

    /**
     * Writes the EMPTY_STATE flag, which is read back as hasDismissedAllDeviceTooltips, so the
     * four device tooltips stop whenever cameras exist.
     */
    fun onDismissTooltips() {
        viewModelScope.launch {
            updateHasDismissedTooltip(TooltipState.EMPTY_STATE, true)
            handleTooltipState()
        }
    }

    /**
     * The first matching branch wins. The invite and shared-access tooltips come first, then
     * ADD_DEVICE when there are neither cameras nor sync modules, then the four device tooltips in
     * order, which show only when at least one camera exists.
     */
    private suspend fun handleTooltipState() {
        val cameraListEmpty = cameraRepository.getAllCameras().isEmpty()
        val syncModuleListEmpty = syncModuleTableRepository.getAll().isEmpty()
        checkDismissedStates()
        val tooltipToDisplay = when {
            !hasDismissedPostAcceptInvite && keyValuePairRepository.getBooleanSuspend("accepted_invite") == true -> {
                TooltipState.POST_ACCEPT_INVITE
            }
            // Both shared-access branches test the same stored key, so SWITCH shows first and
            // MANAGE shows only after SWITCH's flag is set.
            !hasDismissedSharedAccessSwitch && keyValuePairRepository.getBooleanSuspend("SEEN_SHARED_ACCESS_POPUP") == true -> {
                TooltipState.SHARED_ACCESS_SWITCH
            }
            !hasDismissedSharedAccessManage && keyValuePairRepository.getBooleanSuspend("SEEN_SHARED_ACCESS_POPUP") == true -> {
                TooltipState.SHARED_ACCESS_MANAGE
            }
            // With no cameras but at least one sync module, every camera branch fails and the
            // result is EMPTY_STATE.
            cameraListEmpty && syncModuleListEmpty && shouldShowAddDevice -> {
                TooltipState.ADD_DEVICE
            }
            hasDismissedAllDeviceTooltips && !cameraListEmpty -> {
                TooltipState.EMPTY_STATE
            }
            !hasDismissedLiveView && !cameraListEmpty -> {
                TooltipState.LIVE_VIEW
            }
            !hasDismissedMoreButton && !cameraListEmpty -> {
                TooltipState.MORE_BUTTON
            }
            !hasDismissedArmDisarm && !cameraListEmpty -> {
                TooltipState.ARM_DISARM
            }
            !hasDismissedClipList && !cameraListEmpty -> {
                TooltipState.CLIP_LIST
            }
            else -> {
                TooltipState.EMPTY_STATE
            }
        }
        _displayState.tryEmit(tooltipToDisplay)
    }

    private suspend fun checkDismissedStates() {
        // A missing key reads as null and counts as not dismissed.
        hasDismissedLiveView = keyValuePairRepository.getBooleanSuspend(TooltipState.LIVE_VIEW.hasShownKey) ?: false
        hasDismissedMoreButton = keyValuePairRepository.getBooleanSuspend(TooltipState.MORE_BUTTON.hasShownKey) ?: false
        hasDismissedArmDisarm = keyValuePairRepository.getBooleanSuspend(TooltipState.ARM_DISARM.hasShownKey) ?: false
        hasDismissedClipList = keyValuePairRepository.getBooleanSuspend(TooltipState.CLIP_LIST.hasShownKey) ?: false
        hasDismissedPostAcceptInvite = keyValuePairRepository.getBooleanSuspend(TooltipState.POST_ACCEPT_INVITE.hasShownKey) ?: false
        hasDismissedSharedAccessSwitch = keyValuePairRepository.getBooleanSuspend(TooltipState.SHARED_ACCESS_SWITCH.hasShownKey) ?: false
        hasDismissedSharedAccessManage = keyValuePairRepository.getBooleanSuspend(TooltipState.SHARED_ACCESS_MANAGE.hasShownKey) ?: false
        hasDismissedAllDeviceTooltips = keyValuePairRepository.getBooleanSuspend(TooltipState.EMPTY_STATE.hasShownKey) ?: false
    }

    private suspend fun handlePreviousTooltip(tooltipState: TooltipState) {
        // Clears the current flag with immediately = true, then emits the predecessor directly
        // without re-running selection. The predecessor's own flag stays set, so after CLIP_LIST
        // steps back to ARM_DISARM, the next "Next" tap selects CLIP_LIST again.
        keyValuePairRepository.putBooleanSuspend(tooltipState.hasShownKey, false, persistToClientOptions = true, immediately = true)
        updateHasDismissedTooltip(tooltipState, false)
        when (tooltipState) {
            TooltipState.MORE_BUTTON -> _displayState.tryEmit(TooltipState.LIVE_VIEW)
            TooltipState.ARM_DISARM -> _displayState.tryEmit(TooltipState.MORE_BUTTON)
            TooltipState.CLIP_LIST -> _displayState.tryEmit(TooltipState.ARM_DISARM)
            else -> return
        }
    }

    private suspend fun updateHasDismissedTooltip(tooltip: TooltipState, hasShown: Boolean) {
        // Writes only when the stored flag is not already true, so this method never turns a true
        // flag false.
        if (keyValuePairRepository.getBooleanSuspend(tooltip.hasShownKey) != true) {
            keyValuePairRepository.putBooleanSuspend(tooltip.hasShownKey, hasShown, persistToClientOptions = true)
        }
        // Applies whether or not a write happened above.
        if (tooltip == TooltipState.ADD_DEVICE) shouldShowAddDevice = false
    }
}
