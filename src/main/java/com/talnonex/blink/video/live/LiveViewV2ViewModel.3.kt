package com.talnonex.blink.video.live

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.common.device.camera.video.live.LiveViewKommandPolling
import com.talnonex.blink.common.device.module.camera.CameraModule
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.LiveViewCommand
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWarning
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt
import com.talnonex.blink.utils.liveview.RosieStopState
import com.talnonex.blink.video.live.action.LiveViewMoreActions
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.walnut.Log
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LiveViewV2ViewModel :
    BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {
    private val keyValuePairRepository: KeyValuePairRepository

    private lateinit var currentCameraModule: CameraModule

    /**
     * 0L means no session; reset() writes these zeros back.
     */
    private var currentCameraId: Long = 0L
    private var currentNetworkId: Long = 0L
    private var currentCommandId: Long = 0L
    private var currentBundle: Bundle? = null

    var absTimeToFirstFrame: Long? = null
    var absConnectingTime: Long? = null
    var timeToLV: Double? = null

    var finishedReason: FinishedReason? = null

    var isFirstJoiner: Boolean = false

    private var currentIngressSource: LiveViewIngressSource? = null

    fun setCurrentIngressSource(currentIngressSource: LiveViewIngressSource?) {
        this.currentIngressSource = currentIngressSource
    }

    var attemptedSessions = 0
    var failedSessions = 0

    val liveViewState: LiveData<LiveViewState>

    val liveViewType: LiveData<LiveViewType>

    val liveViewCallback: LiveData<LiveViewWidgetCallback>

    var authToken: String? = null

    var kommandPolling: LiveViewKommandPolling? = null

    val microphoneEnabled: LiveData<Boolean>

    var isMuted: LiveData<Boolean>

    var liveResponseError: SingleLiveEvent<Throwable>

    private var liveViewResponse: LiveVideoResponse? = null
    val liveViewExtendedEntitlementState: LiveData<Triple<EntitlementStatus, Boolean, UpsellState>>

    val showELVIsNewBadge: LiveData<Boolean>

    val newInlineCommand: LiveData<Pair<LiveViewCommand, ByteArray>>
    val rosieLimitStatePan: LiveData<RosieLimitStatePan>
    val rosieLimitStateTilt: LiveData<RosieLimitStateTilt>
    val liveViewWarningMessage: LiveData<LiveViewWarning>
    val rosieButtonHeldDown: LiveData<RosieButtonPressState>
    val rosieSetHomeResult: SingleLiveEvent<Boolean>

    enum class RosieControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_NOT_CALIBRATED,
        SHOW_NOT_CONNECTED
    }

    /**
     * Lazy builds the flow on the first read of rosieControlsVisibilityFlow, and every later read
     * returns that same instance.
     */
    private val rosieControlsVisibilityFlowDelegate: Lazy<Flow<Pair<RosieControlsVisibility, PanTiltAccessory>>>
    val rosieControlsVisibilityFlow: Flow<Pair<RosieControlsVisibility, PanTiltAccessory>>
        get() = rosieControlsVisibilityFlowDelegate.value

    /**
     * Built once on first access, like the other lazy flow delegates.
     */
    private val rosieDPadButtonsVisibilityFlowDelegate:
        Lazy<Flow<Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState>>>
    val rosieDPadButtonsVisibilityFlow: Flow<Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState>>
        get() = rosieDPadButtonsVisibilityFlowDelegate.value

    enum class FloodlightControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_DISABLED
    }

    val floodlightVisibility: LiveData<FloodlightControlsVisibility>

    val continueButtonState: LiveData<ContinueButtonState>

    val microphoneCheckedState: LiveData<Boolean>

    val liveviewAudioAvailable: LiveData<Boolean>

    val sirenOn: LiveData<Boolean>

    enum class MicrophoneEnabledState {
        ENABLED,
        DISABLED_SIREN,
        DISABLED_AUDIO_IN_USE,
        DISABLED_SETTINGS
    }

    /**
     * Built once on first access; later reads return the same flow.
     */
    private val microphoneEnabledStateFlowDelegate: Lazy<Flow<MicrophoneEnabledState>>
    val microphoneEnabledStateFlow: Flow<MicrophoneEnabledState>
        get() = microphoneEnabledStateFlowDelegate.value
    val microphoneEnabledState: LiveData<MicrophoneEnabledState>

    /**
     * Callers must await this, which suspends until the value is computed.
     */
    val isMcs2: Deferred<Boolean>

    val shouldSaveLiveView: LiveData<Boolean>

    val saveButtonState: SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>>

    val isMultiClientLiveViewSession: LiveData<Boolean>

    val saveDiscardDisplayState: LiveData<SaveDiscardDisplayState>
    val actionDataSet: LiveData<List<LiveViewMoreActions>>

    enum class ExtendedLiveViewError {
        LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED
    }

    enum class LiveViewRestartReason {
        NONE,
        RESTART_IN_ELV,
        RESTART_IN_LV
    }

    val liveviewRestartRequested: LiveData<LiveViewRestartReason>

    /**
     * Reads as false when nothing is stored, because a null from getBoolean is not == true.
     */
    var extendedLiveViewPreference: Boolean
        get() = keyValuePairRepository.getBoolean("EXTENDED_LIVE_VIEW_PREFERENCE") == true
        set(value) {
            keyValuePairRepository.putBoolean("EXTENDED_LIVE_VIEW_PREFERENCE", value, true, true)
        }

    /**
     * String?.equals treats a null receiver as unequal, so this is false with no response or a
     * null type. The match is case-sensitive.
     */
    fun isELV(): Boolean = liveViewResponse?.type.equals("elv")

    val extendedLiveViewError: LiveData<ExtendedLiveViewError>
    /**
     * Reads as false when nothing is stored.
     */
    var isElvTutorialSeen: Boolean
        get() = keyValuePairRepository.getBoolean("SEEN_ELV_TUTORIAL_LV_V2") == true
        set(value) {
            keyValuePairRepository.putBoolean("SEEN_ELV_TUTORIAL_LV_V2", value, true, true)
            // Runs after the write, so the badge check sees the new value.
            checkELVBadgeStatus()
        }

    /**
     * Reads as false when nothing is stored.
     */
    var isSirenButtonSeen: Boolean
        get() = keyValuePairRepository.getBoolean("SEEN_SIREN_ON_BUTTON") == true
        set(value) {
            keyValuePairRepository.putBoolean("SEEN_SIREN_ON_BUTTON", value, true, true)
        }

    /**
     * Device orientation sent out when the fullscreen button is tapped.
     */
    val fullscreenButtonTapped: LiveData<Rotation>

    val currentRotation: LiveData<Rotation>

    val aspectRatio: LiveData<String>

    fun init(
        cameraId: Long,
        networkId: Long,
        commandId: Long,
        notification: Boolean,
        bundle: Bundle?,
        createdAt: String?,
        ingressSource: LiveViewIngressSource? = null
    ) {
        currentCameraId = cameraId
        currentNetworkId = networkId
        currentCommandId = commandId
        currentBundle = bundle
        currentIngressSource = ingressSource
        earlyMotionNotification = notification
        // Debug mode chooses a separate starting state; otherwise the session starts in
        // HAS_CAMERA_INFO.
        if (sharedPrefsWrapper.isDebugMode) {
            setCurrentLiveViewState(LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE)
        } else {
            setCurrentLiveViewState(LiveViewState.HAS_CAMERA_INFO)
        }
        recordLiveViewRequestTime()
        processLiveViewIntent(createdAt)
        // Per-session pan/tilt and speaker state is cleared here, so nothing carries over from the
        // previous camera.
        rosiePositionInitialized = false
        rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
        speakerEnabled = false
        // Restore the stored mute setting for this camera, unmuted when none is stored
        _isMuted.value = keyValuePairRepository.getBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId") ?: false
        initialSaveDiscardStateReceived = false
        // Load the camera's serial number and module, then refresh the aspect ratio
        viewModelScope.launch {
            // An unknown id gives a null camera, and then a null serial is stored.
            val camera = cameraRepository.getCameraByIdSuspend(cameraId)
            setCurrentCameraSerial(camera?.serialNumber)
            // currentCameraModule is lateinit and set only here, after the suspend lookup. Reading
            // it before this coroutine reaches this line throws
            // UninitializedPropertyAccessException.
            currentCameraModule = deviceModules.cameras(cameraId)
            // Runs after the module is loaded, using the current rotation, which may still be
            // null.
            setAspectRatio(_currentRotation.value)
        }
    }

    /**
     * Clears per-session ids, timings and finishedReason, and sets failedSessionNotRecorded back
     * to true. Session counters and the ingress source are left as they are.
     */
    fun reset() {
        currentCameraId = 0L
        currentNetworkId = 0L
        currentCommandId = 0L
        currentParentCommandId = 0L
        currentBundle = null
        willNavigate = false
        absTimeToFirstFrame = null
        absConnectingTime = null
        timeToLV = null
        finishedReason = null
        failedSessionNotRecorded = true
    }

    fun setCommandPollingListener(listener: LiveViewCommandPollingListener) {
        liveViewCommandPollingListener = listener
    }

    fun startLiveView(
        cameraId: Long,
        networkId: Long,
        commandId: Long,
        notification: Boolean,
        bundle: Bundle?,
        createdAt: String?,
        ingressSource: LiveViewIngressSource? = null
    ) {
        // Counted before reset(), which leaves attemptedSessions and failedSessions untouched, so
        // both accumulate across sessions of this view model.
        attemptedSessions++
        reset()
        // init must follow reset(): reset zeroes the ids and timings, then init writes the new
        // session's values over them.
        init(cameraId, networkId, commandId, notification, bundle, createdAt, ingressSource)
    }
}
