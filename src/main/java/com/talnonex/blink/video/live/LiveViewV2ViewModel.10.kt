package com.talnonex.blink.video.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.common.device.module.camera.CameraModule
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ItemState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewActionState
import com.talnonex.blink.video.live.tracking.LiveViewButton
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.blink.video.live.tracking.LiveViewOperationResult
import com.talnonex.walnut.Log
import timber.log.Timber

internal class LiveViewV2ViewModel(
    private val eventTracker: EventTracker
) : BaseViewModel(),
    LiveViewWidget.LiveViewWidgetCallBacks,
    Log.Callback
{
    companion object
    {
        enum class IntentType
        {
            LIVEVIEW,
            NOTIFICATION,
            EXTENDED_LIVEVIEW
        }
    }

    enum class ExtendedLiveViewError {
        LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED
    }

    enum class FloodlightControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_DISABLED
    }

    enum class LiveViewRestartReason {
        NONE,
        RESTART_IN_ELV,
        RESTART_IN_LV
    }

    enum class MicrophoneEnabledState {
        ENABLED,
        DISABLED_SIREN,
        DISABLED_AUDIO_IN_USE,
        DISABLED_SETTINGS
    }

    enum class RosieControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_NOT_CALIBRATED,
        SHOW_NOT_CONNECTED
    }

    // Each flag is held as text rather than a Boolean, defaulting to "false".
    data class RosieLiveViewData(
        var dPadControls: String = "false",
        var goHomeButton: String = "false",
        var setHomeButton: String = "false",
        var button360: String = "false"
    )

    enum class RosieLongCommand {
        NONE,
        PAN_360,
        GO_HOME
    }

    enum class SirenCommands {
        ON,
        OFF
    }

    private var _aspectRatio = MutableLiveData<String?>()

    private var currentCameraModule: CameraModule? = null
    private var currentCameraId = 0L

    private var currentIngressSource: LiveViewIngressSource? = null

    private val liveViewState: LiveData<LiveViewState> = MutableLiveData()

    private val _isMuted = MutableLiveData<Boolean?>()

    private var liveResponseError  = SingleLiveEvent<Throwable?>()

    private val _currentRotation = MutableLiveData<Rotation>()
    private val currentRotation: LiveData<Rotation> = _currentRotation

    private fun setAspectRatio(rotation: Rotation){
        // Nothing is posted without a camera and its capabilities
        val capabilities = currentCameraModule?.capabilities_2 ?: return
        // Calculate the aspect ratio based on the rotation
        val aspectRatio = if( rotation == Rotation.LANDSCAPE){
            AspectRatio.SIXTEEN_BY_NINE
        }
        else{
            // Get the aspect ratio from the camera capabilities
            capabilities.aspectRatio
        }
        
        // Set the new aspect ratio
        _aspectRatio.postValue(aspectRatio.ratio)
    }

    private var liveViewCommandPollingListener: LiveViewCommandPollingListener? = null

    interface LiveViewCommandPollingListener {
        /**
         * @param finishedReason ENUM reason either for closing live view or error that caused the close
         */
        fun stopLiveView(finishedReason: FinishedReason? = null)
        fun commandPollingError(message: String)
    }

    // True only if the id matches and that session is currently playing; a paused or stopped
    // session for the same camera does not count.
    fun doesLVSessionBelongTo(cameraId: Long): Boolean {
        return cameraId == currentCameraId && liveViewState.value == LiveViewState.PLAYING_LIVE_VIEW
    }

    // Each tracked tap sends two events, a ButtonPress and an ItemClickEvent, with the same tag.
    fun trackLiveViewPlayButtonTapped() {
        eventTracker(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_PLAY.tag))
        eventTracker(ItemClickEvent(itemId = LiveViewButton.LIVEVIEW_PLAY.tag))
    }

    // Checked maps to ON in both events.
    private fun trackLiveViewSave(isChecked:Boolean) {
        eventTracker.track(
            TrackingEvent.ButtonPress(
                LiveViewButton.LIVEVIEW_SAVE.tag,
                EventDataKey.STATE to (if(isChecked) LiveViewActionState.ON else LiveViewActionState.OFF).tag
            )
        )
        eventTracker(
            ItemClickEvent(
                itemId = LiveViewButton.LIVEVIEW_SAVE.tag,
                itemState = if(isChecked) ItemState.ON else ItemState.OFF
            )
        )
    }

    // A muted state is reported as OFF; unmuted or not yet known counts as ON.
    private fun trackLiveViewAudio() {
        eventTracker.track(
            TrackingEvent.ButtonPress(
                LiveViewButton.LIVEVIEW_AUDIO.tag,
                EventDataKey.STATE to (if (_isMuted.value == true) LiveViewActionState.OFF else LiveViewActionState.ON).tag
            )
        )
        eventTracker(
            ItemClickEvent(
                itemId = LiveViewButton.LIVEVIEW_AUDIO.tag,
                itemState = if (_isMuted.value == true) ItemState.OFF else ItemState.ON
            )
        )
    }

    fun trackLiveViewSaveDisabled() {
        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_SAVE_DISABLED.tag))
        eventTracker(ItemClickEvent(itemId = LiveViewButton.LIVEVIEW_SAVE_DISABLED.tag))
    }

    fun trackLiveViewMoreButtonTapped() {
        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_MORE_ACTIONS.tag))
        eventTracker(ItemClickEvent(itemId = LiveViewButton.LIVEVIEW_MORE_ACTIONS.tag))
    }
    // With a state, both events carry it; without one, only the tag is sent. Unit makes both
    // branches return the same type.
    fun trackLiveViewMoreAction(liveViewButton: LiveViewButton, actionState: LiveViewActionState? = null) = when {
        actionState != null -> {
            eventTracker.track(
                TrackingEvent.ButtonPress(
                    liveViewButton.tag,
                    EventDataKey.STATE to actionState.tag
                )
            )
            eventTracker(
                ItemClickEvent(
                    itemId = liveViewButton.tag,
                    itemState = when(actionState) {
                        LiveViewActionState.ON -> ItemState.ON
                        LiveViewActionState.OFF -> ItemState.OFF
                    }
                )
            )
            Unit
        }
        else -> {
            eventTracker.track(TrackingEvent.ButtonPress(liveViewButton.tag))
            eventTracker(
                ItemClickEvent(
                    itemId = liveViewButton.tag
                )
            )
            Unit
        }
    }
    fun trackLiveViewContinueTapped() {
        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_CONTINUE.tag))
        eventTracker(ItemClickEvent(itemId = LiveViewButton.LIVEVIEW_CONTINUE.tag))
    }

    //scaling

    fun setRotation(rotation: Rotation) {
        setAspectRatio(rotation)
        _currentRotation.value = rotation
    }

    // Reports false until a rotation has been set.
    fun isInLandscape() = currentRotation.value?.isLandscape() ?: false

    //error handling

    override fun walnutLogCallback(level: Log.LogLevel?, message: String) {
        // Only Critical ends the session; Error is logged, and other or null levels are ignored.
        when (level) {
            Log.LogLevel.Critical -> {
                Timber.wtf(Throwable(message))
                liveViewReportedCriticalError()
            }

            Log.LogLevel.Error -> {
                Timber.e(Throwable(message))
            }

            else -> {}
        }
    }
    // A critical engine error tears the session down: it records the failure, posts an empty error
    // event, drops the polling listener, logs a failed operation result, then stops with ERROR.
    // postValue is used because it may be called from any thread.
    private fun liveViewReportedCriticalError() {
        failureTracking()
        liveResponseError.postValue(null)
        liveViewCommandPollingListener = null
        // The failed result is only recorded when an ingress source is known.
        currentIngressSource?.let {
            eventTracker.invoke(
                LiveViewOperationResult(
                    currentCameraId,
                    it,
                    false
                )
            )
        }

        liveViewStopped(FinishedReason.ERROR)
    }
}
