/*
 * Drives one live-view screen: it asks the live-view repository to start a session, keeps the
 * returned server and timing values, and follows the session's command through a poller until the
 * recorded clip can be kept or dropped. The widget reports progress through the
 * LiveViewWidgetCallBacks methods, which move liveViewState and, on the first frame, start the
 * session timers, save/discard state and floodlight lookup. Messages arriving inside the stream
 * update pan/tilt accessory angles, siren, audio and save/discard state, and outgoing device
 * commands are published on newInlineCommand for the view to send. liveViewsToProcessAfterPolling
 * joins the poller's media id with the save choice, and whichever side arrives second decides the
 * clip. init, or startLiveView which clears and then calls it, has to run before the other calls,
 * since almost every lookup uses currentCameraId.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.activities.ui.liveview.LiveViewKommandPolling
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.SaveDiscardButtonState
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.SaveDiscardDisplayState
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActions
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActionsType
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MediaRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.db.models.CameraInfo
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.home.system.tracking.FloodlightButtonState
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.sync.SyncIntentService
import com.talnonex.blink.utils.BlinkScope
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.LiveViewAccessoryMessage
import com.talnonex.blink.utils.liveview.LiveViewCommand
import com.talnonex.blink.utils.liveview.LiveViewImmiDataFlag
import com.talnonex.blink.utils.liveview.LiveViewSessionMessage
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWarning
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt
import com.talnonex.blink.utils.liveview.RosieStopState
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.blink.video.live.tracking.LiveViewOperationResult
import com.talnonex.walnut.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import timber.log.Timber

/**
 * Hilt supplies every dependency; ioDispatcher is used for the more-actions lookup and floodlight
 * tracking, other coroutines run in viewModelScope's main dispatcher or in BlinkScope.scope.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class LiveViewV2ViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val accessoryRepository: AccessoryRepository,
    private val networkRepository: NetworkRepository,
    private val entitlementRepository: EntitlementRepository,
    private val liveViewV2Repository: LiveViewV2Repository,
    private val mediaRepository: MediaRepository,
    private val resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase,
    private val resolveFlagUseCase: ResolveFlagUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val syncManager: SyncManager,
    private val trackingRespository: TrackingRepository,
    private val eventTracker: EventTracker,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {

    companion object {
        private const val ROSIE_MOVE_SINGLE_PRESS = 2
        private const val ROSIE_MOVE_HOLD = 4
        private const val ROSIE_PAYLOAD_SIZE = 6
        private const val ROSIE_PAN_ANGLE_PAYLOAD_SIZE = 4
        private const val ROSIE_TILT_ANGLE_PAYLOAD_SIZE = 5
        private const val ROSIE_DELAY_INITIAL = 500L
        private const val ROSIE_DELAY_POLL = 150L

        /**
         * Default pan and tilt limits, used until a ROSIE_LIMITS message replaces them: pan runs
         * from 6 to 174 and tilt from 119 to 241.
         */
        private const val ROSIE_PAN_MAX_ANGLE = 174
        private const val ROSIE_PAN_MIN_ANGLE = 6
        private const val ROSIE_TILT_ANGLE_MAX = 241
        private const val ROSIE_TILT_ANGLE_MIN = 119

        /**
         * Status strings for the accessory tracking event, chosen from the last reported connected
         * flag.
         */
        private const val OFFLINE = "offline"
        private const val ONLINE = "online"

        /**
         * Compared against the lower-cased scheme of the server URI.
         */
        private const val LV_SCHEME_RTSPS = "rtsps"
        /**
         * Turns elapsedRealtimeNanos differences into seconds as a Double.
         */
        private const val NANOSECONDS_IN_SECOND = 1000000000.0

        /**
         * The 1000 ms tick drives both session timers; the 10000 ms warning, 30 s continue and 300
         * s total values are fallbacks for when liveViewResponse lacks the matching field.
         */
        private const val CONTINUE_BUTTON_POLLING_TICK = 1000L
        private const val CONTINUE_BUTTON_WARNING_REMAINING_TICK = 10000L
        private const val CONTINUE_BUTTON_WARNING_IN_SECONDS = 10
        private const val CONTINUE_DURATION_IN_SECONDS = 30L
        private const val TOTAL_DURATION_IN_SECONDS = 300L

        /**
         * Window in milliseconds for the device to confirm a set-home command before failure is
         * reported.
         */
        private const val ROSIE_SET_HOME_TIMER_DURATION = 1500L

        /**
         * Maps each action type to the menu entries it contributes; updateMoreActionItems
         * concatenates them in the order getCameraActionTypes returns the types, and a type
         * missing from this map adds nothing.
         */
        private val actionsForType = mapOf(
            LiveViewMoreActionsType.ROSIE to listOf(
                LiveViewMoreActions.ROSIE_360_PAN,
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION
            ),
            LiveViewMoreActionsType.ROSIE_NOT_CALIBRATED to listOf(
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CALIBRATED,
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CALIBRATED
            ),
            LiveViewMoreActionsType.ROSIE_NOT_CONNECTED to listOf(
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CONNECTED,
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CONNECTED
            ),
            LiveViewMoreActionsType.ELV to listOf(LiveViewMoreActions.EXTENDED_LIVE_VIEW),
            LiveViewMoreActionsType.SETTINGS to listOf(LiveViewMoreActions.DEVICE_SETTINGS),
            LiveViewMoreActionsType.SIREN to listOf(
                LiveViewMoreActions.SIREN_ON,
                LiveViewMoreActions.SIREN_OFF
            ),
            LiveViewMoreActionsType.SIREN_AUDIO_INACTIVE to listOf(
                LiveViewMoreActions.SIREN_ON_AUDIO_INACTIVE,
                LiveViewMoreActions.SIREN_OFF_AUDIO_INACTIVE
            ),
            LiveViewMoreActionsType.SIREN_AUDIO_DISABLED to listOf(
                LiveViewMoreActions.SIREN_ON_AUDIO_DISABLED,
                LiveViewMoreActions.SIREN_OFF_AUDIO_DISABLED
            )
        )

        /**
         * Its lower-cased name is sent as the intent of the start request, e.g. EXTENDED_LIVEVIEW
         * becomes "extended_liveview".
         */
        enum class IntentType {
            LIVEVIEW,
            NOTIFICATION,
            EXTENDED_LIVEVIEW
        }
    }

    /**
     * Registered through setCommandPollingListener and dropped when a critical error is reported.
     */
    interface LiveViewCommandPollingListener {
        fun stopLiveView()
        fun commandPollingError(message: String)
    }

    /**
     * Set by init; when null, no start-result or failure event is tracked.
     */
    private var currentIngressSource: LiveViewIngressSource? = null

    private var currentBundle: Bundle? = null
    /**
     * Only touched by pollingDuration, which does nothing while this is null.
     */
    var kommandPolling: LiveViewKommandPolling? = null
    private var liveViewCommandPollingListener: LiveViewCommandPollingListener? = null
    private var earlyMotionNotification = false
    private var pollingIntervalInSeconds = 0L
    private var poorConnections = false
    private var mediaId: Long = 0L
    /**
     * Null when no command id was passed in, then replaced by the start response's command id when
     * that id is non-zero.
     */
    private var command: Long? = 0L
    private var currentLiveViewServer: String = ""
    /**
     * Kept from the last start request so callers can see which intent was sent.
     */
    var liveViewIntentType: IntentType = IntentType.LIVEVIEW

    /**
     * Identifiers of the current session; reset() zeroes them and init sets them again.
     */
    var currentCameraId: Long = 0L
    var currentNetworkId: Long = 0L
    var currentCommandId: Long = 0L
    var liveViewResponse: LiveVideoResponse? = null

    private val _liveViewState = MutableLiveData<LiveViewState>()
    /**
     * The map runs only while liveViewState has an active observer, so the microphone-ready flag
     * is cleared on STOPPED only when something is observing.
     */
    val liveViewState: LiveData<LiveViewState> = _liveViewState.map {
        if (it == LiveViewState.STOPPED) {
            microphoneHardwareReady = false
        }
        it
    }

    private val _liveViewType = MutableLiveData(LiveViewType.UNKNOWN)
    val liveViewType: LiveData<LiveViewType> = _liveViewType

    private val _liveViewCallback = MutableLiveData<LiveViewWidgetCallback>()
    /**
     * Same pattern as liveViewState: the MICROPHONE_READY side effect happens only through an
     * observed liveViewCallback.
     */
    val liveViewCallback: LiveData<LiveViewWidgetCallback> = _liveViewCallback.map {
        if (it == LiveViewWidgetCallback.MICROPHONE_READY) {
            microphoneHardwareReady = true
        }
        it
    }
    private val _microphoneEnabled = MutableLiveData<Boolean>()
    val microphoneEnabled: LiveData<Boolean> = _microphoneEnabled

    /**
     * Keyed by command id; first holds the media id reported once polling finished, second the
     * save choice taken at stop. Whichever side arrives first stores its half, and the other side
     * acts on the entry and removes it.
     */
    private val liveViewsToProcessAfterPolling = mutableMapOf<Long, Pair<Long?, Boolean?>>()
    private val _liveViewWarningMessage = MutableLiveData(LiveViewWarning.NONE)
    val liveViewWarningMessage: LiveData<LiveViewWarning> = _liveViewWarningMessage

    /**
     * Receives the start failure, or null from liveViewReportedCriticalError.
     */
    var liveResponseError = SingleLiveEvent<Throwable>()
    /**
     * The Boolean is initialSaveDiscardStateReceived as it stood before the message, so the first
     * save/discard message of a session carries false and later ones true.
     */
    private val _saveButtonState = SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>>()
    val saveButtonState: SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>> = _saveButtonState

    /**
     * Pairs the extended live view entitlement status with whether a temporary trial applies;
     * posted only for a non-null status.
     */
    private val _liveViewExtendedEntitlementState = MutableLiveData<Pair<EntitlementStatus, Boolean>>()
    val liveViewExtendedEntitlementState: LiveData<Pair<EntitlementStatus, Boolean>> = _liveViewExtendedEntitlementState

    /**
     * Set from the device's reported angle by calculateAndUpdateRosieLimits; LEFT means pan is at
     * its maximum and RIGHT at its minimum.
     */
    private val _rosieLimitStatePan = MutableLiveData(RosieLimitStatePan.WITHIN_LIMIT)
    val rosieLimitStatePan: LiveData<RosieLimitStatePan> = _rosieLimitStatePan

    /**
     * UP means tilt is at its maximum and DOWN at its minimum.
     */
    private val _rosieLimitStateTilt = MutableLiveData(RosieLimitStateTilt.WITHIN_LIMIT)
    val rosieLimitStateTilt: LiveData<RosieLimitStateTilt> = _rosieLimitStateTilt

    /**
     * The direction held in a long press, or NONE; cleared on release, when a limit is reached, or
     * when the held direction is already at its limit.
     */
    private val _rosieButtonHeldDown = MutableLiveData(RosieButtonPressState.NONE)
    val rosieButtonHeldDown: LiveData<RosieButtonPressState> = _rosieButtonHeldDown

    /**
     * True when the device confirmed a new home within the set-home window, false when the window
     * ran out.
     */
    private val _rosieSetHomeResult = SingleLiveEvent<Boolean>()
    val rosieSetHomeResult: SingleLiveEvent<Boolean> = _rosieSetHomeResult

    /**
     * Built on first access, so it reads currentCameraId at that moment and keeps watching that
     * camera afterwards.
     */
    val rosieControlsVisibilityFlow: Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>> by lazy {
        makeRosieVisibilityFlow()
    }

    /**
     * Emits at once, since all three sources start with a value, and again on any change.
     */
    val rosieDPadButtonsVisibilityFlow: Flow<Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState?>> by lazy {
        makeRosieDPadButtonsVisibilityFlow()
    }

    /**
     * Forced during construction by microphoneEnabledState below.
     */
    val microphoneEnabledStateFlow: Flow<MicrophoneEnabledState> by lazy {
        makeMicrophoneEnabledStateFlow()
    }

    private val _showELVIsNewBadge = MutableLiveData<Boolean>()
    val showELVIsNewBadge: LiveData<Boolean> = _showELVIsNewBadge

    /**
     * Starts hidden; set once per session when the first frame appears.
     */
    private val _floodlightVisibility = MutableLiveData(FloodlightControlsVisibility.HIDE)
    val floodlightVisibility: LiveData<FloodlightControlsVisibility> = _floodlightVisibility

    /**
     * NONE until a session timer first changes it; DISPLAY inside the warning window, HIDE after a
     * reset.
     */
    private val _continueButtonState = MutableLiveData(ContinueButtonState.NONE)
    val continueButtonState: LiveData<ContinueButtonState> = _continueButtonState

    private val _fullscreenButtonTapped = MutableLiveData<Rotation?>()
    val fullscreenButtonTapped: LiveData<Rotation?> = _fullscreenButtonTapped

    private val _currentRotation = MutableLiveData<Rotation>()
    val currentRotation: LiveData<Rotation> = _currentRotation

    /**
     * Both timers are replaced on each start, and either one finishing stops live view.
     */
    private var continueDurationTimer: CountDownTimer? = null
    private var totalDurationTimer: CountDownTimer? = null
    /**
     * Set when each timer is built; the continue length returns to zero when the continue timer is
     * reset.
     */
    private var liveViewContinueDuration: Duration = Duration.ZERO
    private var liveViewTotalDuration: Duration = Duration.ZERO

    /**
     * Null after live view stops, so the microphone button shows neither state.
     */
    private val _microphoneCheckedState = MutableLiveData<Boolean?>()
    val microphoneCheckedState: LiveData<Boolean?> = _microphoneCheckedState
    /**
     * Only set by AUDIO_WAIT and START_AUDIO session messages, which are handled only in
     * multi-client sessions; until one arrives it has no value.
     */
    private val _liveviewAudioAvailable = MutableLiveData<Boolean>()
    val liveviewAudioAvailable: LiveData<Boolean?> = _liveviewAudioAvailable
    /**
     * Changes only from SIREN_ON and SIREN_OFF device messages in multi-client sessions, not from
     * sendSirenCommand.
     */
    private val _sirenOn = MutableLiveData(false)
    val sirenOn: LiveData<Boolean?> = _sirenOn

    /**
     * Produces nothing until liveviewAudioAvailable has a value, because combine waits until both
     * sources have emitted.
     */
    val microphoneEnabledState: LiveData<MicrophoneEnabledState> = microphoneEnabledStateFlow.asLiveData()

    /**
     * In single-client sessions this is the user's choice, read at stop by
     * processLiveViewClipIfNecessary; in multi-client sessions it follows SAVE_CLIP,
     * SAVE_CLIP_WAIT and DISCARD_CLIP messages.
     */
    private val _shouldSaveLiveView = MutableLiveData(false)
    val shouldSaveLiveView: LiveData<Boolean> = _shouldSaveLiveView

    /**
     * True only when the feature flag is on and the start response marks the session multi-client.
     */
    private val _isMultiClientLiveViewSession = MutableLiveData(false)
    val isMultiClientLiveViewSession: LiveData<Boolean> = _isMultiClientLiveViewSession

    /**
     * Cleared by init and set after the first save/discard session message.
     */
    private var initialSaveDiscardStateReceived = false

    /**
     * Recomputed when the first frame appears and reset to DONT_SHOW on stop.
     */
    private val _saveDiscardDisplayState = MutableLiveData(SaveDiscardDisplayState.DONT_SHOW)
    val saveDiscardDisplayState: LiveData<SaveDiscardDisplayState> = _saveDiscardDisplayState

    /**
     * Restored per camera in init from the key-value store and written back on every change.
     */
    private val _isMuted = MutableLiveData(false)
    var isMuted: LiveData<Boolean> = _isMuted

    // Set once the widget reports the microphone ready, cleared when live view stops
    private var microphoneHardwareReady: Boolean = false

    /**
     * Backed by the key-value store, with an absent value reading as false; with an ACTIVE
     * entitlement, true makes getLiveViewIntentType request extended live view.
     */
    var extendedLiveViewPreference: Boolean
        get() {
            return keyValuePairRepository.getBoolean("EXTENDED_LIVE_VIEW_PREFERENCE") == true
        }
        set(value) {
            keyValuePairRepository.putBoolean("EXTENDED_LIVE_VIEW_PREFERENCE", value, true, true)
        }

    /**
     * Once true, checkELVBadgeStatus stops showing the new badge.
     */
    var isElvTutorialSeen: Boolean
        get() {
            return keyValuePairRepository.getBoolean("SEEN_ELV_TUTORIAL_LV_V2") == true
        }
        set(value) {
            keyValuePairRepository.putBoolean("SEEN_ELV_TUTORIAL_LV_V2", value, true, true)
        }

    /**
     * Set to true by getCameraActionTypes whenever siren actions are offered; showSirenIsNewBadge
     * watches the same key.
     */
    var isSirenButtonSeen: Boolean
        get() {
            return keyValuePairRepository.getBoolean("SEEN_SIREN_ON_BUTTON") == true
        }
        set(value) {
            keyValuePairRepository.putBoolean("SEEN_SIREN_ON_BUTTON", value, true, true)
        }

    // Set when the widget reports two-way audio support
    private var speakerEnabled = false

    /**
     * Commands for the view to send into the stream, with an optional payload; only RosieMove
     * carries one here.
     */
    private val _newInlineCommand = MutableLiveData<Pair<LiveViewCommand, ByteArray?>>()
    val newInlineCommand: LiveData<Pair<LiveViewCommand, ByteArray?>> = _newInlineCommand

    val isSpeakerEnabled: Boolean
        get() = speakerEnabled

    /**
     * Each call builds a new MediatorLiveData that is true when either badge source is true; a
     * source with no value yet counts as false.
     */
    fun showNewFeatureIndicator(): LiveData<Boolean> {
        val showSirenIsNewBadge = showSirenIsNewBadge()

        return MediatorLiveData<Boolean>().apply {
            addSource(showSirenIsNewBadge) { sirenIsNewBadge ->
                val showELVIsNewBadge = showELVIsNewBadge.value ?: false
                value = sirenIsNewBadge || showELVIsNewBadge
            }
            addSource(showELVIsNewBadge) { showELVIsNewBadge ->
                val sirenIsNewBadge = showSirenIsNewBadge.value ?: false
                value = showELVIsNewBadge || sirenIsNewBadge
            }
        }
    }

    /**
     * Set by HOME_POSITION and cleared by any POSITION message; while true the home button only
     * shows a warning.
     */
    private var isRosieAtHomePosition = false

    private val _actionDataSet = MutableLiveData<List<LiveViewMoreActions>>()
    val actionDataSet: LiveData<List<LiveViewMoreActions>> = _actionDataSet

    // position last reported by the device
    private var currentRosiePanAngle = 90
    private var currentRosieTiltAngle = 180
    // requested and sent positions, clamped to the device limits
    private var lastRequestedRosiePanAngle = 90
    private var lastRequestedRosieTiltAngle = 180
    private var lastSentRosiePanAngle = 90
    private var lastSentRosieTiltAngle = 180

    /**
     * Move gating: NOT_STOPPING lets moves go out, STOP_ON_RELEASE means releasing the button
     * sends a stop, STOP_SENT blocks further moves until a reported position resets the baseline.
     */
    private var rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
    /**
     * The long-running command the device is executing, if any; a new press, go-home or set-home
     * request stops it first.
     */
    private var rosieLongCommandInFlight = RosieLongCommand.NONE
    private var rosieButtonActionState = 0

    /**
     * Checked in updateRosieCoordinatesReceivedFromDevice; while false, each reported position
     * becomes the new baseline.
     */
    private var rosiePositionInitialized = false
    private var rosieSetHomeDurationTimer: CountDownTimer? = null
    /**
     * Flips to true when HOME_POSITION arrives during the set-home window; the timer reports this
     * value when it ends.
     */
    private var rosieSetHomeWaitingforCommand = false

    /**
     * Replaced by the device's ROSIE_LIMITS message; every requested angle is clamped to these.
     */
    private var rosiePanMinAngle = ROSIE_PAN_MIN_ANGLE
    private var rosiePanMaxAngle = ROSIE_PAN_MAX_ANGLE
    private var rosieTiltMinAngle = ROSIE_TILT_ANGLE_MIN
    private var rosieTiltMaxAngle = ROSIE_TILT_ANGLE_MAX

    /**
     * Last value from the accessory status flow, used for the online/offline field of the tracking
     * event.
     */
    private var lastRosieStatus: PanTiltAccessory? = null
    private var rosieLiveViewEvent: RosieLiveViewEvent? = null
    /**
     * Blocks a second send of the tracking event until resetRosieLiveViewEventSent.
     */
    private var rosieLiveViewEventSent = false

    /**
     * elapsedRealtimeNanos at the start request; null once the time-to-live-view event is sent or
     * the start failed or the session stopped.
     */
    private var liveViewInitiateTime: Long? = null

    /**
     * Order matters: ids are stored before the start request launches because
     * processLiveViewIntent reads them, and the request time is recorded first so the measured
     * delay includes the request. Uses setValue, so it must run on the main thread.
     */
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
        // Debug mode only changes which starting state observers see.
        val state =
            if (SharedPrefsWrapper.isDebugMode()) {
                LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE
            } else {
                LiveViewState.HAS_CAMERA_INFO
            }
        setCurrentLiveViewState(state)
        recordLiveViewRequestTime()
        // Launches the start request in viewModelScope and returns before the response arrives.
        processLiveViewIntent(createdAt)

        // Accessory stop state, speaker support and save/discard tracking start fresh for each
        // session.
        rosiePositionInitialized = false
        rosieStopState = RosieStopState.ROSIE_NOT_STOPPING

        speakerEnabled = false
        _isMuted.value = keyValuePairRepository.getBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId") == true

        initialSaveDiscardStateReceived = false
    }

    /**
     * Clears the ids and bundle; startLiveView calls it just before init.
     */
    fun reset() {
        currentCameraId = 0L
        currentNetworkId = 0L
        currentCommandId = 0L
        currentBundle = null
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
        reset()
        init(cameraId, networkId, commandId, notification, bundle, createdAt, ingressSource)
    }

    fun isSchemaRtsps(): Boolean {
        return (liveViewResponse?.server?.let { URI(it).scheme.lowercase().startsWith(LV_SCHEME_RTSPS) }) ?: false
    }

    /**
     * Looked up on each call, so it follows the repository's current data for currentCameraId.
     */
    private fun getCameraInfo(): CameraInfo? = cameraRepository.getCameraInfo(currentCameraId)

    fun getCameraName(): String? = getCameraInfo()?.name

    /**
     * Builds the list on ioDispatcher and posts it; the siren entries depend on speakerEnabled and
     * liveviewAudioAvailable at the moment it runs.
     */
    fun updateMoreActionItems() {
        viewModelScope.launch(ioDispatcher) {
            val actions = mutableListOf<LiveViewMoreActions>().apply {
                getCameraActionTypes().forEach { type ->
                    actionsForType[type]?.let { addAll(it) }
                }
            }

            _actionDataSet.postValue(actions)
        }
    }

    /**
     * Only unmutes: a volume-up while already unmuted, or before the widget reported two-way
     * audio, changes nothing.
     */
    fun volumeUpPressed() {
        if (isMuted.value == true && speakerEnabled) {
            _isMuted.value = false
            keyValuePairRepository.putBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId", false, true, true)
        }
    }

    /**
     * Flips the mute state and stores it per camera; a missing value counts as unmuted.
     */
    fun toggleLiveViewSpeakerMuted() {
        val isMutedValue = _isMuted.value ?: false

        _isMuted.value = !isMutedValue
        keyValuePairRepository.putBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId", !isMutedValue, true, true)
    }

    /**
     * Types come out in a fixed order: accessory state, extended live view, settings (always),
     * then siren. E.g. a connected but uncalibrated accessory, no entitlement and no siren gives
     * [ROSIE_NOT_CALIBRATED, SETTINGS].
     */
    suspend fun getCameraActionTypes(): List<LiveViewMoreActionsType> {
        val actionTypes = mutableListOf<LiveViewMoreActionsType>()

        // No accessory record means no accessory entries; connected is checked before calibrated.
        val rosieType = accessoryRepository.accessoryForTarget(currentCameraId, AccessoryType.PAN_TILT_ACCESSORY)

        if (rosieType != null) {
            if (rosieType.connected == true) {
                if (rosieType.calibrated == true) {
                    actionTypes.add(LiveViewMoreActionsType.ROSIE)
                } else {
                    actionTypes.add(LiveViewMoreActionsType.ROSIE_NOT_CALIBRATED)
                }
            } else {
                actionTypes.add(LiveViewMoreActionsType.ROSIE_NOT_CONNECTED)
            }
        }

        // Offered when the entitlement is ACTIVE or SUBSCRIPTION_REQUIRED.
        val elvEntitlement = entitlementRepository.getEntitlementForCamera(currentCameraId, EntitlementName.LV_EXTENDED)
        if (elvEntitlement != null) {
            if (isSubscriptionStatusActiveOrRequired(elvEntitlement.status)) {
                actionTypes.add(LiveViewMoreActionsType.ELV)
            }
        }

        actionTypes.add(LiveViewMoreActionsType.SETTINGS)

        // Siren entries need both the feature flag and a Superior camera; their variant depends on
        // two-way audio support and whether the shared audio is in use.
        if (resolveFlagUseCase.invoke(Feature.SUPERIOR) &&
            getDeviceType(currentCameraId) == DeviceType.Superior) {
            if (speakerEnabled) {
                // Only an explicit false counts as inactive; an unset value falls through to
                // SIREN.
                if (liveviewAudioAvailable.value == false) {
                    actionTypes.add(LiveViewMoreActionsType.SIREN_AUDIO_INACTIVE)
                } else {
                    actionTypes.add(LiveViewMoreActionsType.SIREN)
                }
            } else if (!speakerEnabled) {
                actionTypes.add(LiveViewMoreActionsType.SIREN_AUDIO_DISABLED)
            }

            // Offering the siren marks its button seen, which turns off the siren new badge
            // watched through the same key.
            isSirenButtonSeen = true
        }

        return actionTypes
    }

    /**
     * Null when the camera has no photo; otherwise the photo value is resolved through the
     * thumbnail use case.
     */
    fun getCameraSnapshotUrl(): String? {
        val cameraInfo = getCameraInfo()
        return cameraInfo?.photo?.let { resolveThumbnailUrlUseCase.invoke(it) }
    }

    /**
     * False when the camera is not found.
     */
    fun isLotusInStandaloneMode(): Boolean {
        val camera = cameraRepository.getCameraById(currentCameraId)

        return camera?.isLotusInStandaloneMode() ?: false
    }

    /**
     * These small setters use setValue and so must be called on the main thread.
     */
    private fun setCurrentLiveViewState(currentState: LiveViewState) {
        _liveViewState.value = currentState
    }

    private fun setCurrentContinueButtonState(currentState: ContinueButtonState) {
        _continueButtonState.value = currentState
    }

    private fun postLiveViewCallback(callback: LiveViewWidgetCallback) {
        _liveViewCallback.value = callback
    }

    private fun setLiveViewType(type: LiveViewType) {
        _liveViewType.value = type
    }

    private fun processLiveViewIntent(createdAt: String?) {
        viewModelScope.launch {
            processLiveViewIntentSuspend(createdAt)
        }
    }

    /**
     * Builds the start request body, sends it, and on success copies the response into the fields
     * later read by the timers, save/discard logic and poller.
     */
    private suspend fun processLiveViewIntentSuspend(createdAt: String?) {
        val body = LiveViewBody()
        // Computed fresh from the notification flag and the entitlement, then stored in
        // liveViewIntentType.
        val intentType = getLiveViewIntentType()
        body.apply {
            intent = intentType.toString().lowercase()
            // Only notification starts send the motion start time.
            if (intentType == IntentType.NOTIFICATION) {
                motion_event_start_time = createdAt
            }
        }
        liveViewIntentType = intentType
        command = if (currentCommandId == 0L) null else currentCommandId

        liveViewV2Repository.startLiveView(body, currentNetworkId, currentCameraId)
            .onSuccess { liveVideoResponse ->
                if (liveVideoResponse.commandId != 0L) {
                    command = liveVideoResponse.commandId
                }
                liveVideoResponse.options?.let { liveViewOptions ->
                    poorConnections = liveViewOptions.poorConnection
                }
                pollingIntervalInSeconds = liveVideoResponse.pollingIntervalInSeconds
                mediaId = liveVideoResponse.mediaId
                // A copy of the response with defaults filled in: a null session duration becomes
                // 300 seconds and a null continue warning 10 seconds, which the timers read later.
                liveViewResponse = LiveVideoResponse(
                    liveVideoResponse.commandId,
                    liveVideoResponse.server,
                    liveVideoResponse.sessionDuration ?: 300,
                    liveVideoResponse.continueButtonInterval,
                    liveVideoResponse.continueButtonWarning ?: 10,
                    poorConnections,
                    liveVideoResponse.isMultiClientLiveViewSession
                ).also {
                    // The server's multi-client answer counts only when the feature flag is also
                    // on.
                    _isMultiClientLiveViewSession.postValue(resolveFlagUseCase(Feature.MULTI_CLIENT_LIVE_VIEW) && it.is_multi_client_live_view)
                    // Polling starts with the response's command id, which
                    // startCommandPollingForLiveView then stores in currentCommandId.
                    startCommandPollingForLiveView(it.id, currentNetworkId)
                }
                setLiveViewType(LiveViewType.LIVE_VIEW)
                // The success event is tracked only when an ingress source was given to init.
                currentIngressSource?.let { ingressSource ->
                    eventTracker.invoke(
                        LiveViewOperationResult(
                            currentCameraId,
                            ingressSource,
                            true
                        )
                    )
                }
            }.onFailure { throwable ->
                liveResponseError.postValue(throwable)
                currentIngressSource?.let { ingressSource ->
                    eventTracker.invoke(
                        LiveViewOperationResult(
                            currentCameraId,
                            ingressSource,
                            false,
                            throwable.toBlinkErrorStatusCode()
                        )
                    )
                }
                // Clearing the start time means no time-to-live-view event is sent for a failed
                // start.
                resetLiveViewInitializationTime()
            }
    }

    /**
     * Stores the session command id so stop handling finds the same map entry, then collects the
     * poller; each emission hands the media id to processLiveViewClip.
     */
    private fun startCommandPollingForLiveView(commandId: Long, networkId: Long) {
        currentCommandId = commandId
        // Launched in BlinkScope.scope, so it is not tied to viewModelScope's lifetime.
        BlinkScope.scope.launch {
            liveViewV2Repository.getKommandPoller(
                commandId,
                networkId,
                currentCameraId,
                Duration.ofSeconds(pollingIntervalInSeconds)
            ).collect {
                // mediaId here is the field, i.e. the value from the most recent start response.
                processLiveViewClip(mediaId, commandId)
            }
        }
    }

    /**
     * Switches the poller between a 1 s interval and the interval from the start response; no
     * effect while kommandPolling is null.
     */
    private fun pollingDuration(fastDuration: Boolean) {
        Timber.d("Live view is going to increase polling speed : %s", fastDuration)
        kommandPolling?.apply { setPollingInterval(Duration.ofSeconds((if (fastDuration) 1 else pollingIntervalInSeconds))) }
    }

    /**
     * Tears down the playing state; for single-client sessions the save choice is matched against
     * the poller's result here, then polling is sped up.
     */
    fun liveViewStopped() {
        setCurrentLiveViewState(LiveViewState.STOPPED)
        resetLiveViewInitializationTime()
        setLiveViewType(LiveViewType.UNKNOWN)
        // Null clears the microphone button's checked state.
        setMicrophoneButtonState(null)
        setSaveDiscardDisplayState(SaveDiscardDisplayState.DONT_SHOW)
        // Multi-client sessions leave the clip to the session messages instead of the local save
        // choice.
        if (isMultiClientLiveViewSession.value != true) {
            processLiveViewClipIfNecessary()
        }
        pollingDuration(true)
    }

    /**
     * The stream has started, so polling drops back to the normal interval.
     */
    override fun hasStartedNotification() {
        pollingDuration(false)
        postLiveViewCallback(LiveViewWidgetCallback.STARTED_NOTIFICATION)
    }

    /**
     * First frame: time-to-live-view is tracked, the session timers start, and save/discard and
     * floodlight states are computed, before READY_FOR_DISPLAY is posted.
     */
    override fun isReadyForDisplayNotification() {
        setCurrentLiveViewState(LiveViewState.PLAYING_LIVE_VIEW)
        recordLiveViewFirstFrameTime()
        startLiveViewSessionTimers()
        setSaveDiscardState()
        determineCameraFloodlights()
        postLiveViewCallback(LiveViewWidgetCallback.READY_FOR_DISPLAY)
    }

    override fun hasStoppedNotification() {
        postLiveViewCallback(LiveViewWidgetCallback.STOPPED_NOTIFICATION)
    }

    /**
     * Treated like a critical log: an error is posted, a failure tracked and live view stopped.
     */
    override fun hasStoppedUnexpectedly() {
        postLiveViewCallback(LiveViewWidgetCallback.STOPPED_UNEXPECTEDLY)
        liveViewReportedCriticalError()
    }

    /**
     * Either two-way variant enables the speaker, which unlocks unmuting and the microphone
     * states.
     */
    override fun supportTwoWayAudioNotification() {
        postLiveViewCallback(LiveViewWidgetCallback.SUPPORT_TWO_WAY)
        speakerEnabled = true
    }

    override fun supportTwoWayAudioWithoutAecNotification() {
        postLiveViewCallback(LiveViewWidgetCallback.SUPPORT_TWO_WAY_NO_AEC)
        speakerEnabled = true
    }

    override fun microphoneReady() {
        postLiveViewCallback(LiveViewWidgetCallback.MICROPHONE_READY)
    }

    override fun onSingleTap() {
        postLiveViewCallback(LiveViewWidgetCallback.SINGLE_TAP)
    }

    override fun setLiveViewServer(server: String) {
        currentLiveViewServer = server
    }

    /**
     * Any running long command is stopped first; then either a warning goes out (already at home)
     * or a go-home command, which stays the long command in flight until HOME_POSITION arrives.
     */
    fun rosieHomeButtonPressed() {
        rosieGoHomeButtonUsed()
        if (rosieLongCommandInFlight != RosieLongCommand.NONE) {
            rosieLongCommandInFlight = RosieLongCommand.NONE
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieStop, null))
        }
        if (isRosieAtHomePosition) {
            _liveViewWarningMessage.postValue(LiveViewWarning.ROSIE_AT_DEFAULT_POSITION)
        } else {
            rosieLongCommandInFlight = RosieLongCommand.GO_HOME
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieGoHome, null))
        }
    }

    /**
     * A tap moves the requested angle one step of 2 toward the pressed direction, clamped to the
     * limits, and sends it; e.g. LEFT at pan 173 with max 174 gives min(175, 174) = 174. Releasing
     * sends a stop only if one was armed.
     */
    fun rosieButtonPressed(buttonToPress: RosieButtonPressState, event: MotionEvent) {
        rosieControlsUsed()
        rosieButtonActionState = event.action
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press during a long command arms a stop for release instead of stepping.
                if (rosieLongCommandInFlight != RosieLongCommand.NONE) {
                    rosieStopState = RosieStopState.ROSIE_STOP_ON_RELEASE
                }
                // No step is sent while a stop is armed or already sent.
                if (rosieStopState == RosieStopState.ROSIE_NOT_STOPPING) {
                    when (buttonToPress) {
                        // UP and LEFT increase the angle, DOWN and RIGHT decrease it.
                        RosieButtonPressState.UP -> lastRequestedRosieTiltAngle =
                            minOf(lastRequestedRosieTiltAngle + 2, rosieTiltMaxAngle)
                        RosieButtonPressState.DOWN -> {
                            lastRequestedRosieTiltAngle =
                                maxOf(lastRequestedRosieTiltAngle - 2, rosieTiltMinAngle)
                        }
                        RosieButtonPressState.LEFT -> {
                            lastRequestedRosiePanAngle =
                                minOf(lastRequestedRosiePanAngle + 2, rosiePanMaxAngle)
                        }
                        RosieButtonPressState.RIGHT -> {
                            lastRequestedRosiePanAngle =
                                maxOf(lastRequestedRosiePanAngle - 2, rosiePanMinAngle)
                        }

                        else -> {}
                    }
                    // Nothing is sent if the clamped value equals the last sent one.
                    sendPendingRosiePosition()
                }
            }
            // Release clears the held direction before deciding about the stop.
            MotionEvent.ACTION_UP -> {
                _rosieButtonHeldDown.value = RosieButtonPressState.NONE
                onRosieButtonReleased()
            }
        }
    }

    /**
     * A long press asks the device to travel to the limit in that direction and arms a stop for
     * release.
     */
    fun rosieButtonLongPress(buttonToPress: RosieButtonPressState) {
        rosieControlsUsed()
        _rosieButtonHeldDown.value = buttonToPress
        handleRosieLongPress()
    }

    /**
     * Also re-run from updateRosieCoordinatesReceivedFromDevice while a button stays held, so the
     * travel resumes after the device settles.
     */
    fun handleRosieLongPress() {
        // Skipped once a stop has been sent, so a released hold is not restarted.
        if (rosieStopState != RosieStopState.ROSIE_STOP_SENT) {
            rosieStopState = RosieStopState.ROSIE_STOP_ON_RELEASE

            when (_rosieButtonHeldDown.value) {
                RosieButtonPressState.UP -> {
                    // The target is the limit itself, e.g. 241 with the default tilt maximum; if
                    // the accessory already sits at that limit the held state is cleared and
                    // nothing is sent.
                    lastRequestedRosieTiltAngle = rosieTiltMaxAngle
                    if (rosieLimitStateTilt.value == RosieLimitStateTilt.UP) {
                        _rosieButtonHeldDown.value = RosieButtonPressState.NONE
                    }
                }
                RosieButtonPressState.DOWN -> {
                    lastRequestedRosieTiltAngle = rosieTiltMinAngle
                    if (rosieLimitStateTilt.value == RosieLimitStateTilt.DOWN) {
                        _rosieButtonHeldDown.value = RosieButtonPressState.NONE
                    }
                }
                RosieButtonPressState.LEFT -> {
                    lastRequestedRosiePanAngle = rosiePanMaxAngle
                    if (rosieLimitStatePan.value == RosieLimitStatePan.LEFT) {
                        _rosieButtonHeldDown.value = RosieButtonPressState.NONE
                    }
                }
                RosieButtonPressState.RIGHT -> {
                    lastRequestedRosiePanAngle = rosiePanMinAngle
                    if (rosieLimitStatePan.value == RosieLimitStatePan.RIGHT) {
                        _rosieButtonHeldDown.value = RosieButtonPressState.NONE
                    }
                }
                else -> {}
            }

            if (_rosieButtonHeldDown.value != RosieButtonPressState.NONE) {
                sendPendingRosiePosition()
            }
        }
    }

    /**
     * Sends a single stop for an armed hold or interrupted long command and blocks further moves
     * until the device reports its position.
     */
    private fun onRosieButtonReleased() {
        if (rosieStopState == RosieStopState.ROSIE_STOP_ON_RELEASE) {
            rosieStopState = RosieStopState.ROSIE_STOP_SENT
            rosieLongCommandInFlight = RosieLongCommand.NONE
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieStop, null))
        }
    }

    /**
     * Routes stream messages by type; any other type is ignored.
     */
    override fun inlineLVCommandReceived(commandType: Int, command: Int, payload: ByteArray) {
        if (commandType == LiveViewImmiDataFlag.ACCESSORY_MESSAGE.id) {
            handleInlineLVMessageReceived(command, payload)
        } else if (commandType == LiveViewImmiDataFlag.SESSION_MESSAGE.id) {
            handleLVSessionMessageReceived(command, payload)
        }
    }

    /**
     * Only multi-client sessions act on these; each save/discard message updates the local save
     * flag and the button state, and the audio messages drive liveviewAudioAvailable.
     */
    private fun handleLVSessionMessageReceived(command: Int, payload: ByteArray) {
        if (isMultiClientLiveViewSession.value == true) {
            if (command == LiveViewSessionMessage.SAVE_CLIP.id) {
                _shouldSaveLiveView.postValue(true)
                _saveButtonState.postValue(Pair(SaveDiscardButtonState.SAVE_UNLOCKED, initialSaveDiscardStateReceived))
                initialSaveDiscardStateReceived = true
            } else if (command == LiveViewSessionMessage.DISCARD_CLIP.id) {
                _shouldSaveLiveView.postValue(false)
                _saveButtonState.postValue(Pair(SaveDiscardButtonState.DISCARD, initialSaveDiscardStateReceived))
                initialSaveDiscardStateReceived = true
            } else if (command == LiveViewSessionMessage.SAVE_CLIP_WAIT.id) {
                _shouldSaveLiveView.postValue(true)
                _saveButtonState.postValue(Pair(SaveDiscardButtonState.SAVE_LOCKED, initialSaveDiscardStateReceived))
                initialSaveDiscardStateReceived = true
            }  else if (command == LiveViewSessionMessage.AUDIO_WAIT.id) {
                _liveviewAudioAvailable.postValue(false)
            } else if (command == LiveViewSessionMessage.START_AUDIO.id) {
                _liveviewAudioAvailable.postValue(true)
            }
        }
    }

    /**
     * Handles device messages: positions, home arrival, 360 completion, limits and siren state.
     */
    private fun handleInlineLVMessageReceived(command: Int, payload: ByteArray) {
        // Any ordinary position means the accessory has left home.
        if (command == LiveViewAccessoryMessage.POSITION.id) {
            isRosieAtHomePosition = false
            updateRosieCoordinatesReceivedFromDevice(payload)
        } else if (command == LiveViewAccessoryMessage.HOME_POSITION.id) {
            // Home arrival counts as a completed stop and ends a go-home in flight before the
            // position is applied.
            rosieStopState = RosieStopState.ROSIE_STOP_SENT
            isRosieAtHomePosition = true
            if (rosieLongCommandInFlight == RosieLongCommand.GO_HOME) {
                rosieLongCommandInFlight = RosieLongCommand.NONE
            }
            updateRosieCoordinatesReceivedFromDevice(payload)
            // A pending set-home timer means this arrival answers rosieSendSetHomeCommand, so
            // success is posted and the timer cancelled before it can report failure.
            if (rosieSetHomeDurationTimer != null) {
                rosieSetHomeWaitingforCommand = true
                _rosieSetHomeResult.postValue(true)
                rosieSetHomeDurationTimer?.cancel()
                rosieSetHomeDurationTimer = null
            }
        } else if (command == LiveViewAccessoryMessage.ROSIE_PAN_360_COMPLETE.id) {
            // Only clears a 360 pan; another command in flight is left alone.
            if (rosieLongCommandInFlight == RosieLongCommand.PAN_360) {
                rosieLongCommandInFlight = RosieLongCommand.NONE
            }
        } else if (command == LiveViewAccessoryMessage.ROSIE_LIMITS.id) {
            // Bytes are read unsigned, e.g. a byte of -15 gives -15 and 0xFF = 241; the order is
            // pan min, pan max, tilt min, tilt max.
            rosiePanMinAngle = payload[0].toInt() and 0xFF
            rosiePanMaxAngle = payload[1].toInt() and 0xFF
            rosieTiltMinAngle = payload[2].toInt() and 0xFF
            rosieTiltMaxAngle = payload[3].toInt() and 0xFF
        } else if (command == LiveViewAccessoryMessage.SIREN_ON.id) {
            // Multi-client sessions show the siren state; otherwise, once the microphone is ready,
            // the siren turns the microphone off and its end turns it back on.
            if (resolveFlagUseCase(Feature.SUPERIOR)) {
                if (isMultiClientLiveViewSession.value == true) {
                    _sirenOn.postValue(true)
                } else if (microphoneHardwareReady) {
                    _microphoneEnabled.postValue(false)
                }
            }
        } else if (command == LiveViewAccessoryMessage.SIREN_OFF.id) {
            if (resolveFlagUseCase(Feature.SUPERIOR)) {
                if (isMultiClientLiveViewSession.value == true) {
                    _sirenOn.postValue(false)
                } else if (microphoneHardwareReady) {
                    _microphoneEnabled.postValue(true)
                }
            }
        }
    }

    /**
     * speakerEnabled is read at emission time, so a change to it shows up only with a later siren
     * or audio change; priority is settings, then siren, then audio in use.
     */
    private fun makeMicrophoneEnabledStateFlow(): Flow<MicrophoneEnabledState> {
        val audioAvailableFlow = liveviewAudioAvailable.distinctUntilChanged().asFlow()
        return sirenOn.distinctUntilChanged().asFlow()
            .combine(audioAvailableFlow) { sirenIsOn, audioAvailable -> Pair(sirenIsOn, audioAvailable) }
            .map { (sirenIsOn, audioAvailable) ->
                when {
                    !speakerEnabled -> MicrophoneEnabledState.DISABLED_SETTINGS
                    sirenIsOn == true -> MicrophoneEnabledState.DISABLED_SIREN
                    audioAvailable == false -> MicrophoneEnabledState.DISABLED_AUDIO_IN_USE
                    else -> MicrophoneEnabledState.ENABLED
                }
            }
    }

    /**
     * Each call returns a new combined flow; rosieDPadButtonsVisibilityFlow keeps one.
     */
    fun makeRosieDPadButtonsVisibilityFlow(): Flow<Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState?>> {
        return combine(
            rosieLimitStatePan.asFlow(),
            rosieLimitStateTilt.asFlow(),
            rosieButtonHeldDown.asFlow()
        ) { panState, tiltState, buttonState ->
            Triple(panState, tiltState, buttonState)
        }
    }

    // used for initialization and updating
    private fun updateRosieCoordinatesReceivedFromDevice(payload: ByteArray) {
        // Bytes 4 and 5 hold pan and tilt, read unsigned, and byte 6 is non-zero when the device
        // reports it reached the target; this layout matches the one sendPendingRosiePosition
        // builds.
        currentRosiePanAngle = payload[4].toInt() and 0xFF
        currentRosieTiltAngle = payload[5].toInt() and 0xFF
        val rosieAtTargetAngle = payload[6]

        // keep sending pending moves while no stop has been confirmed and no long command runs
        if (rosiePositionInitialized &&
            (rosieAtTargetAngle.toInt() != 0 || rosieStopState != RosieStopState.ROSIE_STOP_SENT) &&
            rosieLongCommandInFlight == RosieLongCommand.NONE
        ) {
            sendPendingRosiePosition()
        } else {
            // Otherwise the reported position becomes the baseline: requested and sent angles are
            // both set to it, so no move is pending.
            rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
            lastSentRosiePanAngle = currentRosiePanAngle
            lastRequestedRosiePanAngle = currentRosiePanAngle
            lastSentRosieTiltAngle = currentRosieTiltAngle
            lastRequestedRosieTiltAngle = currentRosieTiltAngle
            // a button may still be held down, so handle the held button request now
            if (_rosieButtonHeldDown.value != null && _rosieButtonHeldDown.value != RosieButtonPressState.NONE) {
                // The held-button request is re-run in BlinkScope.scope rather than inline.
                BlinkScope.scope.launch {
                    handleRosieLongPress()
                }
            }
        }

        // Runs after every position or home message.
        calculateAndUpdateRosieLimits()
    }

    /**
     * A limit counts only on exact equality with the current min or max.
     */
    private fun calculateAndUpdateRosieLimits() {
        // calculate limits first
        val panState = when (currentRosiePanAngle) {
            rosiePanMaxAngle -> RosieLimitStatePan.LEFT
            rosiePanMinAngle -> RosieLimitStatePan.RIGHT
            else -> RosieLimitStatePan.WITHIN_LIMIT
        }
        // The warning fires only on the change from within limit while a pan button is held, e.g.
        // pan reaching 174 with LEFT held; the held state is cleared and moves are allowed again.
        // The check reads the value from before this method's postValue is applied.
        if (rosieLimitStatePan.value == RosieLimitStatePan.WITHIN_LIMIT &&
            panState != RosieLimitStatePan.WITHIN_LIMIT &&
            (rosieButtonHeldDown.value == RosieButtonPressState.LEFT || rosieButtonHeldDown.value == RosieButtonPressState.RIGHT)
        ) {
            _liveViewWarningMessage.postValue(LiveViewWarning.LIMIT_REACHED)
            _rosieButtonHeldDown.postValue(RosieButtonPressState.NONE)
            rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
        }
        _rosieLimitStatePan.postValue(panState)

        val tiltState = when (currentRosieTiltAngle) {
            rosieTiltMaxAngle -> RosieLimitStateTilt.UP
            rosieTiltMinAngle -> RosieLimitStateTilt.DOWN
            else -> RosieLimitStateTilt.WITHIN_LIMIT
        }
        // Same rule for tilt with UP or DOWN held.
        if (rosieLimitStateTilt.value == RosieLimitStateTilt.WITHIN_LIMIT &&
            tiltState != RosieLimitStateTilt.WITHIN_LIMIT &&
            (rosieButtonHeldDown.value == RosieButtonPressState.UP || rosieButtonHeldDown.value == RosieButtonPressState.DOWN)
        ) {
            _liveViewWarningMessage.postValue(LiveViewWarning.LIMIT_REACHED)
            _rosieButtonHeldDown.postValue(RosieButtonPressState.NONE)
            rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
        }
        _rosieLimitStateTilt.postValue(tiltState)
    }

    /**
     * Moves are dropped once a stop has been sent.
     */
    private fun sendPendingRosiePosition() {
        // if a stop has already been sent don't send another move
        if (rosieStopState == RosieStopState.ROSIE_STOP_SENT) {
            return
        }
        // only send a message if the current requested value is different then the last value we told it to move to
        if (lastSentRosieTiltAngle != lastRequestedRosieTiltAngle ||
            lastSentRosiePanAngle != lastRequestedRosiePanAngle
        ) {
            // Recorded before posting so repeated calls with the same request send nothing.
            lastSentRosiePanAngle = lastRequestedRosiePanAngle
            lastSentRosieTiltAngle = lastRequestedRosieTiltAngle

            // Seven bytes with pan at index 4 and tilt at index 5; toByte keeps the low 8 bits, so
            // 241 goes out as -15 and is read back as 241 by the unsigned masking.
            val payloadData = byteArrayOf(
                0,
                0,
                0,
                0,
                lastSentRosiePanAngle.toByte(), // pan
                lastSentRosieTiltAngle.toByte(), // tilt
                0
            )
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieMove, payloadData))
        }
    }

    /**
     * Stops any long command, sends set-home and opens a 1500 ms window whose single tick is the
     * finish; HOME_POSITION within the window reports true, otherwise the timer reports false.
     */
    fun rosieSendSetHomeCommand() {
        rosieSetHomeButtonUsed()
        if (rosieLongCommandInFlight != RosieLongCommand.NONE) {
            rosieLongCommandInFlight = RosieLongCommand.NONE
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieStop, null))
        }
        _newInlineCommand.postValue(Pair(LiveViewCommand.RosieSetHome, null))
        // Starts false, so a window with no confirmation reports false.
        rosieSetHomeWaitingforCommand = false
        rosieSetHomeDurationTimer = object : CountDownTimer(
            ROSIE_SET_HOME_TIMER_DURATION,
            ROSIE_SET_HOME_TIMER_DURATION
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                _rosieSetHomeResult.postValue(rosieSetHomeWaitingforCommand)
                rosieSetHomeDurationTimer = null
            }
        }
        rosieSetHomeDurationTimer?.start()
    }

    /**
     * Marks the 360 pan as the long command so a later press or home request stops it, until
     * ROSIE_PAN_360_COMPLETE clears it.
     */
    fun rosieSend360Command() {
        rosieLongCommandInFlight = RosieLongCommand.PAN_360
        _newInlineCommand.postValue(Pair(LiveViewCommand.Rosie360, null))
    }

    /**
     * Uses setValue twice in a row so an observer receives both commands in order: StartAudio
     * before SirenOn, and SirenOff before StopAudio. Must run on the main thread.
     */
    fun sendSirenCommand(sirenCommand: SirenCommands) {
        when (sirenCommand) {
            SirenCommands.ON -> {
                _newInlineCommand.value = Pair(LiveViewCommand.StartAudio, null)
                _newInlineCommand.value = Pair(LiveViewCommand.SirenOn, null)
            }
            SirenCommands.OFF -> {
                _newInlineCommand.value = Pair(LiveViewCommand.SirenOff, null)
                _newInlineCommand.value = Pair(LiveViewCommand.StopAudio, null)
            }
            else -> {}
        }
    }

    /**
     * Hides controls unless live view is playing and an accessory exists, then reports not
     * connected before not calibrated; the accessory is passed along and kept in lastRosieStatus.
     */
    fun makeRosieVisibilityFlow(): Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>> {
        val mainFlow = liveViewState.asFlow()
        return accessoryRepository.panTiltAccessoryStatus(currentCameraId)
            .combine(mainFlow) { rosieStatus, state -> Pair(rosieStatus, state) }
            .map { (rosieStatus, state) ->
                lastRosieStatus = rosieStatus
                val visibility = when {
                    rosieStatus == null || state != LiveViewState.PLAYING_LIVE_VIEW -> RosieControlsVisibility.HIDE
                    rosieStatus.connected != true -> RosieControlsVisibility.SHOW_NOT_CONNECTED
                    rosieStatus.calibrated != true -> RosieControlsVisibility.SHOW_NOT_CALIBRATED
                    else -> RosieControlsVisibility.SHOW_ENABLED
                }
                Pair(visibility, rosieStatus)
            }
    }

    /**
     * These usage markers set the string "true" on the pending tracking event and do nothing while
     * no event exists.
     */
    fun rosieControlsUsed() {
        rosieLiveViewEvent?.dPadControls = true.toString()
    }

    fun rosieGoHomeButtonUsed() {
        rosieLiveViewEvent?.goHomeButton = true.toString()
    }

    fun rosieSetHomeButtonUsed() {
        rosieLiveViewEvent?.setHomeButton = true.toString()
    }

    fun rosie360ButtonUsed() {
        rosieLiveViewEvent?.button360 = true.toString()
    }

    fun resetRosieLiveViewEvent() {
        rosieLiveViewEvent = null
    }

    fun resetRosieLiveViewEventSent() {
        rosieLiveViewEventSent = false
    }

    /**
     * Sends the event at most once until resetRosieLiveViewEventSent; the camera id is the server
     * id and the status comes from the last accessory status.
     */
    fun sendRosieLiveViewEvent() {
        val event = rosieLiveViewEvent
        if (event != null && !rosieLiveViewEventSent) {
            // The device type is always reported as the OWL identifier.
            val deviceType = DeviceType.OWL.identifierString
            val cameraId = Camera.getServerIdFromLocalId(currentCameraId).toString()
            val rosieStatus = if (lastRosieStatus?.connected == true) { ONLINE } else { OFFLINE }
            trackingRespository.trackRosieLiveViewEvent(
                deviceType,
                cameraId,
                rosieStatus,
                event.dPadControls,
                event.goHomeButton,
                event.setHomeButton,
                event.button360
            )
            rosieLiveViewEventSent = true
            resetRosieLiveViewEvent()
        }
    }

    private fun recordLiveViewRequestTime() {
        liveViewInitiateTime = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * Seconds from request to first frame with two decimals, e.g. 1,234,000,000 ns gives 1.234 and
     * is sent as "1.23"; nothing happens when the start time was already cleared.
     */
    private fun recordLiveViewFirstFrameTime() {
        liveViewInitiateTime?.let { initiateTime ->
            val endTime = SystemClock.elapsedRealtimeNanos()
            val totalTimeInSeconds = (endTime - initiateTime) / NANOSECONDS_IN_SECOND
            val decimalResult = String.format("%.2f", totalTimeInSeconds)
            trackLiveViewInitializationTime(decimalResult)
        }
    }

    private fun trackLiveViewInitializationTime(timeToLV: String) {
        // Without a camera type nothing is tracked and the start time is kept.
        val deviceType = cameraRepository.getCameraType(currentCameraId) ?: return
        val cameraId = Camera.getServerIdFromLocalId(currentCameraId).toString()
        trackingRespository.trackTimeToLiveViewEvent(deviceType, cameraId, timeToLV)
        resetLiveViewInitializationTime()
    }

    private fun resetLiveViewInitializationTime() {
        liveViewInitiateTime = null
    }

    /**
     * Superior cameras always show floodlight controls and HAWK cameras only with the HAWK flag;
     * others depend on a light accessory: connected shows enabled, present but not connected shows
     * disabled, absent hides.
     */
    private fun determineCameraFloodlights() {
        viewModelScope.launch {
            if (getDeviceType(currentCameraId) == DeviceType.Superior) {
                _floodlightVisibility.postValue(FloodlightControlsVisibility.SHOW_ENABLED)
            } else if (getDeviceType(currentCameraId) == DeviceType.HAWK && resolveFlagUseCase(Feature.HAWK)) {
                _floodlightVisibility.postValue(FloodlightControlsVisibility.SHOW_ENABLED)
            } else {
                accessoryRepository.accessoryForTarget(currentCameraId, AccessoryType.LIGHT_ACCESSORY)?.let { accessory ->
                    _floodlightVisibility.postValue(
                        if (accessory.connected == true) FloodlightControlsVisibility.SHOW_ENABLED else FloodlightControlsVisibility.SHOW_DISABLED
                    )
                } ?: _floodlightVisibility.postValue(FloodlightControlsVisibility.HIDE)
            }
        }
    }

    /**
     * A null camera type string is passed straight to DeviceType.fromCameraTypeString.
     */
    private fun getDeviceType(cameraId: Long): DeviceType {
        val deviceTypeString = cameraRepository.getCameraType(cameraId)
        return DeviceType.fromCameraTypeString(deviceTypeString)
    }

    /**
     * Sends the lights command and records the tap.
     */
    fun turnOnFloodlightTapped() {
        _newInlineCommand.postValue(Pair(LiveViewCommand.LightsOn, null))
        trackFloodlightButtonTapped(FloodlightButtonState.ON)
    }

    fun turnOffFloodlightTapped() {
        _newInlineCommand.postValue(Pair(LiveViewCommand.LightsOff, null))
        trackFloodlightButtonTapped(FloodlightButtonState.OFF)
    }

    /**
     * Tracking runs on ioDispatcher, and failures are only logged.
     */
    fun trackFloodlightButtonTapped(buttonState: FloodlightButtonState) {
        viewModelScope.launch(ioDispatcher) {
            trackFloodlightButtonTappedInBackground(buttonState) { error ->
                Timber.e(error)
            }
        }
    }

    /// If the continueDurationTimer is enabled, this method will stop and restart it with the new continue_interval liveViewResponse.
    fun extendLiveViewContinueButtonTimer() {
        // Cancelling first keeps only one continue timer running.
        continueDurationTimer?.cancel()

        // Falls back to 30 seconds when there is no response or no continue interval.
        liveViewContinueDuration = Duration.ofSeconds(liveViewResponse?.continue_interval?.toLong() ?: CONTINUE_DURATION_IN_SECONDS)
        val durationInMilliseconds = liveViewContinueDuration.toMillis()

        continueDurationTimer = object : CountDownTimer(durationInMilliseconds, CONTINUE_BUTTON_POLLING_TICK) {
            override fun onTick(millisUntilFinished: Long) {
                // Warning window in ms, e.g. a continue_warning of 10 gives 10000, so the continue
                // button shows once 10 s or less remain and is set again on each later tick.
                val warningRemainingTick = liveViewResponse?.continue_warning?.toLong()?.times(1000) ?: CONTINUE_BUTTON_WARNING_REMAINING_TICK

                if (millisUntilFinished <= warningRemainingTick) {
                    setCurrentContinueButtonState(ContinueButtonState.DISPLAY)
                }
            }

            // Running out stops live view and hides the button.
            override fun onFinish() {
                liveViewStopped()
                resetLiveViewContinueButtonTimer()
            }
        }

        continueDurationTimer?.start()
    }

    /**
     * Hides the continue button; the total timer keeps running.
     */
    fun resetLiveViewContinueButtonTimer() {
        liveViewContinueDuration = Duration.ZERO

        continueDurationTimer?.cancel()
        setCurrentContinueButtonState(ContinueButtonState.HIDE)
    }

    private fun startLiveViewTotalDurationTimer() {
        totalDurationTimer?.cancel()

        // Falls back to 300 seconds without a response; the start handler already fills a null
        // duration with 300.
        liveViewTotalDuration = Duration.ofSeconds(liveViewResponse?.duration?.toLong() ?: TOTAL_DURATION_IN_SECONDS)
        val durationInMilliseconds = liveViewTotalDuration.toMillis()

        // Ticks are ignored; only the end matters.
        totalDurationTimer = object : CountDownTimer(durationInMilliseconds, CONTINUE_BUTTON_POLLING_TICK) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                liveViewStopped()
                resetLiveViewContinueButtonTimer()
            }
        }

        totalDurationTimer?.start()
    }

    /**
     * Called when the first frame shows: total timer first, then the continue timer.
     */
    private fun startLiveViewSessionTimers() {
        startLiveViewTotalDurationTimer()
        extendLiveViewContinueButtonTimer()
    }

    fun setMicrophoneButtonState(buttonState: Boolean?) {
        _microphoneCheckedState.value = buttonState
    }

    fun requestMicrophone() {
        _newInlineCommand.postValue(Pair(LiveViewCommand.StartAudio, null))
    }

    fun releaseMicrophone() {
        _newInlineCommand.postValue(Pair(LiveViewCommand.StopAudio, null))
    }

    /**
     * Routes the user's choice: single-client sessions only change the local flag read at stop,
     * multi-client sessions send a command and wait for the session message to update it.
     */
    fun shouldSaveLiveView(status: Boolean) {
        if (status) {
            saveLiveViewSession()
        } else {
            discardLiveViewSession()
        }
    }

    private fun saveLiveViewSession() {
        if (isMultiClientLiveViewSession.value != true) {
                _shouldSaveLiveView.postValue(true)
        } else {
                _newInlineCommand.postValue(Pair(LiveViewCommand.SaveClip, null))
        }
    }

    private fun discardLiveViewSession() {
        if (isMultiClientLiveViewSession.value != true) {
            _shouldSaveLiveView.postValue(false)
        } else {
            _newInlineCommand.postValue(Pair(LiveViewCommand.DiscardClip, null))
        }
    }

    private fun setSaveDiscardDisplayState(newState: SaveDiscardDisplayState) {
        _saveDiscardDisplayState.postValue(newState)
    }

    /**
     * Checks in order: an rtsps server hides save/discard, extended live view shows its own state,
     * otherwise the LV_RECORDING entitlement decides, and ACTIVE shows SAVE_ALWAYS when the
     * network saves all live views.
     */
    private fun setSaveDiscardState() {
        viewModelScope.launch {
            val saveDisplayState: SaveDiscardDisplayState
            if (isSchemaRtsps()) {
                saveDisplayState = SaveDiscardDisplayState.DONT_SHOW
            } else if (getLiveViewIntentType() == IntentType.EXTENDED_LIVEVIEW) {
                saveDisplayState = SaveDiscardDisplayState.EXTENDED_LV
            } else {
                // A missing entitlement is treated as DONT_SHOW.
                saveDisplayState = when (entitlementRepository.getEntitlementForCamera(currentCameraId, EntitlementName.LV_RECORDING)?.status) {
                    EntitlementStatus.ACTIVE -> {
                        if (networkRepository.doesNetworkSaveAllLiveViews(currentNetworkId)) {
                            SaveDiscardDisplayState.SAVE_ALWAYS
                        } else {
                            SaveDiscardDisplayState.SAVE_AVAILABLE
                        }
                    }
                    EntitlementStatus.SUBSCRIPTION_REQUIRED -> SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED
                    EntitlementStatus.UPDATE_REQUIRED, EntitlementStatus.NOT_ELIGIBLE -> SaveDiscardDisplayState.DONT_SHOW
                    null -> SaveDiscardDisplayState.DONT_SHOW
                }
            }
            setSaveDiscardDisplayState(saveDisplayState)
        }
    }

    /**
     * Called for each poller emission. If the stop side already stored a save choice, false
     * discards the clip, the session is marked discarded either way and the entry removed;
     * otherwise the media id is stored for processLiveViewClipIfNecessary.
     */
    private fun processLiveViewClip(mediaId: Long, commandId: Long) {
        liveViewsToProcessAfterPolling[commandId]?.let { liveViewPollingInformation ->
            liveViewPollingInformation.second?.let {
                if (!it) {
                    discardLiveViewClip(mediaId)
                }
                // Also runs when the choice was to save; in a single-client session this sets the
                // local save flag back to false.
                discardLiveViewSession()
            }

            // An existing entry is always removed here and the method returns, even one holding
            // only an earlier media id.
            val shouldRemove = liveViewsToProcessAfterPolling.remove(commandId) != null
            if (shouldRemove) return
        }

        liveViewsToProcessAfterPolling[commandId] = Pair(mediaId, null)
    }

    /**
     * A null id does nothing; otherwise the sync service is told to skip the id and the local copy
     * is removed in BlinkScope.scope.
     */
    private fun discardLiveViewClip(mediaId: Long?) {
        mediaId?.let {
            // Tell SyncIntentService to ignore this media id
            SyncIntentService.ignoreMediaId = mediaId

            BlinkScope.scope.launch {
                mediaRepository.discardMediaClipLocally(mediaId).collect { }
            }
        }
    }

    /**
     * Stop side of the join: with the media id already stored, a false save flag discards the clip
     * and the entry is removed; without it, the current save flag is stored for
     * processLiveViewClip. Nothing happens without a command id.
     */
    private fun processLiveViewClipIfNecessary() {
        if (currentCommandId != 0L) {
            liveViewsToProcessAfterPolling[currentCommandId]?.let { liveViewPollingInformation ->
                liveViewPollingInformation.first?.let {
                    // The flag starts false, so a flag never set to true at stop discards the
                    // clip.
                    shouldSaveLiveView.value?.let { shouldSaveClip ->
                        if (!shouldSaveClip) {
                            discardLiveViewClip(it)
                        }
                        discardLiveViewSession()
                    }

                    val shouldRemove = liveViewsToProcessAfterPolling.remove(currentCommandId) != null
                    if (shouldRemove) return
                }
            }

            // Also replaces an entry whose media id is still null.
            liveViewsToProcessAfterPolling[currentCommandId] = Pair(null, shouldSaveLiveView.value)
        }
    }

    /**
     * The trial flag is true only when SUBS_ELIGIBLE is true and a trial is active; the status is
     * null without an entitlement.
     */
    private suspend fun getExtendedLiveViewStatus(): Pair<EntitlementStatus?, Boolean> {
        val status = entitlementRepository.getEntitlementForCamera(currentCameraId, EntitlementName.LV_EXTENDED)?.status
        val hasEligibleTemporaryTrial = when {
            keyValuePairRepository.getValueSuspend("SUBS_ELIGIBLE") != true -> false // We are ineligible
            !subscriptionRepository.hasActiveTrial() -> false // We don't have a current trial
            else -> true
        }

        return Pair(status, hasEligibleTemporaryTrial)
    }

    /**
     * Posts nothing when there is no entitlement.
     */
    fun checkExtendedLiveViewStatus() {
        viewModelScope.launch {
            val elvLiveViewResult = getExtendedLiveViewStatus()
            elvLiveViewResult.first?.let { liveViewStatus ->
                _liveViewExtendedEntitlementState.postValue(Pair(liveViewStatus, elvLiveViewResult.second))
            }
        }
    }

    // Calculates the intent type for the start live view request
    private suspend fun getLiveViewIntentType(): IntentType {
        // If started from an early motion notification then we send the notification intent.
        if (earlyMotionNotification) {
            return IntentType.NOTIFICATION
        }

        // Extended live view needs an ACTIVE entitlement and the stored preference; any other case
        // sends the plain live view intent.
        val status = getExtendedLiveViewStatus().first
        if (status != null) {
            if (status == EntitlementStatus.ACTIVE && extendedLiveViewPreference) {
                return IntentType.EXTENDED_LIVEVIEW
            }
        }

        return IntentType.LIVEVIEW
    }

    /**
     * The badge shows only for an ACTIVE or SUBSCRIPTION_REQUIRED entitlement whose tutorial has
     * not been seen; no entitlement gives false.
     */
    fun checkELVBadgeStatus() {
        viewModelScope.launch {
            val status = getExtendedLiveViewStatus().first
            if (status != null) {
                _showELVIsNewBadge.postValue(
                    when {
                        !isSubscriptionStatusActiveOrRequired(status) -> false
                        isElvTutorialSeen -> false
                        else -> true
                    }
                )
            } else {
                _showELVIsNewBadge.postValue(false)
            }
        }
    }

    /**
     * True while the siren button is unseen, the feature flag is on and the camera is Superior;
     * the flag and camera are re-read on each change of the stored value.
     */
    fun showSirenIsNewBadge(): LiveData<Boolean> {
        val sirenLiveData = keyValuePairRepository.getValueLive("SEEN_SIREN_ON_BUTTON")
            .distinctUntilChanged()
            .map { value -> value != true }

        return sirenLiveData.map { showSiren ->
            val superiorEnabled = resolveFlagUseCase(Feature.SUPERIOR)
            superiorEnabled &&
                getCameraInfo()?.deviceType == DeviceType.Superior &&
                showSiren
        }
    }

    private fun isSubscriptionStatusActiveOrRequired(status: EntitlementStatus): Boolean {
        return status == EntitlementStatus.ACTIVE || status == EntitlementStatus.SUBSCRIPTION_REQUIRED
    }

    fun fullScreenButtonTapped(requestedRotation: Rotation) {
        _fullscreenButtonTapped.postValue(requestedRotation)
    }

    /**
     * True only for the given camera while live view is playing; it reads the mapped
     * liveViewState, whose value updates only while it is observed.
     */
    fun doesLVSessionBelongTo(cameraId: Long): Boolean =
        cameraId == currentCameraId &&
            liveViewState.value == LiveViewState.PLAYING_LIVE_VIEW

    fun setRotation(rotationReceived: Rotation) {
        _currentRotation.value = rotationReceived
    }

    /**
     * False when no rotation has been set.
     */
    fun isInLandscape(): Boolean {
        return currentRotation.value?.let { rotation ->
            isLandscape(rotation)
        } == true
    }

    /**
     * Library log callback: errors are only logged, critical messages also end the session, and
     * other levels, including null, are ignored.
     */
    override fun walnutLogCallback(level: Log.LogLevel?, message: String?) {
        when (level) {
            Log.LogLevel.Error -> Timber.e(Throwable(message))
            Log.LogLevel.Critical -> {
                Timber.wtf(Throwable(message))
                liveViewReportedCriticalError()
            }
            else -> {}
        }
    }

    /**
     * Posts a null error, drops the polling listener, tracks a failed result when an ingress
     * source exists, then stops live view.
     */
    private fun liveViewReportedCriticalError() {
        liveResponseError.postValue(null)
        liveViewCommandPollingListener = null
        currentIngressSource?.let {
            eventTracker.invoke(
                LiveViewOperationResult(
                    currentCameraId,
                    it,
                    false
                )
            )
        }
        liveViewStopped()
    }

    /**
     * Accessory control display states chosen by makeRosieVisibilityFlow.
     */
    enum class RosieControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_NOT_CALIBRATED,
        SHOW_NOT_CONNECTED
    }

    /**
     * Microphone states chosen by makeMicrophoneEnabledStateFlow.
     */
    enum class MicrophoneEnabledState {
        ENABLED,
        DISABLED_SIREN,
        DISABLED_AUDIO_IN_USE,
        DISABLED_SETTINGS
    }

    /**
     * Long device commands that a new press, home or set-home request stops first.
     */
    enum class RosieLongCommand {
        NONE,
        PAN_360,
        GO_HOME
    }

    /**
     * Floodlight states chosen by determineCameraFloodlights.
     */
    enum class FloodlightControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_DISABLED
    }

    /**
     * Siren requests that sendSirenCommand turns into paired audio and siren commands.
     */
    enum class SirenCommands {
        ON,
        OFF
    }

    /**
     * Usage flags kept as the strings "true"/"false" for the tracking call, all starting as
     * "false".
     */
    data class RosieLiveViewEvent(
        var dPadControls: String = false.toString(),
        var goHomeButton: String = false.toString(),
        var setHomeButton: String = false.toString(),
        var button360: String = false.toString()
    )
}
