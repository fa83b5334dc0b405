package com.talnonex.blink.video.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ItemState
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.LiveViewCommand
import com.talnonex.blink.video.live.tracking.LiveViewActionState
import com.talnonex.blink.video.live.tracking.LiveViewButton
import com.talnonex.walnut.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class LiveViewV2ViewModel : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {

    private val _liveViewExtendedEntitlementState = MutableLiveData<Triple<EntitlementStatus, Boolean, UpsellState>>()

    private val _showELVIsNewBadge = MutableLiveData<Boolean>(false)
    val showELVIsNewBadge: LiveData<Boolean> = _showELVIsNewBadge

    enum class ExtendedLiveViewError {
        LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED,
    }

    private suspend fun getExtendedLiveViewStatus(): Pair<EntitlementStatus?, Boolean> {
        val entitlement = entitlementRepository.getEntitlementForCamera(currentCameraId, EntitlementName.LV_EXTENDED)
        val status = entitlement?.status
        val subs = accountOptionRepository.accountPreferences.get(AccountOption.SubscriptionEligible).firstOrNull()
        // The trial lookup runs only when subscription eligibility is true; false or no stored
        // value yields no trial.
        val isTrial = if (subs == true) {
            subscriptionRepository.hasActiveTrial()
        } else {
            false
        }

        return status to isTrial
    }

    fun checkExtendedLiveViewStatus() {
        viewModelScope.launch(ioDispatcher) {
            val (status, isTrial) = getExtendedLiveViewStatus()
            // Without an entitlement nothing is posted, so observers keep any earlier state.
            if (status == null) return@launch

            // An empty upsell stream falls back to NONE.
            val upsellState = subscriptionRepository.getUpsellStateStream().firstOrNull() ?: UpsellState.NONE

            _liveViewExtendedEntitlementState.postValue(Triple(status, isTrial, upsellState))
        }
    }

    private suspend fun getLiveViewIntentType(): IntentType {
        // Opened from an early motion notification
        if (earlyMotionNotification) return IntentType.NOTIFICATION

        return getExtendedLiveViewStatus().first?.let { status ->
            val isActive = status == EntitlementStatus.ACTIVE
            // A type in the live view response decides when present; the saved preference is used
            // only when the response or its type is null.
            val isElvPreference = liveViewResponse?.type?.let { it == "elv" } ?: extendedLiveViewPreference
            if (isActive && isElvPreference) {
                IntentType.EXTENDED_LIVEVIEW
            } else {
                IntentType.LIVEVIEW
            }
        } ?: IntentType.LIVEVIEW
    }

    fun checkELVBadgeStatus() {
        viewModelScope.launch {
            val status = getExtendedLiveViewStatus().first
            if(status != null) {
                // At this point we know the status is present so we want to show the icon.
                var showIcon = true
                // now we will check active or required status and if the tutorial has seen
                val hideBadge = isSubscriptionStatusActiveOrRequired(status).not() || isElvTutorialSeen
                // if showIcon is not changing in these checks then it should stay true, if not then set to false
                if(hideBadge) showIcon = false
                _showELVIsNewBadge.postValue(showIcon)
            } else {
                //last case if status is null we want to hide the icon always
                _showELVIsNewBadge.postValue(false)
            }
        }
    }

    fun showNewFeatureIndicator(): LiveData<Boolean> {
        val sirenBadge = showSirenIsNewBadge()

        val newFeatureIndicator = MediatorLiveData<Boolean>()
        // Each source combines its new value with the other's current value, treating null as
        // false; nothing is emitted until either source first emits.
        newFeatureIndicator.addSource(sirenBadge) { showEitherBadge ->
            val either = showELVIsNewBadge.value == true || showEitherBadge == true
            newFeatureIndicator.value = either
        }
        newFeatureIndicator.addSource(showELVIsNewBadge) { showEitherBadge ->
            val either = sirenBadge.value == true || showEitherBadge == true
            newFeatureIndicator.value = either
        }
        return newFeatureIndicator
    }

    private fun showSirenIsNewBadge(): LiveData<Boolean> {
        return keyValuePairRepository.getValueLive(SHOW_SIREN_BADGE_KEY).distinctUntilChanged()
            .map { pair ->
                pair?.value?.toBoolean()?.not() ?: true
            }.map {
                // The badge also needs the current camera to report siren capability, so cameras
                // without a siren never show it.
                it && deviceModules.invoke(cameraRepository.getCameraById(currentCameraId)).capabilities.siren
            }
    }

    fun setELVEnabled(on: Boolean) {
        extendedLiveViewPreference = on
        // The preference is stored before the toggle command is posted, and the command carries no
        // payload.
        _newInlineCommand.postValue(LiveViewCommand.ToggleExtended to null)
    }

    fun errorOccurredELV(error: ExtendedLiveViewError) {
        failureTracking()
        _extendedLiveViewError.postValue(error)
    }

    private fun isSubscriptionStatusActiveOrRequired(status: EntitlementStatus): Boolean =
        status == EntitlementStatus.ACTIVE || status == EntitlementStatus.SUBSCRIPTION_REQUIRED

    fun fullScreenButtonTapped(requestedRotation: Rotation) {
        _fullscreenButtonTapped.postValue(requestedRotation)

        // LANDSCAPE is logged as ON and any other rotation as OFF, in both trackers.
        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_FULLSCREEN.tag, EventDataKey.STATE to if(requestedRotation == Rotation.LANDSCAPE) LiveViewActionState.ON.tag else LiveViewActionState.OFF.tag ))
        eventTracker(ItemClickEvent(
            name = LiveViewButton.LIVEVIEW_FULLSCREEN.tag,
            itemState = if (requestedRotation == Rotation.LANDSCAPE) ItemState.ON else ItemState.OFF,
        ))
    }

    companion object {
        enum class IntentType {
            LIVEVIEW,
            NOTIFICATION,
            EXTENDED_LIVEVIEW,
        }

        private const val SHOW_SIREN_BADGE_KEY = "SEEN_SIREN_ON_BUTTON"
    }
}
