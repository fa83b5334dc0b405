package com.talnonex.blink.video.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.common.device.module.camera.CameraModule
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.models.CameraInfo
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.video.live.action.LiveViewMoreActions
import com.talnonex.blink.video.live.action.LiveViewMoreActionsType
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.walnut.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.net.URI
import java.util.Locale

class LiveViewV2ViewModel(
    private val cameraRepository: CameraRepository,
    private val accessoryRepository: AccessoryRepository,
    private val entitlementRepository: EntitlementRepository,
    private val resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase,
    private val deviceModules: DeviceModules,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val dispatcherIO: CoroutineDispatcher
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {

    companion object {
        private const val ELV = "elv"
        private lateinit var actionsForType: Map<LiveViewMoreActionsType, List<LiveViewMoreActions>>
    }

    enum class LiveViewRestartReason {
        NONE,
        RESTART_IN_ELV,
        RESTART_IN_LV
    }

    private var currentCameraId: Long = 0L

    private var currentCameraModule: CameraModule? = null

    private var liveViewResponse: LiveVideoResponse? = null

    internal var speakerEnabled: Boolean = false

    private val _liveViewState = MutableLiveData<LiveViewState>()
    private val _liveViewType = MutableLiveData<LiveViewType>()
    private val _liveViewCallback = MutableLiveData<LiveViewWidgetCallback>()
    private val _isMuted = MutableLiveData<Boolean>()
    private val isMuted: LiveData<Boolean> = _isMuted
    private val _continueButtonState = MutableLiveData<ContinueButtonState>()
    private val _liveviewRestartRequested = MutableLiveData<LiveViewRestartReason>()
    private val saveButtonState = SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>>()
    private val _actionDataSet = MutableLiveData<List<LiveViewMoreActions>>()

    // True when the live view server address uses a secure RTSP scheme
    fun isSchemaRtsps(): Boolean {
        // With no response or no server address, the stream is treated as not using the secure
        // scheme.
        val server = liveViewResponse?.server ?: return false
        // Lowercasing with Locale.ROOT keeps the scheme check from depending on the device locale.
        // The prefix test accepts "rtsps" but not plain "rtsp".
        return URI(server).scheme.lowercase(Locale.ROOT).startsWith("rtsps")
    }

    /**
     * This is looked up again on every access, so it follows changes to currentCameraId.
     */
    private val cameraInfo: CameraInfo? get() = cameraRepository.getCameraInfo(currentCameraId)

    val cameraName: String? get() = cameraInfo?.name

    fun updateMoreActionItems() {
        // Runs on dispatcherIO because the repository lookups suspend, so the result is sent with
        // postValue rather than set directly.
        viewModelScope.launch(dispatcherIO) {
            val availableActionTypes = mutableListOf<LiveViewMoreActionsType>()
            availableActionTypes.addAll(getCameraActionTypes())
            val availableActions = mutableListOf<LiveViewMoreActions>()
            // Actions keep the order of their types. A type with no entry in actionsForType adds
            // nothing.
            availableActionTypes.forEach { actionType ->
                actionsForType[actionType]?.let { actions ->
                    availableActions.addAll(actions)
                }
            }
            _actionDataSet.postValue(availableActions)
        }
    }

    fun volumeUpPressed() {
        // This only ever unmutes. It does nothing when already unmuted, when the mute state has
        // never been set, or when the speaker is disabled.
        if (isMuted.value == true && speakerEnabled) {
            _isMuted.value = false
            keyValuePairRepository.putBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId", false, true, true)
        }
    }

    fun toggleLiveViewSpeakerMuted() {
        // An unset mute state counts as unmuted, so the first toggle mutes. The new state is
        // stored under a key that includes the camera id.
        val muted = _isMuted.value ?: false
        _isMuted.value = !muted
        keyValuePairRepository.putBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId", !muted, true, true)
        trackLiveViewAudio()
    }

    /**
     * The list always keeps this order: the pan-tilt entry (at most one), the ELV entry, SETTINGS,
     * then the siren entry. A null connected or calibrated flag counts as false.
     */
    suspend fun getCameraActionTypes(): List<LiveViewMoreActionsType> {
        val availableActions = arrayListOf<LiveViewMoreActionsType>()
        accessoryRepository.accessoryForTarget(currentCameraId, AccessoryType.PAN_TILT_ACCESSORY)
            ?.let {
                when {
                    it.connected != true -> availableActions.add(LiveViewMoreActionsType.ROSIE_NOT_CONNECTED)
                    it.calibrated != true -> availableActions.add(LiveViewMoreActionsType.ROSIE_NOT_CALIBRATED)
                    else -> availableActions.add(LiveViewMoreActionsType.ROSIE)
                }
            }
        entitlementRepository.getEntitlementForCamera(
            currentCameraId,
            EntitlementName.LV_EXTENDED
        )?.let {
            if (isSubscriptionStatusActiveOrRequired(it.status)) {
                // Which ELV entry appears depends on the save button state at the time this runs.
                // Only SAVE_LOCKED gives the disabled-save variant.
                when (saveButtonState.value?.first) {
                    SaveDiscardButtonState.SAVE_LOCKED -> availableActions.add(
                        LiveViewMoreActionsType.ELV_DISABLED_SAVE_CLIP
                    )
                    else -> availableActions.add(LiveViewMoreActionsType.ELV)
                }
            }
        }
        availableActions.add(LiveViewMoreActionsType.SETTINGS)
        if (deviceModules.cameras(currentCameraId).capabilities.siren) {
            when (speakerEnabled) {
                true -> availableActions.add(LiveViewMoreActionsType.SIREN)
                false -> availableActions.add(LiveViewMoreActionsType.SIREN_AUDIO_DISABLED)
            }
            // Building this list also records that the siren button was seen.
            setSirenButtonSeen(true)
        }
        return availableActions
    }

    suspend fun getCameraSnapshotUrlAndPlaceholder(): Pair<String?, Int> {

        val snapshotUrl = cameraInfo?.photo?.let {
            resolveThumbnailUrlUseCase(it)
        }

        // Only ONE_BY_ONE gets the square placeholder. Every other aspect ratio falls back to
        // 16:9.
        val placeholder = when (deviceModules.cameras(currentCameraId).capabilities.aspectRatio) {
            AspectRatio.ONE_BY_ONE -> R.drawable.snapshot_background_1_1
            else -> R.drawable.snapshot_background_16_9
        }
        return Pair(snapshotUrl, placeholder)
    }

    fun getCameraPlaceholder(): Int {
        // With no current module, or any ratio other than ONE_BY_ONE, this gives the 16:9
        // placeholder.
        return when (currentCameraModule?.capabilities?.aspectRatio) {
            AspectRatio.ONE_BY_ONE -> R.drawable.snapshot_background_1_1
            else -> R.drawable.snapshot_background_16_9
        }
    }

    fun isLotusInStandaloneMode(): Boolean {
        val camera = cameraRepository.getCameraById(currentCameraId)
        // An unknown camera counts as not standalone.
        return camera?.standalone ?: false
    }

    private fun setCurrentLiveViewState(state: LiveViewState) {
        _liveViewState.value = state
    }

    private fun setCurrentContinueButtonState(state: ContinueButtonState) {
        _continueButtonState.value = state
    }

    private fun postLiveViewCallback(callback: LiveViewWidgetCallback) {
        _liveViewCallback.value = callback
    }

    private fun setLiveViewType(type: LiveViewType) {
        _liveViewType.value = type
    }

    private fun setLiveViewRestartReason(reason: LiveViewRestartReason) {
        // postValue lets callers use this from any thread. If several reasons are posted before
        // the main thread runs, only the last one is delivered.
        viewModelScope.launch {
            _liveviewRestartRequested.postValue(reason)
        }
    }

    private fun processLiveViewIntent(createdAt: String) {
        viewModelScope.launch {
            processLiveViewIntentSuspend(createdAt)
        }
    }

}
