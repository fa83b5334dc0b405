package com.talnonex.blink.video.live

import android.os.CountDownTimer
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.home.system.tracking.FloodlightButtonState
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.LiveViewCommand
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.RosieStopState
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.RosieLiveViewEvent
import com.talnonex.walnut.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

class LiveViewV2ViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    savedStateHandle: SavedStateHandle,
    internal val accessoryRepository: AccessoryRepository,
    internal val eventTracker: EventTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {

    enum class SirenCommands {
        ON,
        OFF
    }

    enum class FloodlightControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_DISABLED
    }

    enum class RosieControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_NOT_CALIBRATED,
        SHOW_NOT_CONNECTED
    }

    enum class RosieLongCommand {
        NONE, PAN_360, GO_HOME
    }

    private val _floodlightVisibility = MutableLiveData(FloodlightControlsVisibility.HIDE)
    private val _rosieSetHomeResult = SingleLiveEvent<Boolean>()
    private var continueDurationTimer: CountDownTimer? = null
    private lateinit var liveViewContinueDuration: Duration

    private var lastRequestedRosieTiltAngle = 0
    private var lastRequestedRosiePanAngle = 0
    private var lastSentRosieTiltAngle = 0
    private var lastSentRosiePanAngle = 0
    private lateinit var rosieStopState: RosieStopState
    private lateinit var rosieLongCommandInFlight: RosieLongCommand

    private var rosieSetHomeWaitingforCommand: Boolean = false
    private var rosieSetHomeDurationTimer: CountDownTimer? = null

    private var rosieLiveViewEventSent: Boolean = false
    private var currentCommandId: Long = 0

    internal var rosieLiveViewData: RosieLiveViewData? = null
    internal var lastRosieStatus: PanTiltAccessory? = null

    private fun sendPendingRosiePosition() {
        // Nothing is sent once a stop has gone out, or when the requested angles equal the last
        // sent ones, so repeated requests for the same position post nothing. rosieStopState is
        // lateinit and must be assigned before this runs.
        if (rosieStopState != RosieStopState.ROSIE_STOP_SENT && (
                    (lastSentRosieTiltAngle != lastRequestedRosieTiltAngle) ||
                            (lastSentRosiePanAngle != lastRequestedRosiePanAngle)
                    )) {
            // The sent angles are recorded before posting, so a later call with unchanged requests
            // is a no-op.
            lastSentRosieTiltAngle = lastRequestedRosieTiltAngle
            lastSentRosiePanAngle = lastRequestedRosiePanAngle
            // toByte keeps only the low 8 bits, so an angle outside -128..127 wraps; for example
            // 200 is sent as -56.
            _newInlineCommand.postValue(
                LiveViewCommand.RosieMove to
                        byteArrayOf(0, 0, 0, 0, lastSentRosiePanAngle.toByte(), lastSentRosieTiltAngle.toByte(), 0))
        }
    }

    fun rosieSendSetHomeCommand() {
        rosieSetHomeButtonUsed()
        // A pan-360 or go-home still running is stopped first and the in-flight marker cleared.
        // rosieLongCommandInFlight is lateinit, so this read throws if it was never assigned.
        if (rosieLongCommandInFlight != RosieLongCommand.NONE) {
            rosieLongCommandInFlight = RosieLongCommand.NONE
            _newInlineCommand.postValue(LiveViewCommand.RosieStop to null)
        }
        _newInlineCommand.postValue(LiveViewCommand.RosieSetHome to null)

        // Cleared here so the result reported by this timer reflects only what happens after this
        // request.
        rosieSetHomeWaitingforCommand = false
        // Countdown and tick interval are both 1.5 s, so onTick does no work and the single result
        // comes from onFinish.
        with(object : CountDownTimer(1500, 1500L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                _rosieSetHomeResult.postValue(rosieSetHomeWaitingforCommand)
                rosieSetHomeDurationTimer = null
            }
        }) {
            rosieSetHomeDurationTimer = this
            start()
        }
    }

    fun rosieSend360Command() {
        rosieLongCommandInFlight = RosieLongCommand.PAN_360
        _newInlineCommand.postValue(LiveViewCommand.Rosie360 to null)
    }

    fun sendSirenCommand(command: SirenCommands) {
        when (command) {
            SirenCommands.ON -> _newInlineCommand.postValue(LiveViewCommand.SirenOn to null)
            SirenCommands.OFF -> _newInlineCommand.postValue(LiveViewCommand.SirenOff to null)
        }
    }
    private val _newInlineCommand = MutableLiveData<Pair<LiveViewCommand, ByteArray?>>()
    private val liveViewState: LiveData<LiveViewState> = savedStateHandle.getLiveData<LiveViewState>(liveViewStateKey)

    private var currentCameraId = 0L

    private var liveViewResponse: LiveVideoResponse? = null
    private var isFirstJoiner: Boolean = false
    private var failedSessions: Int = 0
    private var failedSessionNotRecorded = false

    private var absConnectingTime: Long? = null     // Absolute connecting Time
    private var absTimeToFirstFrame: Long? = null   // Absolute time to first frame
    private var liveViewInitiateTime: Long? = null  // LV Initiate Time (based on clock)
    private var timeToLV: Double? = null            // Time elapsed to LV
    private var liveViewReachedPlaying = false

    /**
     * The camera id is read once when the flow is built. The live-view state is combined only so
     * the flow re-emits when it changes; its value is ignored. Visibility here is only
     * SHOW_ENABLED or SHOW_NOT_CONNECTED.
     */
    fun makeRosieVisibilityFlow()
            : Flow<Pair<RosieControlsVisibility, PanTiltAccessory>> =
        accessoryRepository.panTiltAccessoryStatus(currentCameraId)
            .combine(liveViewState.asFlow()) { accessory, state -> accessory to state }
            .map { (accessory, _) ->
                lastRosieStatus = accessory
                val visibility = if (accessory.connected) {
                    RosieControlsVisibility.SHOW_ENABLED
                } else {
                    RosieControlsVisibility.SHOW_NOT_CONNECTED
                }
                visibility to accessory
            }

    fun rosieControlsUsed() {
        rosieLiveViewData?.dPadControls = "true"
    }

    fun rosieGoHomeButtonUsed() {
        rosieLiveViewData?.goHomeButton = "true"
    }

    fun rosieSetHomeButtonUsed() {
        rosieLiveViewData?.setHomeButton = "true"
    }

    fun rosie360ButtonUsed() {
        rosieLiveViewData?.button360 = "true"
    }

    fun resetRosieLiveViewEvent() {
        rosieLiveViewData = null
    }

    fun resetRosieLiveViewEventSent() {
        rosieLiveViewEventSent = false
    }

    fun sendRosieLiveViewEvent() {
        rosieLiveViewData?.let {
            // Sent at most once until resetRosieLiveViewEventSent clears the flag; the collected
            // data is dropped after sending.
            if (!rosieLiveViewEventSent) {
                eventTracker(
                    RosieLiveViewEvent(
                        currentCameraId,
                        lastRosieStatus?.connected == true,
                        it
                    )
                )
                rosieLiveViewEventSent = true
                resetRosieLiveViewEvent()
            }
        }
    }

    private fun recordLiveViewRequestTime() {
        // Wall-clock time is kept for the absolute timestamp, while the duration uses the
        // monotonic boot clock, which is unaffected by clock changes.
        absConnectingTime = System.currentTimeMillis()
        liveViewInitiateTime = SystemClock.elapsedRealtimeNanos()
    }

    private fun recordLiveViewFirstFrameTime() {
        // Only the first frame after a request is timed, because tracking clears the start time.
        // Playing is marked reached even when no start time was recorded.
        if (liveViewInitiateTime != null) {
            val startTime = liveViewInitiateTime!!
            absTimeToFirstFrame = System.currentTimeMillis() // Absolute Time (based on Date )
            val endTime = SystemClock.elapsedRealtimeNanos() // Returns nanoseconds since boot.
            timeToLV = (endTime - startTime).toDouble()

            // Nanoseconds to seconds with two decimals: 1_500_000_000 ns gives "1.50".
            // String.format uses the default locale, so the separator may be a comma.
            trackLiveViewInitializationTime(String.format("%.2f", timeToLV!! / 1000000000))
        }
        liveViewReachedPlaying = true
    }

    private fun trackLiveViewInitializationTime(timeToLV: String) {
        val camera = cameraRepository.getCameraById(currentCameraId)
        camera?.let {
            eventTracker(
                TrackingEvent.Generic(
                    EventName.TIME_TO_LV,
                    EventDataKey.TIME_ELAPSED to timeToLV,
                    EventDataKey.TARGET to it.type,
                    EventDataKey.TARGET_ID to currentCameraId,
                    EventDataKey.COMMAND_ID to currentCommandId,
                    EventDataKey.FIRST_JOINER to isFirstJoiner,
                    EventDataKey.IS_MCLV to (liveViewResponse?.is_multi_client_live_view ?: false),
                    EventDataKey.NETWORK_TYPE to it.networkType
                )
            )
        }
        // The start time is cleared even when the camera is not found and no event is sent.
        resetLiveViewInitializationTime()
    }

    private fun trackLiveViewResult(closeCode: Int) {
        // A result is reported only for sessions that reached a first frame.
        if (liveViewReachedPlaying) {
            val camera = cameraRepository.getCameraById(currentCameraId)
            camera?.let {
                eventTracker(
                    TrackingEvent.Generic(
                        EventName.LV_CLIENT_RESULT,
                        EventDataKey.COMMAND_ID to currentCommandId,
                        EventDataKey.TARGET to it.type,
                        EventDataKey.TARGET_ID to currentCameraId.toString(),
                        EventDataKey.IS_MCLV to (liveViewResponse?.is_multi_client_live_view ?: false),
                        EventDataKey.NETWORK_TYPE to it.networkType,
                        EventDataKey.CLOSE_CODE to closeCode
                    )
                )
            }
        }
    }

    internal fun resetLiveViewInitializationTime() {
        liveViewInitiateTime = null
    }

    internal fun failureTracking() {
        // Each flagged failure is counted once; the flag must be set again before the next
        // increment.
        if (failedSessionNotRecorded) {
            failedSessions++
            failedSessionNotRecorded = false
        }
    }

    private fun determineCameraFloodlights() {
        viewModelScope.launch {
            val pan =
                accessoryRepository.accessoryForTarget(
                    getCurrentCameraId(),
                    AccessoryType.LIGHT_ACCESSORY
                )
            // A light accessory takes precedence over the camera's own light capability. A null
            // connected value counts as disconnected.
            if (pan != null) {
                _floodlightVisibility.postValue(
                    if (pan.connected == true) {
                        FloodlightControlsVisibility.SHOW_ENABLED
                    } else {
                        FloodlightControlsVisibility.SHOW_DISABLED
                    }
                )
            } else {
                val camera = deviceModules.cameras(getCurrentCameraId())
                if (camera.capabilities.light(getCurrentCameraId())) {
                    _floodlightVisibility.postValue(FloodlightControlsVisibility.SHOW_ENABLED)
                } else {
                    _floodlightVisibility.postValue(FloodlightControlsVisibility.HIDE)
                }
            }
        }
    }

    fun turnOnFloodlightTapped() {
        _newInlineCommand.postValue(LiveViewCommand.LightsOn to null)
        trackFloodlightButtonTapped(FloodlightButtonState.ON)
    }

    fun turnOffFloodlightTapped() {
        _newInlineCommand.postValue(LiveViewCommand.LightsOff to null)
        trackFloodlightButtonTapped(FloodlightButtonState.OFF)
    }

    fun trackFloodlightButtonTapped(buttonState: FloodlightButtonState) {
        // Tracking runs on the IO dispatcher, off the caller's thread.
        viewModelScope.launch(ioDispatcher) {
            trackFloodlightButtonTappedEvent(buttonState)
        }
    }

    fun extendLiveViewContinueButtonTimer() {
        // Any earlier timer is cancelled so only one countdown can end the session.
        continueDurationTimer?.cancel()

        // Falls back to 30 s when the response or its interval is absent.
        liveViewContinueDuration = Duration.ofSeconds(liveViewResponse?.continue_interval ?: 30)
        setCurrentContinueButtonState(ContinueButtonState.HIDE)
        continueDurationTimer = object : CountDownTimer(liveViewContinueDuration.toMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The warning threshold defaults to 10 s. With a 60 s interval and a 15 s warning,
                // the button appears once 15000 ms or less remain, about 45 s after start. It is
                // set only when not already displayed.
                if (millisUntilFinished <= (liveViewResponse?.continue_warning?.toLong()?.times(1000) ?: 10000)) {
                    if (continueButtonState.value != ContinueButtonState.DISPLAY) {
                        setCurrentContinueButtonState(ContinueButtonState.DISPLAY)
                    }
                }
            }

            // Running out the countdown ends live view with a timeout reason.
            override fun onFinish() {
                liveViewStopped(FinishedReason.TIMEOUT)
                resetLiveViewContinueButtonTimer()
            }
        }.also { it.start() }
    }

}
