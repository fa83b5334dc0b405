/*
 * Runs one camera live view session from the start request to teardown. startLiveView counts the
 * attempt, calls reset, then calls init, which records timing and launches the start request; a
 * successful response fills the session fields and starts command polling. Widget callbacks move
 * liveViewState to PLAYING_LIVE_VIEW and then STOPPED, and they start the total and continue
 * countdown timers. Every outgoing action goes to the stream as a command and payload pair on
 * newInlineCommand, and inline accessory messages come back through inlineLVCommandReceived to
 * update pan/tilt angles, limits, home and siren state. Save/discard, ELV, floodlight,
 * more-actions and tracking values are read from repositories for currentCameraId, so init must
 * run before them.
 */
package com.talnonex.blink.video.live

import android.os.Bundle
import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.device.camera.video.live.LiveViewKommandPolling
import com.talnonex.blink.common.device.camera.video.live.LiveViewRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.camera.CameraModule
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.prefs.SharedPrefsWrapper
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
import com.talnonex.blink.video.MediaRepository
import com.talnonex.blink.video.live.action.LiveViewMoreActions
import com.talnonex.blink.video.live.action.LiveViewMoreActionsType
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.walnut.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combineTransform
import org.threeten.bp.Duration
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.module.camera.AspectRatio
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.models.CameraInfo
import java.net.URI
import java.util.Locale
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.BlinkScope
import com.talnonex.blink.video.live.tracking.LiveViewOperationResult
import timber.log.Timber
import android.view.MotionEvent
import kotlinx.coroutines.flow.filterNotNull
import com.talnonex.blink.utils.liveview.LiveViewAccessoryMessage
import com.talnonex.blink.utils.liveview.LiveViewImmiDataFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.home.system.tracking.FloodlightButtonState
import com.talnonex.blink.video.live.tracking.RosieLiveViewEvent
import com.talnonex.blink.video.live.tracking.LiveViewButton
import kotlinx.coroutines.flow.firstOrNull
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ItemState
import com.talnonex.blink.video.live.tracking.LiveViewActionState
import com.talnonex.blink.apphome.ui.orientation.isLandscape

/**
 * Holds the state of one live view session: ids, timers, counters and Rosie pan/tilt tracking. It
 * exposes read-only LiveData backed by private mutable fields, and receives widget and log
 * callbacks directly.
 *
 * View model behind a live view session. It receives widget callbacks and log callbacks, and
 * exposes session, audio, save and Rosie pan/tilt state to the screen.
 */
@HiltViewModel
class LiveViewV2ViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    internal val accessoryRepository: AccessoryRepository,
    private val networkRepository: NetworkRepository,
    private val entitlementRepository: EntitlementRepository,
    private val liveViewRepository: LiveViewRepository,
    private val mediaRepository: MediaRepository,
    private val resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val accountOptionRepository: AccountOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    internal val eventTracker: EventTracker,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {
    /**
     * Constants and lookup tables that every instance shares.
     */
    companion object {
        private const val LV_SCHEME_RTSPS = "rtsps"
        private const val TOTAL_DURATION_IN_SECONDS = 300L

        private const val CONTINUE_DURATION_IN_SECONDS = 30L
        /**
         * Tick interval in milliseconds for the continue and total countdown timers.
         */
        private const val CONTINUE_BUTTON_POLLING_TICK = 1000L
        /**
         * Warning window in milliseconds, used only when the response has no continue_warning.
         */
        private const val CONTINUE_BUTTON_WARNING_REMAINING_TICK = 10000L
        /**
         * Warning window in seconds that is copied into LiveVideoResponse when the start response
         * has no continueButtonWarning.
         */
        private const val CONTINUE_BUTTON_WARNING_IN_SECONDS = 10

        private const val ELV = "elv"

        private const val SHOW_SIREN_BADGE_KEY = "SEEN_SIREN_ON_BUTTON"

        /**
         * The lowercased enum name is sent as the request intent. For example, EXTENDED_LIVEVIEW
         * becomes "extended_liveview".
         */
        enum class IntentType {
            LIVEVIEW,
            NOTIFICATION,
            EXTENDED_LIVEVIEW,
        }

        /**
         * Default tilt bounds for rosieTiltMaxAngle and rosieTiltMinAngle. A ROSIE_LIMITS message
         * replaces them.
         */
        private const val ROSIE_TILT_ANGLE_MAX: Int = 241
        private const val ROSIE_TILT_ANGLE_MIN: Int = 119

        /**
         * Default pan bounds for rosiePanMinAngle and rosiePanMaxAngle. A ROSIE_LIMITS message
         * replaces them.
         */
        private const val ROSIE_PAN_MIN_ANGLE: Int = 6
        private const val ROSIE_PAN_MAX_ANGLE: Int = 174

        private const val ROSIE_PAYLOAD_SIZE = 6
        private const val ROSIE_PAN_ANGLE_PAYLOAD_SIZE = 4
        private const val ROSIE_TILT_ANGLE_PAYLOAD_SIZE = 5
        /**
         * Used as both the total time and the tick of the set-home timer, so only its onFinish
         * matters.
         */
        private const val ROSIE_SET_HOME_TIMER_DURATION = 1500L

        private const val NANOSECONDS_IN_SECOND = 1E9

        private const val ROSIE_MOVE_SINGLE_PRESS = 2

        /**
         * A map of LiveViewMoreActionsType and the corresponding list of
         * LiveViewMoreActions to be used by "more actions" in LiveView.
         */
        private val actionsForType: Map<LiveViewMoreActionsType, List<LiveViewMoreActions>> = mapOf(
            LiveViewMoreActionsType.ROSIE to listOf(
                LiveViewMoreActions.ROSIE_360_PAN,
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION,
            ),
            LiveViewMoreActionsType.ROSIE_NOT_CALIBRATED to listOf(
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CALIBRATED,
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CALIBRATED,
            ),
            LiveViewMoreActionsType.ROSIE_NOT_CONNECTED to listOf(
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CONNECTED,
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CONNECTED,
            ),
            LiveViewMoreActionsType.ELV to listOf(LiveViewMoreActions.EXTENDED_LIVE_VIEW),
            LiveViewMoreActionsType.ELV_DISABLED_SAVE_CLIP to listOf(
                LiveViewMoreActions.EXTENDED_LIVE_VIEW_DISABLED_SAVE_CLIP,
            ),
            LiveViewMoreActionsType.SETTINGS to listOf(LiveViewMoreActions.DEVICE_SETTINGS),
            LiveViewMoreActionsType.SIREN to listOf(
                LiveViewMoreActions.SIREN_ON,
                LiveViewMoreActions.SIREN_OFF,
            ),
            LiveViewMoreActionsType.SIREN_AUDIO_INACTIVE to listOf(
                LiveViewMoreActions.SIREN_ON_AUDIO_INACTIVE,
                LiveViewMoreActions.SIREN_OFF_AUDIO_INACTIVE,
            ),
            LiveViewMoreActionsType.SIREN_AUDIO_DISABLED to listOf(
                LiveViewMoreActions.SIREN_ON_AUDIO_DISABLED,
                LiveViewMoreActions.SIREN_OFF_AUDIO_DISABLED,
            ),
        )
    }

    /**
     * processLiveViewIntentSuspend reads this to force the intent of the next start request. It
     * then resets the value to NONE.
     */
    enum class LiveViewRestartReason {
        NONE,
        RESTART_IN_ELV,
        RESTART_IN_LV,
    }

    /**
     * makeMicrophoneEnabledStateFlow picks one of these values in priority order: siren, then
     * audio availability, then hardware readiness.
     */
    enum class MicrophoneEnabledState {
        ENABLED,
        DISABLED_SIREN,
        DISABLED_AUDIO_IN_USE,
        DISABLED_SETTINGS
    }

    /**
     * determineCameraFloodlights picks one of these values from the light accessory or the camera
     * capability.
     */
    enum class FloodlightControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_DISABLED
    }

    /**
     * errorOccurredELV posts one of these values and also counts a failed session.
     */
    enum class ExtendedLiveViewError {
        LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED
    }

    /**
     * -1 before the first session. reset sets it to 0, and init then sets the requested id.
     */
    var currentCameraId: Long = -1L
    /**
     * Starts as the id passed to init and is replaced by the response id once the start request
     * succeeds. Several paths treat 0 as "no command".
     */
    internal var currentCommandId: Long = -1L
    internal var currentParentCommandId: Long = -1L
    var currentNetworkId: Long = -1L
    private var currentCameraModule: CameraModule? = null
    var currentCameraSerial: String? = null
    private var currentBundle: Bundle? = null
    internal var authToken: String? = null
    internal var liveViewResponse: LiveVideoResponse? = null
    /**
     * Set twice per start: first from the request decision, then again from the response's
     * liveViewType once it arrives.
     */
    internal var liveViewIntentType: IntentType? = null

    private var liveViewInitiateTime: Long? = null
    private var currentLiveViewServer: String? = null
    internal var kommandPolling: LiveViewKommandPolling? = null

    private var totalDurationTimer: CountDownTimer? = null
    private var continueDurationTimer: CountDownTimer? = null
    /**
     * When true, liveViewStopped records SETTINGS as the finished reason for any reason other than
     * ERROR.
     */
    internal var willNavigate: Boolean = false

    /**
     * Holds init's command id unless that id is 0, then the response's commandId whenever that is
     * non-zero.
     */
    var command: Long? = null
    internal var finishedReason: FinishedReason? = null
    private var absTimeToFirstFrame: Long? = null
    /**
     * failureTracking counts a failed session only while this is true and then clears it. reset
     * sets it to true, so each session is counted at most once.
     */
    private var failedSessionNotRecorded: Boolean = false
    internal var timeToLV: Double? = null
    internal var absConnectingTime: Long? = null
    /**
     * Taken from the start response. It sets the normal polling period and is 0 until the first
     * successful start.
     */
    private var pollingIntervalInSeconds: Long = 0
    private var poorConnections: Boolean = false
    internal var isFirstJoiner: Boolean = false
    private var earlyMotionNotification: Boolean = false
    internal var isRetry: Boolean = false
    /**
     * Set when the first frame is shown. trackLiveViewResult reports a close code only once this
     * is true.
     */
    private var liveViewReachedPlaying = false
    var currentIngressSource: LiveViewIngressSource? = null
        private set

    /**
     * Incremented once per startLiveView call, before reset and init run.
     */
    internal var attemptedSessions: Int = 0
    /**
     * Incremented only through failureTracking.
     */
    internal var failedSessions: Int = 0

    // LiveView state variables backing the publicly exposed LiveData objects
    private val _liveViewState = MutableLiveData<LiveViewState>()
    /**
     * The map clears microphoneHardwareReady on STOPPED. LiveData map runs its function only while
     * the result has active observers, so the flag is cleared only when something observes
     * liveViewState.
     */
    val liveViewState: LiveData<LiveViewState> =
        _liveViewState.map { state ->
            if (state == LiveViewState.STOPPED) {
                microphoneHardwareReady = false
            }
            state
        }

    private val _liveViewType = MutableLiveData<LiveViewType>()
    val liveViewType: LiveData<LiveViewType> = _liveViewType

    /**
     * Set to true by the liveViewCallback mapping on MICROPHONE_READY and to false by the
     * liveViewState mapping on STOPPED. The siren messages and the microphone state flow read it.
     */
    private var microphoneHardwareReady: Boolean = false

    private val _liveViewCallback = MutableLiveData<LiveViewWidgetCallback>()
    /**
     * The mapping sets microphoneHardwareReady when MICROPHONE_READY passes through, so that flag
     * depends on this LiveData being observed.
     */
    val liveViewCallback: LiveData<LiveViewWidgetCallback> = _liveViewCallback.map { liveViewCallback ->
        if (liveViewCallback == LiveViewWidgetCallback.MICROPHONE_READY) {
            microphoneHardwareReady = true
        }
        liveViewCallback
    }

    // General purpose microphone enable switch
    private val _microphoneEnabled = MutableLiveData(false)
    /**
     * In single-client sessions with ready hardware, a SIREN_ON message posts false here and
     * SIREN_OFF posts true.
     */
    val microphoneEnabled: LiveData<Boolean> = _microphoneEnabled

    // Flag showing the local user is muted
    private val _isMuted = MutableLiveData<Boolean>()
    /**
     * init restores this value per camera and toggleLiveViewSpeakerMuted flips it. Both write the
     * same key-value entry.
     */
    var isMuted: LiveData<Boolean> = _isMuted

    /**
     * Receives the throwable when a start request fails and null on a critical error.
     * liveViewStopped counts a failure when its value is non-null.
     */
    var liveResponseError = SingleLiveEvent<Throwable>()

    // Extended Live View values
    private val _liveViewExtendedEntitlementState =
        MutableLiveData<Triple<EntitlementStatus, Boolean, UpsellState>>()
    /**
     * Holds the entitlement status, whether a trial is active, and the upsell state.
     * checkExtendedLiveViewStatus posts it only when an LV_EXTENDED entitlement exists.
     */
    val liveViewExtendedEntitlementState: LiveData<Triple<EntitlementStatus, Boolean, UpsellState>> =
        _liveViewExtendedEntitlementState

    private val _showELVIsNewBadge = MutableLiveData(false)
    /**
     * showNewFeatureIndicator combines this with the siren badge.
     */
    private val showELVIsNewBadge: LiveData<Boolean> = _showELVIsNewBadge

    // Command to be sent inline, together with its payload
    private val _newInlineCommand: MutableLiveData<Pair<LiveViewCommand, ByteArray?>> = MutableLiveData()
    /**
     * The one channel for commands to the live stream. The second element is the payload, null for
     * commands without one.
     */
    val newInlineCommand: LiveData<Pair<LiveViewCommand, ByteArray?>> = _newInlineCommand

    @VisibleForTesting
    var isRosieAtHomePosition: Boolean = false

    private val _rosieLimitStatePan: MutableLiveData<RosieLimitStatePan?> = MutableLiveData()
    /**
     * calculateAndUpdateRosieLimits posts this after every position report, so it stays null until
     * the first report arrives.
     */
    val rosieLimitStatePan: LiveData<RosieLimitStatePan?> = _rosieLimitStatePan

    private val _rosieLimitStateTilt: MutableLiveData<RosieLimitStateTilt?> = MutableLiveData()
    /**
     * Same lifecycle as rosieLimitStatePan, for tilt.
     */
    val rosieLimitStateTilt: LiveData<RosieLimitStateTilt?> = _rosieLimitStateTilt

    private val _liveViewWarningMessage: MutableLiveData<LiveViewWarning> = MutableLiveData()
    val liveViewWarningMessage: LiveData<LiveViewWarning> = _liveViewWarningMessage

    private val _rosieButtonHeldDown: MutableLiveData<RosieButtonPressState?> = MutableLiveData(RosieButtonPressState.NONE)
    /**
     * Starts as NONE. A long press sets it, and it is cleared on release or when a limit is
     * reached while held.
     */
    val rosieButtonHeldDown: LiveData<RosieButtonPressState?> = _rosieButtonHeldDown

    private val _rosieSetHomeResult = SingleLiveEvent<Boolean>()
    /**
     * Posts true as soon as HOME_POSITION arrives during the set-home wait. Otherwise the timer
     * posts the waiting flag when it finishes.
     */
    val rosieSetHomeResult: SingleLiveEvent<Boolean> = _rosieSetHomeResult

    /**
     * Rosie controls visibility together with the pan/tilt accessory, built on first use.
     */
    val rosieControlsVisibilityFlow by lazy { makeRosieVisibilityFlow() }

    /**
     * Pan and tilt limit states with the button press state, built on first use.
     */
    val rosieDPadButtonsVisibilityFlow by lazy { makeRosieDPadButtonsVisibilityFlow() }

    private val _floodlightVisibility = MutableLiveData<FloodlightControlsVisibility>()
    /**
     * Posted once per first frame by determineCameraFloodlights.
     */
    val floodlightVisibility: LiveData<FloodlightControlsVisibility> = _floodlightVisibility

    private val _continueButtonState = MutableLiveData<ContinueButtonState>()
    /**
     * Switches to DISPLAY once the continue timer is within the warning window, and back to HIDE
     * on extend or reset.
     */
    val continueButtonState: LiveData<ContinueButtonState> = _continueButtonState

    private val _fullscreenButtonTapped = MutableLiveData<Rotation>()
    val fullscreenButtonTapped: LiveData<Rotation> = _fullscreenButtonTapped

    // Orientation change states
    private val _currentRotation = MutableLiveData<Rotation>()
    /**
     * init reads this after the camera loads to compute the aspect ratio, so a rotation set before
     * init is honoured.
     */
    val currentRotation: LiveData<Rotation> = _currentRotation

    /**
     * Rebuilt each time the continue timer restarts and set to zero on reset.
     */
    private var liveViewContinueDuration: Duration? = null
    private var liveViewTotalDuration: Duration? = null

    private val _microphoneCheckedState = MutableLiveData(false)
    /**
     * liveViewStopped sets this to null so the checked state is cleared between sessions.
     */
    val microphoneCheckedState: LiveData<Boolean> = _microphoneCheckedState

    internal val _liveviewAudioAvailable = MutableLiveData<Boolean>()
    /**
     * One input of the microphone state flow. That flow emits nothing until this has a value.
     */
    val liveviewAudioAvailable: LiveData<Boolean> = _liveviewAudioAvailable
    private val _sirenOn = SingleLiveEvent<Boolean>()
    /**
     * Posted only in multi-client sessions, from the siren accessory messages.
     */
    val sirenOn: LiveData<Boolean> = _sirenOn

    private val microphoneEnabledStateFlow by lazy {
        // Built by makeMicrophoneEnabledStateFlow. An active siren outranks audio availability,
        // which outranks hardware readiness.
        makeMicrophoneEnabledStateFlow()
    }
    /**
     * This is declared after liveviewAudioAvailable and sirenOn on purpose. Initializing it reads
     * the lazy flow during construction, and building that flow needs both fields to be set
     * already.
     */
    val microphoneEnabledState: LiveData<MicrophoneEnabledState> = microphoneEnabledStateFlow.asLiveData()

    // Started on first await, once the camera serial is known
    internal val isMcs2: Deferred<Boolean> = appScope.async(ioDispatcher, start = CoroutineStart.LAZY) {
        // Lazy start fixes the result at the first await. A null serial at that moment gives
        // false, and later serial changes are not picked up. The camera is found by serial number
        // and its networkType is compared with the MCS2 tag.
        currentCameraSerial?.let { cameraSerial -> cameraRepository.getAllCameras().firstOrNull { it.serialNumber == cameraSerial }?.networkType == VideoNetworkType.MCS2.tag } ?: false
    }

    internal val _shouldSaveLiveView = MutableLiveData<Boolean>()
    /**
     * The single-client save decision. processLiveViewClipIfNecessary stores it when the session
     * stops.
     */
    val shouldSaveLiveView: LiveData<Boolean> = _shouldSaveLiveView

    internal val _saveButtonState = SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>>()
    /**
     * getCameraActionTypes reads the first element. SAVE_LOCKED turns the ELV action into
     * ELV_DISABLED_SAVE_CLIP.
     */
    val saveButtonState: SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>> = _saveButtonState

    private val _isMultiClientLiveViewSession = MutableLiveData(false)
    /**
     * Posted from the start response. It chooses between inline commands and local LiveData for
     * save, discard and siren handling.
     */
    val isMultiClientLiveViewSession: LiveData<Boolean> = _isMultiClientLiveViewSession

    private val _saveDiscardDisplayState = MutableLiveData<SaveDiscardDisplayState>()
    /**
     * Posted from setSaveDiscardState. liveViewStopped sets it to DONT_SHOW.
     */
    val saveDiscardDisplayState: LiveData<SaveDiscardDisplayState> = _saveDiscardDisplayState

    /**
     * Keyed by command id. Each pair holds the media id and the save decision; processLiveViewClip
     * fills the first and processLiveViewClipIfNecessary the second, and whichever arrives second
     * handles the clip and removes the entry.
     */
    private val liveViewsToProcessAfterPolling: MutableMap<Long, Pair<Long?, Boolean?>> = mutableMapOf()

    private val _actionDataSet = MutableLiveData<List<LiveViewMoreActions>>()
    /**
     * The flattened more-actions list built by updateMoreActionItems.
     */
    val actionDataSet: LiveData<List<LiveViewMoreActions>> = _actionDataSet

    internal val _liveviewRestartRequested = MutableLiveData<LiveViewRestartReason>()
    /**
     * Posted asynchronously by setLiveViewRestartReason and read synchronously at the next start.
     */
    val liveviewRestartRequested: LiveData<LiveViewRestartReason> = _liveviewRestartRequested

    private var _extendedLiveViewError = SingleLiveEvent<ExtendedLiveViewError>()
    val extendedLiveViewError: LiveData<ExtendedLiveViewError> = _extendedLiveViewError

    private var _aspectRatio = MutableLiveData<String>()
    /**
     * Holds AspectRatio.ratio: the camera's own ratio in portrait, SIXTEEN_BY_NINE in landscape.
     */
    val aspectRatio: LiveData<String> = _aspectRatio

    /**
     * A listener for polling results. liveViewReportedCriticalError sets it back to null.
     */
    interface LiveViewCommandPollingListener {
        fun stopLiveView(finishedReason: FinishedReason)
        fun commandPollingError(message: String?)
    }

    var liveViewCommandPollingListener: LiveViewCommandPollingListener? = null

    /**
     * Usage flags for the current session's pan/tilt controls. While null, the "used" setters do
     * nothing.
     */
    internal var rosieLiveViewData: RosieLiveViewData? = null

    /**
     * The multi-step pan/tilt commands that can be in flight. Stop, home and completion messages
     * clear them.
     */
    enum class RosieLongCommand {
        NONE,
        PAN_360,
        GO_HOME,
    }

    /**
     * Cycles NOT_STOPPING to STOP_ON_RELEASE to STOP_SENT. It returns to NOT_STOPPING when the
     * device reports a finished move, or when a limit is hit while a button is held.
     */
    private var rosieStopState: RosieStopState? = null
    /**
     * Last angles reported by the device, read unsigned from the position payload.
     */
    private var currentRosiePanAngle = 0
    private var currentRosieTiltAngle = 0
    /**
     * Angles in the last RosieMove command. They are compared with the requested angles to skip
     * duplicate sends.
     */
    private var lastSentRosiePanAngle = 0
    private var lastSentRosieTiltAngle = 0
    /**
     * The target angles moved by the buttons and clamped to the current limits.
     */
    private var lastRequestedRosiePanAngle = 0
    private var lastRequestedRosieTiltAngle = 0
    /**
     * NONE unless a 360 pan or go-home is running. Any button input during one turns the next
     * release into a stop.
     */
    private var rosieLongCommandInFlight: RosieLongCommand? = RosieLongCommand.NONE
    private var rosieButtonActionState: Int = 0
    /**
     * Non-null only while a set-home request waits for HOME_POSITION.
     */
    private var rosieSetHomeDurationTimer: CountDownTimer? = null
    /**
     * Cleared when a set-home request starts and set only by HOME_POSITION. The timer posts it as
     * the result.
     */
    private var rosieSetHomeWaitingforCommand: Boolean = false
    /**
     * init sets this to false. While it is false, every position report resyncs the target angles
     * to the reported ones.
     */
    private var rosiePositionInitialized: Boolean = false

    /**
     * The current movement bounds. ROSIE_LIMITS messages overwrite them, and button handling
     * clamps to them.
     */
    private var rosiePanMaxAngle: Int = ROSIE_PAN_MAX_ANGLE
    private var rosiePanMinAngle: Int = ROSIE_PAN_MIN_ANGLE
    private var rosieTiltMaxAngle: Int = ROSIE_TILT_ANGLE_MAX
    private var rosieTiltMinAngle: Int = ROSIE_TILT_ANGLE_MIN

    var initialSaveDiscardStateReceived = false
    /**
     * Guards sendRosieLiveViewEvent so the event is tracked once until resetRosieLiveViewEventSent
     * is called.
     */
    private var rosieLiveViewEventSent = false

    /**
     * Only its connected flag is read, when the usage event is sent.
     */
    var lastRosieStatus: PanTiltAccessory? = null

    /**
     * Set false by init and true by either two-way audio notification. It gates volume-key
     * unmuting and the siren action type.
     */
    var speakerEnabled = false

    /**
     * Media id from the start response, 0 until a start succeeds.
     */
    var mediaId: Long = 0L

    fun setCurrentIngressSource(currentIngressSource: LiveViewIngressSource?) {
        this.currentIngressSource = currentIngressSource
    }

    enum class RosieControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_NOT_CALIBRATED,
        SHOW_NOT_CONNECTED
    }

    /**
     * A missing stored value reads as false. getLiveViewIntentType uses this only when no response
     * type is known.
     */
    var extendedLiveViewPreference: Boolean
        get() = keyValuePairRepository.getBoolean("EXTENDED_LIVE_VIEW_PREFERENCE") == true
        set(value) {
            keyValuePairRepository.putBoolean("EXTENDED_LIVE_VIEW_PREFERENCE", value, true, true)
        }

    /**
     * Also false when there is no response yet, because a null type does not equal "elv".
     */
    fun isELV(): Boolean = liveViewResponse?.type.equals("elv")

    /**
     * Setting this re-runs checkELVBadgeStatus so the badge follows the tutorial state.
     */
    var isElvTutorialSeen: Boolean
        get() = keyValuePairRepository.getBoolean("SEEN_ELV_TUTORIAL_LV_V2") == true
        set(value) {
            keyValuePairRepository.putBoolean("SEEN_ELV_TUTORIAL_LV_V2", value, true, true)
            checkELVBadgeStatus()
        }

    /**
     * Uses the same key as SHOW_SIREN_BADGE_KEY, so setting this to true makes showSirenIsNewBadge
     * emit false.
     */
    var isSirenButtonSeen: Boolean
        get() = keyValuePairRepository.getBoolean("SEEN_SIREN_ON_BUTTON") == true
        set(value) {
            keyValuePairRepository.putBoolean("SEEN_SIREN_ON_BUTTON", value, true, true)
        }

    /**
     * Begins a session. It stores the ids, moves the state to HAS_CAMERA_INFO (or its debug
     * variant), stamps the request time and launches the start request. The request runs in a
     * coroutine, so this returns before any response arrives.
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
        if (sharedPrefsWrapper.isDebugMode) {
            setCurrentLiveViewState(LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE)
        } else {
            setCurrentLiveViewState(LiveViewState.HAS_CAMERA_INFO)
        }
        // The request is timestamped before the start request launches, so time-to-first-frame
        // includes the server round trip.
        recordLiveViewRequestTime()
        processLiveViewIntent(createdAt)
        // Pan/tilt tracking is reset so the first position report resyncs the target angles
        // instead of sending a move.
        rosiePositionInitialized = false
        rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
        // Stays false until the widget reports two-way audio support.
        speakerEnabled = false
        // Restore the stored mute setting for this camera, unmuted when none is stored
        _isMuted.value = keyValuePairRepository.getBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId") ?: false
        // Cleared on every init so the next save/discard state counts as the first one again.
        initialSaveDiscardStateReceived = false
        // Load the camera's serial number and module, then refresh the aspect ratio
        viewModelScope.launch {
            val camera = cameraRepository.getCameraByIdSuspend(cameraId)
            currentCameraSerial = camera?.serialNumber
            currentCameraModule = deviceModules.cameras(cameraId)
            // Uses whatever rotation is already set. A null rotation falls back to the camera's
            // own aspect ratio.
            setAspectRatio(_currentRotation.value)
        }
    }

    /**
     * Clears the per-session ids, timing and finish reason, and re-arms failure counting.
     * liveViewResponse, the multi-client flag and pan/tilt state are left for init or the next
     * response to replace.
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

    /**
     * The order is attempt count, then reset, then init. Calling reset after init would zero the
     * ids that init just set.
     */
    fun startLiveView(
        cameraId: Long,
        networkId: Long,
        commandId: Long,
        notification: Boolean,
        bundle: Bundle?,
        createdAt: String?,
        ingressSource: LiveViewIngressSource? = null
    ) {
        attemptedSessions++
        reset()
        init(cameraId, networkId, commandId, notification, bundle, createdAt, ingressSource)
    }

    // True when the live view server address uses a secure RTSP scheme
    fun isSchemaRtsps(): Boolean {
        val server = liveViewResponse?.server ?: return false
        return URI(server).scheme.lowercase(Locale.ROOT).startsWith("rtsps")
    }

    /**
     * Re-read from the repository on every access, so it always reflects currentCameraId.
     */
    private val cameraInfo: CameraInfo? get() = cameraRepository.getCameraInfo(currentCameraId)

    val cameraName: String? get() = cameraInfo?.name

    /**
     * Builds the more-actions list off the main thread and posts it. Actions keep the order of
     * their types, and each type expands through actionsForType.
     */
    fun updateMoreActionItems() {
        viewModelScope.launch(ioDispatcher) {
            val availableActionTypes = mutableListOf<LiveViewMoreActionsType>()
            availableActionTypes.addAll(getCameraActionTypes())
            val availableActions = mutableListOf<LiveViewMoreActions>()
            availableActionTypes.forEach { actionType ->
                actionsForType[actionType]?.let { actions ->
                    availableActions.addAll(actions)
                }
            }
            _actionDataSet.postValue(availableActions)
        }
    }

    /**
     * Only unmutes, and only when the speaker has been enabled. The new state is saved for this
     * camera.
     */
    fun volumeUpPressed() {
        if (isMuted.value == true && speakerEnabled) {
            _isMuted.value = false
            keyValuePairRepository.putBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId", false, true, true)
        }
    }

    /**
     * Flips and saves the mute state before tracking, so the tracked state is the new one.
     */
    fun toggleLiveViewSpeakerMuted() {
        val muted = _isMuted.value ?: false
        _isMuted.value = !muted
        keyValuePairRepository.putBoolean("{LIVE_VIEW_CAMERA_MUTE_$currentCameraId", !muted, true, true)
        trackLiveViewAudio()
    }

    /**
     * Action types are appended in a fixed order: pan/tilt status, ELV, SETTINGS, siren. For
     * example, a connected but uncalibrated accessory, an ACTIVE LV_EXTENDED entitlement with
     * SAVE_LOCKED, and a siren camera with speaker enabled give [ROSIE_NOT_CALIBRATED,
     * ELV_DISABLED_SAVE_CLIP, SETTINGS, SIREN].
     */
    suspend fun getCameraActionTypes(): List<LiveViewMoreActionsType> {
        val availableActions = arrayListOf<LiveViewMoreActionsType>()
        accessoryRepository.accessoryForTarget(currentCameraId, AccessoryType.PAN_TILT_ACCESSORY)
            ?.let {
                when {
                    // Connection is checked before calibration, and a null flag counts as false. A
                    // disconnected accessory is therefore reported as not connected whatever its
                    // calibration.
                    it.connected != true -> availableActions.add(LiveViewMoreActionsType.ROSIE_NOT_CONNECTED)
                    it.calibrated != true -> availableActions.add(LiveViewMoreActionsType.ROSIE_NOT_CALIBRATED)
                    else -> availableActions.add(LiveViewMoreActionsType.ROSIE)
                }
            }
        entitlementRepository.getEntitlementForCamera(
            currentCameraId,
            EntitlementName.LV_EXTENDED
        )?.let {
            // Only ACTIVE or SUBSCRIPTION_REQUIRED entitlements add an ELV entry.
            if (isSubscriptionStatusActiveOrRequired(it.status)) {
                when (saveButtonState.value?.first) {
                    SaveDiscardButtonState.SAVE_LOCKED -> availableActions.add(
                        LiveViewMoreActionsType.ELV_DISABLED_SAVE_CLIP
                    )
                    else -> availableActions.add(LiveViewMoreActionsType.ELV)
                }
            }
        }
        // SETTINGS is always appended.
        availableActions.add(LiveViewMoreActionsType.SETTINGS)
        if (deviceModules.cameras(currentCameraId).capabilities.siren) {
            when (speakerEnabled) {
                true -> availableActions.add(LiveViewMoreActionsType.SIREN)
                false -> availableActions.add(LiveViewMoreActionsType.SIREN_AUDIO_DISABLED)
            }
            // Listing the siren marks it as seen, which hides the siren "new" badge.
            isSirenButtonSeen = true
        }
        return availableActions
    }

    /**
     * The URL is null when the camera has no photo. The placeholder follows the camera module's
     * aspect ratio: ONE_BY_ONE gets the square background and anything else the 16:9 one.
     */
    suspend fun getCameraSnapshotUrlAndPlaceholder(): Pair<String?, Int> {

        val snapshotUrl = cameraInfo?.photo?.let {
            resolveThumbnailUrlUseCase(it)
        }

        val placeholder = when (deviceModules.cameras(currentCameraId).capabilities.aspectRatio) {
            AspectRatio.ONE_BY_ONE -> R.drawable.snapshot_background_1_1
            else -> R.drawable.snapshot_background_16_9
        }
        return Pair(snapshotUrl, placeholder)
    }

    /**
     * Reads the module cached by init. Before that load finishes, the module is null and the 16:9
     * placeholder is returned.
     */
    fun getCameraPlaceholder(): Int {
        return when (currentCameraModule?.capabilities?.aspectRatio) {
            AspectRatio.ONE_BY_ONE -> R.drawable.snapshot_background_1_1
            else -> R.drawable.snapshot_background_16_9
        }
    }

    /**
     * False when no camera is found for the id.
     */
    fun isLotusInStandaloneMode(): Boolean {
        val camera = cameraRepository.getCameraById(currentCameraId)
        return camera?.standalone ?: false
    }

    /**
     * These setters use value rather than postValue, so they expect to be called on the main
     * thread.
     */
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

    /**
     * Posted from a coroutine, so the new reason is visible only after the main thread runs the
     * posted value.
     */
    private fun setLiveViewRestartReason(reason: LiveViewRestartReason) {
        viewModelScope.launch {
            _liveviewRestartRequested.postValue(reason)
        }
    }

    private fun processLiveViewIntent(createdAt: String?) {
        viewModelScope.launch {
            processLiveViewIntentSuspend(createdAt)
        }
    }

    /**
     * Picks the intent, sends the start request and applies the result. A pending restart reason
     * overrides the normal choice, and a success stores the response, switches to the
     * server-reported type and starts command polling.
     */
    private suspend fun processLiveViewIntentSuspend(createdAt: String?) {
        // For example, RESTART_IN_LV gives LIVEVIEW even when ELV is active and preferred. NONE or
        // no value falls back to getLiveViewIntentType.
        when (_liveviewRestartRequested.value) {
            LiveViewRestartReason.NONE, null -> getLiveViewIntentType()
            LiveViewRestartReason.RESTART_IN_ELV -> IntentType.EXTENDED_LIVEVIEW
            else -> IntentType.LIVEVIEW
        }.also {
            liveViewIntentType = it
        }.let { intentType ->
            val body = LiveViewCommandPostBody().apply {
                // The enum name is lowercased. Only NOTIFICATION requests also carry the motion
                // event start time.
                intent = intentType.toString().lowercase()
                if (intentType == IntentType.NOTIFICATION)
                    motionEventStartTime = createdAt
            }

            // Cleared before the request is sent, so the next start computes its intent normally
            // again.
            setLiveViewRestartReason(LiveViewRestartReason.NONE)

            // A command id of 0 from init is treated as none.
            command = currentCommandId.takeUnless { it == 0L }

            liveViewRepository.startLiveView(currentCameraId, body).also { liveViewTaskResult ->
                liveViewTaskResult.onSuccess { liveViewResponse ->
                    if(liveViewResponse.commandId !=0L) {
                        command = liveViewResponse.commandId
                    }

                    liveViewResponse.options?.let {
                        poorConnections = it.poorConnection
                    }
                    pollingIntervalInSeconds = liveViewResponse.pollingIntervalInSeconds
                    mediaId = liveViewResponse.mediaId
                    // The copy fills gaps with defaults: parent id 0, session duration 300 seconds
                    // and a 10-second continue warning.
                    this@LiveViewV2ViewModel.liveViewResponse = LiveVideoResponse(
                        liveViewResponse.commandId,
                        liveViewResponse.parentCommandId ?: 0,
                        liveViewResponse.server,
                        liveViewResponse.sessionDuration ?: 300,
                        liveViewResponse.continueButtonInterval,
                        liveViewResponse.continueButtonWarning ?: CONTINUE_BUTTON_WARNING_IN_SECONDS,
                        poorConnections,
                        liveViewResponse.isMultiClientLiveViewSession,
                        liveViewResponse.liveViewType
                    )

                    // The server's type wins over the intent that was requested.
                    liveViewIntentType = if (liveViewResponse.liveViewType == "elv") IntentType.EXTENDED_LIVEVIEW
                    else IntentType.LIVEVIEW

                    _isMultiClientLiveViewSession.postValue(liveViewResponse.isMultiClientLiveViewSession)

                    // The ids come from the copied response and fall back to 0 if it is null.
                    this@LiveViewV2ViewModel.currentCommandId = this@LiveViewV2ViewModel.liveViewResponse?.id ?: 0
                    currentParentCommandId = this@LiveViewV2ViewModel.liveViewResponse?.parentId ?: 0
                    // Polling uses the new command id and the polling interval just stored from
                    // this response.
                    startCommandPollingForLiveView(
                        this@LiveViewV2ViewModel.liveViewResponse?.id ?: 0,
                        currentNetworkId
                    )

                    // A single-client session always counts as the first joiner.
                    isFirstJoiner = if (liveViewResponse.isMultiClientLiveViewSession == true) {
                        liveViewResponse.isFirstJoiner
                    } else {
                        true
                    }
                    authToken = liveViewResponse.liveViewToken
                    setLiveViewType(LiveViewType.LIVE_VIEW)
                    // Track Request
                    currentIngressSource?.let { request ->
                        eventTracker(
                            LiveViewOperationResult(
                                currentCameraId,
                                request,
                                success = true
                            )
                        )
                    }
                }

                // On failure the session is counted as failed, the error is posted and tracked,
                // and the start time is cleared so no first-frame time is recorded.
                liveViewTaskResult.onFailure { throwable ->

                    failureTracking()
                    liveResponseError.postValue(throwable)
                    // Track Error
                    currentIngressSource?.let { request ->
                        eventTracker(
                            LiveViewOperationResult(
                                currentCameraId,
                                request,
                                success = false,
                                errorCode = throwable.toBlinkErrorStatusCode()
                            )
                        )
                    }
                    resetLiveViewInitializationTime()
                }
            }
        }
    }

    /**
     * Collects the command poller in BlinkScope.scope rather than viewModelScope. Each call starts
     * a new collection.
     */
    private fun startCommandPollingForLiveView(commandId: Long, networkId: Long) {
        BlinkScope.scope.launch {
            liveViewRepository.getKommandPoller(
                commandId = commandId,
                networkId = networkId,
                cameraId = currentCameraId,
                pollPeriodicity = Duration.ofSeconds(pollingIntervalInSeconds)
            ).collect(StartCommandPollingCollector(this@LiveViewV2ViewModel))
        }
    }

    /**
     * Same as command polling, but for the parent command and with a different collector.
     * restartLiveView uses it.
     */
    private fun startParentCommandPollingForLiveView(commandId: Long, networkId: Long) {
        BlinkScope.scope.launch {
            liveViewRepository.getKommandPoller(
                commandId = commandId,
                networkId = networkId,
                cameraId = currentCameraId,
                pollPeriodicity = Duration.ofSeconds(pollingIntervalInSeconds)
            ).collect(StartParentCommandPollingCollector(this@LiveViewV2ViewModel))
        }
    }

    /**
     * Changes the interval of the existing poller, if there is one. For example, with
     * pollingIntervalInSeconds 5, true sets 1 second and false restores 5 seconds.
     */
    private fun pollingDuration(speedUp: Boolean) {
        Timber.d("Live view is going to increase polling speed : %s", speedUp)
        kommandPolling?.apply {
            Duration.ofSeconds(if (speedUp) 1 else pollingIntervalInSeconds).let { dur ->
                pollingInterval = dur
            }
        }
    }

    /**
     * Runs only once per session, because the state is checked against STOPPED first. For example,
     * willNavigate with TIMEOUT or null records SETTINGS, while ERROR stays ERROR.
     */
    fun liveViewStopped(
        finishedReason: FinishedReason? = null
    ) {
        if (_liveViewState.value != LiveViewState.STOPPED) {

            this.finishedReason = when {
                (willNavigate && finishedReason != (FinishedReason.ERROR)) -> FinishedReason.SETTINGS
                else -> finishedReason
            }

            // A start failure that posted an error is counted here, at most once per session
            // through failureTracking.
            if (liveResponseError.value != null) {
                failureTracking()
            }
            // STOPPED is set early, so a timer or error path that calls this again returns at the
            // guard.
            setCurrentLiveViewState(LiveViewState.STOPPED)
            resetLiveViewInitializationTime()
            setLiveViewType(LiveViewType.UNKNOWN)
            setMicrophoneButtonState(null)
            setSaveDiscardDisplayState(SaveDiscardDisplayState.DONT_SHOW)
            // Only single-client sessions store or process their clip here.
            if (isMultiClientLiveViewSession.value != true) {
                processLiveViewClipIfNecessary()
            }

            // Polling speeds up after the stop to pick up the command result sooner.
            pollingDuration(true)

        }
    }

    /**
     * Once the stream starts, polling returns to the response's normal interval.
     */
    override fun hasStartedNotification() {
        pollingDuration(false)
        postLiveViewCallback(LiveViewWidgetCallback.STARTED_NOTIFICATION)
    }

    /**
     * Runs on the first frame. It times the start, marks the state playing, starts both timers,
     * and computes the save/discard and floodlight state.
     */
    override fun isReadyForDisplayNotification() {
        recordLiveViewFirstFrameTime()
        setCurrentLiveViewState(LiveViewState.PLAYING_LIVE_VIEW)
        startLiveViewSessionTimers()
        setSaveDiscardState()
        determineCameraFloodlights()
        postLiveViewCallback(LiveViewWidgetCallback.READY_FOR_DISPLAY)
    }

    /**
     * Reports the close code only if the session reached playing.
     */
    override fun hasStoppedNotification(closeCode: Int) {
        postLiveViewCallback(LiveViewWidgetCallback.STOPPED_NOTIFICATION)
        trackLiveViewResult(closeCode)
    }

    /**
     * An unexpected stop goes through the critical error path, which stops the session with ERROR.
     */
    override fun hasStoppedUnexpectedly(closeCode: Int) {
        postLiveViewCallback(LiveViewWidgetCallback.STOPPED_UNEXPECTEDLY)
        liveViewReportedCriticalError()
        trackLiveViewResult(closeCode)
    }

    /**
     * Either two-way audio notification enables the speaker, which unlocks the volume-key unmute
     * and the full siren actions.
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

    fun isSpeakerEnabled() = speakerEnabled

    override fun onSingleTap() {
        postLiveViewCallback(LiveViewWidgetCallback.SINGLE_TAP)
    }

    override fun setLiveViewServer(server: String) {
        currentLiveViewServer = server
    }

    /**
     * Stops any 360 pan or go-home in flight, then either warns that the mount is already home or
     * starts go-home as a new long command.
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
            // trigger rosie go home
            this.rosieLongCommandInFlight = RosieLongCommand.GO_HOME
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieGoHome, null))
        }
    }

    /**
     * ACTION_DOWN nudges the target by 2 within the limits: LEFT and UP add, RIGHT and DOWN
     * subtract. For example, pan 173 plus LEFT gives min(175, 174) = 174, and pan 7 plus RIGHT
     * gives max(5, 6) = 6. ACTION_UP clears the held state and may send a stop.
     */
    fun rosieButtonPressed(state: RosieButtonPressState, event: MotionEvent) {
        rosieControlsUsed()
        this.rosieButtonActionState = event.action
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                // Any input overrides a stop in flight
                if (rosieLongCommandInFlight != RosieLongCommand.NONE) {
                    // A press during a long command skips the nudge, because the state is no
                    // longer NOT_STOPPING. Its release will send RosieStop instead.
                    rosieStopState = RosieStopState.ROSIE_STOP_ON_RELEASE
                }

                if (rosieStopState == RosieStopState.ROSIE_NOT_STOPPING) {
                    when (state) {
                        RosieButtonPressState.UP -> {
                            lastRequestedRosieTiltAngle =
                                min(lastRequestedRosieTiltAngle + 2, rosieTiltMaxAngle)
                        }
                        RosieButtonPressState.DOWN -> {
                            lastRequestedRosieTiltAngle =
                                max(lastRequestedRosieTiltAngle - 2, rosieTiltMinAngle)
                        }
                        RosieButtonPressState.LEFT -> {
                            lastRequestedRosiePanAngle =
                                min(lastRequestedRosiePanAngle + 2, rosiePanMaxAngle)
                        }
                        RosieButtonPressState.RIGHT -> {
                            lastRequestedRosiePanAngle =
                                max(lastRequestedRosiePanAngle - 2, rosiePanMinAngle)
                        }
                        else -> {}
                    }
                    // Sends only if the clamped target actually changed.
                    sendPendingRosiePosition()
                }
            }
            event.action == MotionEvent.ACTION_UP -> {
                _rosieButtonHeldDown.value = RosieButtonPressState.NONE
                onRosieButtonReleased()
            }
        }
    }

    /**
     * Stores the held direction first, because handleRosieLongPress reads it.
     */
    fun rosieButtonLongPress(state: RosieButtonPressState) {
        rosieControlsUsed()
        this._rosieButtonHeldDown.value = state
        handleRosieLongPress()
    }

    /**
     * Sets the target to the far limit in the held direction so the mount keeps moving. If the
     * matching limit is already reached, the held state is cleared and nothing is sent. Once a
     * stop has been sent, this does nothing until a position report resets the stop state.
     */
    fun handleRosieLongPress() {
        // Any long press overrides a stop in flight
        if (rosieStopState != RosieStopState.ROSIE_STOP_SENT) {
            rosieStopState = RosieStopState.ROSIE_STOP_ON_RELEASE
            // continue moving in the direction of the buttons
            when (_rosieButtonHeldDown.value) {
                RosieButtonPressState.UP -> {
                    lastRequestedRosieTiltAngle = rosieTiltMaxAngle
                    if (rosieLimitStateTilt.value == RosieLimitStateTilt.UP) _rosieButtonHeldDown.value =
                        RosieButtonPressState.NONE
                }
                RosieButtonPressState.DOWN -> {
                    lastRequestedRosieTiltAngle = rosieTiltMinAngle
                    if (rosieLimitStateTilt.value == RosieLimitStateTilt.DOWN) _rosieButtonHeldDown.value =
                        RosieButtonPressState.NONE
                }
                RosieButtonPressState.LEFT -> {
                    lastRequestedRosiePanAngle = rosiePanMaxAngle
                    if (rosieLimitStatePan.value == RosieLimitStatePan.LEFT) _rosieButtonHeldDown.value =
                        RosieButtonPressState.NONE
                }
                RosieButtonPressState.RIGHT -> {
                    lastRequestedRosiePanAngle = rosiePanMinAngle
                    if (rosieLimitStatePan.value == RosieLimitStatePan.RIGHT) _rosieButtonHeldDown.value =
                        RosieButtonPressState.NONE
                }
                else -> {
                    // ignore other button states
                }
            }
            if (_rosieButtonHeldDown.value != RosieButtonPressState.NONE) {
                sendPendingRosiePosition()
            }
        }
    }

    /**
     * Sends RosieStop only when a long press or an interrupted long command armed a stop on
     * release.
     */
    private fun onRosieButtonReleased() {
        if (rosieStopState == RosieStopState.ROSIE_STOP_ON_RELEASE) {
            rosieStopState = RosieStopState.ROSIE_STOP_SENT
            rosieLongCommandInFlight = RosieLongCommand.NONE
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieStop, null))
        }
    }

    /**
     * Dispatches on the immi data flag. Unknown command types are ignored.
     */
    override fun inlineLVCommandReceived(
        commandType: Int,
        command: Int,
        payload: ByteArray,
    ) {
        when (commandType) {
            LiveViewImmiDataFlag.ACCESSORY_MESSAGE.id -> {
                handleInlineLVMessageReceived(command, payload)
            }

            LiveViewImmiDataFlag.SESSION_MESSAGE.id -> {
                handleLVSessionMessageReceived(command, payload)
            }
        }
    }

    /**
     * In multi-client sessions a session message is only logged; it does not change any state
     * here.
     */
    private fun handleLVSessionMessageReceived(command: Int, payload: ByteArray) {
        if (isMultiClientLiveViewSession.value == true) {
            viewModelScope.launch(ioDispatcher) {
                Timber.d("Live view session message received: $command")
            }
        } // else, we received this while single client, ignore
    }

    /**
     * Needs the parent command id from the response and returns when it is missing. It polls the
     * parent command, records which mode the next start should use, and speeds up polling.
     */
    internal fun restartLiveView(elvOn: Boolean) {
        val parentId = liveViewResponse?.parentId ?: kotlin.run {
            Timber.d("Parent ID is null for MCLV, that should never happen")
            return
        }
        startParentCommandPollingForLiveView(parentId, currentNetworkId)
        setLiveViewRestartReason(
            if (elvOn) {
                LiveViewRestartReason.RESTART_IN_ELV
            } else {
                LiveViewRestartReason.RESTART_IN_LV
            }
        )
        pollingDuration(true)
    }

    private fun handleInlineLVMessageReceived(command: Int, payload: ByteArray) {
        when (command) {
            // Any ordinary position report means the mount is no longer at home.
            LiveViewAccessoryMessage.POSITION.id -> {
                isRosieAtHomePosition = false
                updateRosieCoordinatesReceivedFromDevice(payload)
            }
            LiveViewAccessoryMessage.HOME_POSITION.id -> {
                // Reaching home counts as a completed stop and ends a go-home. The set-home timer,
                // if running, is cancelled so only the success result is posted.
                rosieStopState = RosieStopState.ROSIE_STOP_SENT
                isRosieAtHomePosition = true
                rosieLongCommandInFlight =
                    if (rosieLongCommandInFlight == RosieLongCommand.GO_HOME) RosieLongCommand.NONE
                    else rosieLongCommandInFlight
                updateRosieCoordinatesReceivedFromDevice(payload)
                if (rosieSetHomeDurationTimer != null) {
                    rosieSetHomeWaitingforCommand = true
                    _rosieSetHomeResult.postValue(true)
                    rosieSetHomeDurationTimer?.cancel()
                    rosieSetHomeDurationTimer = null
                }
            }
            LiveViewAccessoryMessage.ROSIE_LIMITS.id -> {
                // 0:MIN_PAN, 1:MAX_PAN, 2:MIN_TILT, 3:MAX_TILT
                rosiePanMinAngle = payload[0].toUByte().toInt()
                // Payload bytes are read unsigned, so a byte stored as -15 gives 241.
                rosiePanMaxAngle = payload[1].toUByte().toInt()
                rosieTiltMinAngle = payload[2].toUByte().toInt()
                rosieTiltMaxAngle = payload[3].toUByte().toInt()
            }

            LiveViewAccessoryMessage.ROSIE_PAN_360_COMPLETE.id -> {
                // Clears only a 360 pan, so a completion message does not cancel a go-home.
                if (rosieLongCommandInFlight == RosieLongCommand.PAN_360) {
                    rosieLongCommandInFlight = RosieLongCommand.NONE
                }
            }

            // Siren and Mic indicators are kept separate even though they are related.
            LiveViewAccessoryMessage.SIREN_ON.id -> {
                when {
                    // Multi-client sessions publish the siren state. Single-client sessions with
                    // ready hardware disable the microphone instead, and otherwise nothing
                    // changes.
                    isMultiClientLiveViewSession.value == true -> {
                        _sirenOn.postValue(true)
                    }
                    microphoneHardwareReady -> {
                        _microphoneEnabled.postValue(false)
                    }
                }
            }

            LiveViewAccessoryMessage.SIREN_OFF.id -> {
                // Mirrors SIREN_ON: multi-client posts false, and single-client with ready
                // hardware re-enables the microphone.
                when {
                    isMultiClientLiveViewSession.value == true -> {
                        _sirenOn.postValue(false)
                    }
                    microphoneHardwareReady -> {
                        _microphoneEnabled.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Emits only after audio availability has a value. For example, siren false, audio true and
     * hardware not ready give DISABLED_SETTINGS. microphoneHardwareReady is read at emission time
     * rather than combined, so a change to it alone emits nothing.
     */
    private fun makeMicrophoneEnabledStateFlow(): Flow<MicrophoneEnabledState> {
        val audioAvailableFlow = liveviewAudioAvailable.distinctUntilChanged().asFlow()
        // Until the siren state is known, treat the siren as off
        val sirenFlow = sirenOn.distinctUntilChanged().asFlow()
            .onStart { if (!sirenOn.isInitialized) emit(false) }
        return sirenFlow.combine(audioAvailableFlow) { siren: Boolean, audioAvailable: Boolean ->
            Pair(siren, audioAvailable)
        }.map { (siren, audioAvailable) ->
            when {
                siren -> MicrophoneEnabledState.DISABLED_SIREN
                !audioAvailable -> MicrophoneEnabledState.DISABLED_AUDIO_IN_USE
                !microphoneHardwareReady -> MicrophoneEnabledState.DISABLED_SETTINGS
                else -> MicrophoneEnabledState.ENABLED
            }
        }
    }

    /**
     * combine waits for all three inputs, and the limit states stay null until the first position
     * report, so nothing emits before that report.
     */
    fun makeRosieDPadButtonsVisibilityFlow(): Flow<Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState>> = combine(
        rosieLimitStatePan.asFlow().filterNotNull(),
        rosieLimitStateTilt.asFlow().filterNotNull(),
        rosieButtonHeldDown.asFlow().filterNotNull()
    ) { rosiePan: RosieLimitStatePan, rosieTilt: RosieLimitStateTilt, rosieHeld: RosieButtonPressState ->
        Triple(rosiePan, rosieTilt, rosieHeld)
    }

    /**
     * Payload layout: index 4 holds pan, 5 holds tilt and 6 holds the move id, all read unsigned.
     * A report resyncs the target to the reported angles when tracking is uninitialized, when a
     * stop was sent and the move id is 0, or when a long command is running; otherwise any pending
     * target is sent.
     */
    private fun updateRosieCoordinatesReceivedFromDevice(payload: ByteArray) {
        currentRosiePanAngle = payload[4].toUByte().toInt()
        currentRosieTiltAngle = payload[5].toUByte().toInt()
        val moveID = payload[6].toUByte().toInt()

        if (!rosiePositionInitialized ||
            ((moveID == 0) &&
                    (rosieStopState == RosieStopState.ROSIE_STOP_SENT)) ||
            (rosieLongCommandInFlight != RosieLongCommand.NONE)
        ) {
            // the user has moved to a new location or we are in the middle of a long command, set the target to that
            rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
            lastRequestedRosiePanAngle = currentRosiePanAngle
            lastSentRosiePanAngle = lastRequestedRosiePanAngle
            lastRequestedRosieTiltAngle = currentRosieTiltAngle
            lastSentRosieTiltAngle = lastRequestedRosieTiltAngle
            // A held button keeps moving after the resync. The long press is re-run in
            // BlinkScope.scope to send the next far-limit target.
            if (_rosieButtonHeldDown.value.let { it != null && it != RosieButtonPressState.NONE }) {
                // any button press we want to keep going
                BlinkScope.scope.launch { handleRosieLongPress() }
            }
        } else {
            sendPendingRosiePosition()
        }

        // Limits are recomputed after every report, whichever branch ran.
        calculateAndUpdateRosieLimits()
    }

    /**
     * An angle equal to a bound is a limit. For example, pan 174 with max 174 gives LEFT. Moving
     * from WITHIN_LIMIT to a limit while that axis is held warns, clears the hold and resets the
     * stop state, so the release sends no stop.
     */
    private fun calculateAndUpdateRosieLimits() {
        val rosieLimitPan = when (currentRosiePanAngle) {
            rosiePanMaxAngle -> RosieLimitStatePan.LEFT
            rosiePanMinAngle -> RosieLimitStatePan.RIGHT
            else -> RosieLimitStatePan.WITHIN_LIMIT
        }

        // The comparison uses the last posted value, which lags by one posted update.
        if (rosieLimitStatePan.value == RosieLimitStatePan.WITHIN_LIMIT &&
            rosieLimitPan != RosieLimitStatePan.WITHIN_LIMIT &&
            ((rosieButtonHeldDown.value == RosieButtonPressState.LEFT) || rosieButtonHeldDown.value == RosieButtonPressState.RIGHT)
        ) {
            _liveViewWarningMessage.postValue(LiveViewWarning.LIMIT_REACHED)
            _rosieButtonHeldDown.postValue(RosieButtonPressState.NONE)
            rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
        }
        _rosieLimitStatePan.postValue(rosieLimitPan)

        val rosieLimitTilt = when (currentRosieTiltAngle) {
            rosieTiltMaxAngle -> RosieLimitStateTilt.UP
            rosieTiltMinAngle -> RosieLimitStateTilt.DOWN
            else -> RosieLimitStateTilt.WITHIN_LIMIT
        }

        if (rosieLimitStateTilt.value == RosieLimitStateTilt.WITHIN_LIMIT &&
            rosieLimitTilt != RosieLimitStateTilt.WITHIN_LIMIT &&
            ((rosieButtonHeldDown.value == RosieButtonPressState.UP) || rosieButtonHeldDown.value == RosieButtonPressState.DOWN)
        ) {
            _liveViewWarningMessage.postValue(LiveViewWarning.LIMIT_REACHED)
            _rosieButtonHeldDown.postValue(RosieButtonPressState.NONE)
            rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
        }
        _rosieLimitStateTilt.postValue(rosieLimitTilt)
    }

    enum class SirenCommands {
        ON,
        OFF
    }

    /**
     * Sends a 7-byte RosieMove only when the target differs from the last sent angles and no stop
     * is pending. toByte keeps the low 8 bits, so 241 is sent as -15 and reads back as 241 through
     * toUByte.
     */
    private fun sendPendingRosiePosition() {
        if (rosieStopState != RosieStopState.ROSIE_STOP_SENT && (
                    (lastSentRosieTiltAngle != lastRequestedRosieTiltAngle) ||
                            (lastSentRosiePanAngle != lastRequestedRosiePanAngle)
                    )) {
            lastSentRosieTiltAngle = lastRequestedRosieTiltAngle
            lastSentRosiePanAngle = lastRequestedRosiePanAngle
            _newInlineCommand.postValue(
                LiveViewCommand.RosieMove to
                        byteArrayOf(0, 0, 0, 0, lastSentRosiePanAngle.toByte(), lastSentRosieTiltAngle.toByte(), 0))
        }
    }

    /**
     * Stops any long command, sends RosieSetHome, and waits 1500 ms. HOME_POSITION within that
     * time posts true and cancels the timer; otherwise onFinish posts the waiting flag.
     */
    fun rosieSendSetHomeCommand() {
        rosieSetHomeButtonUsed()
        if (rosieLongCommandInFlight != RosieLongCommand.NONE) {
            rosieLongCommandInFlight = RosieLongCommand.NONE
            _newInlineCommand.postValue(LiveViewCommand.RosieStop to null)
        }
        _newInlineCommand.postValue(LiveViewCommand.RosieSetHome to null)

        rosieSetHomeWaitingforCommand = false
        with(object : CountDownTimer(ROSIE_SET_HOME_TIMER_DURATION, ROSIE_SET_HOME_TIMER_DURATION) {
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

    /**
     * A later PAN_360_COMPLETE message clears the long command, as do a stop, the home button or
     * set-home.
     */
    fun rosieSend360Command() {
        rosieLongCommandInFlight = RosieLongCommand.PAN_360
        _newInlineCommand.postValue(LiveViewCommand.Rosie360 to null)
    }

    /**
     * Siren on and off go to the stream as inline commands with no payload.
     */
    fun sendSirenCommand(command: SirenCommands) {
        when (command) {
            SirenCommands.ON -> _newInlineCommand.postValue(LiveViewCommand.SirenOn to null)
            SirenCommands.OFF -> _newInlineCommand.postValue(LiveViewCommand.SirenOff to null)
        }
    }

    /**
     * The camera id is read once when the flow is built. The accessory is null for a camera without
     * a pan-tilt mount (the controls are hidden); RosieVisibilityCollector picks the visibility.
     */
    fun makeRosieVisibilityFlow(): Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>> = RosieVisibilityFlow(
        accessoryRepository.panTiltAccessoryStatus(currentCameraId)
            .combine(liveViewState.asFlow()) { accessory, state -> RosieVisibilityInputsCombiner()(accessory, state) },
        this,
    )

    /**
     * These usage markers only write while rosieLiveViewData is non-null.
     */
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

    /**
     * Tracks the usage once, then drops the data so later markers record nothing until new data is
     * assigned.
     */
    fun sendRosieLiveViewEvent() {
        rosieLiveViewData?.let {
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

    /**
     * The wall clock gives the absolute timestamp, and elapsedRealtimeNanos measures the duration
     * without being affected by clock changes.
     */
    private fun recordLiveViewRequestTime() {
        absConnectingTime = System.currentTimeMillis()
        liveViewInitiateTime = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * For example, a start of 1,000,000,000 ns and an end of 3,456,000,000 ns give timeToLV
     * 2.456e9, reported as "2.46". liveViewReachedPlaying is set even when no start time was
     * recorded.
     */
    private fun recordLiveViewFirstFrameTime() {
        if (liveViewInitiateTime != null) {
            val startTime = liveViewInitiateTime!!
            absTimeToFirstFrame = System.currentTimeMillis() // Absolute Time (based on Date )
            val endTime = SystemClock.elapsedRealtimeNanos() // Returns nanoseconds since boot.
            timeToLV = (endTime - startTime).toDouble()

            trackLiveViewInitializationTime(String.format("%.2f", timeToLV!! / 1000000000))
        }
        liveViewReachedPlaying = true
    }

    /**
     * The start time is cleared after tracking, so only the first frame after each request is
     * timed.
     */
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
        resetLiveViewInitializationTime()
    }

    /**
     * Does nothing before the session reached playing or when the camera is not found.
     */
    private fun trackLiveViewResult(closeCode: Int) {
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

    /**
     * Counts at most one failure per session until reset re-arms it.
     */
    internal fun failureTracking() {
        if (failedSessionNotRecorded) {
            failedSessions++
            failedSessionNotRecorded = false
        }
    }

    /**
     * A light accessory decides the state, enabled if connected and disabled otherwise. Without
     * one, the camera capability either shows enabled controls or hides them.
     */
    private fun determineCameraFloodlights() {
        viewModelScope.launch {
            val pan =
                accessoryRepository.accessoryForTarget(
                    currentCameraId,
                    AccessoryType.LIGHT_ACCESSORY
                )
            if (pan != null) {
                _floodlightVisibility.postValue(
                    if (pan.connected == true) {
                        FloodlightControlsVisibility.SHOW_ENABLED
                    } else {
                        FloodlightControlsVisibility.SHOW_DISABLED
                    }
                )
            } else {
                val camera = deviceModules.cameras(currentCameraId)
                if (camera.capabilities.light(currentCameraId)) {
                    _floodlightVisibility.postValue(FloodlightControlsVisibility.SHOW_ENABLED)
                } else {
                    _floodlightVisibility.postValue(FloodlightControlsVisibility.HIDE)
                }
            }
        }
    }

    /**
     * Floodlight taps send the inline command and track the tap on the IO dispatcher.
     */
    fun turnOnFloodlightTapped() {
        _newInlineCommand.postValue(LiveViewCommand.LightsOn to null)
        trackFloodlightButtonTapped(FloodlightButtonState.ON)
    }

    fun turnOffFloodlightTapped() {
        _newInlineCommand.postValue(LiveViewCommand.LightsOff to null)
        trackFloodlightButtonTapped(FloodlightButtonState.OFF)
    }

    fun trackFloodlightButtonTapped(buttonState: FloodlightButtonState) {
        viewModelScope.launch(ioDispatcher) {
            trackFloodlightButtonTappedEvent(buttonState)
        }
    }

    /**
     * Restarts the continue timer. For example, with continue_interval 30 and continue_warning 10,
     * it ticks every second, shows the button once 10,000 ms or less remain, and stops with
     * TIMEOUT at zero. The fallbacks are 30 seconds and 10,000 ms.
     */
    fun extendLiveViewContinueButtonTimer() {
        continueDurationTimer?.cancel()

        liveViewContinueDuration = Duration.ofSeconds((liveViewResponse?.continue_interval ?: 30).toLong())
        setCurrentContinueButtonState(ContinueButtonState.HIDE)
        continueDurationTimer = object : CountDownTimer(liveViewContinueDuration!!.toMillis(), CONTINUE_BUTTON_POLLING_TICK) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished <= (liveViewResponse?.continue_warning?.toLong()?.times(1000) ?: CONTINUE_BUTTON_WARNING_REMAINING_TICK)) {
                    if (continueButtonState.value != ContinueButtonState.DISPLAY) {
                        setCurrentContinueButtonState(ContinueButtonState.DISPLAY)
                    }
                }
            }

            override fun onFinish() {
                liveViewStopped(FinishedReason.TIMEOUT)
                resetLiveViewContinueButtonTimer()
            }
        }.also { it.start() }
    }

    /**
     * Cancels the continue timer and hides its button. The total timer keeps running.
     */
    fun resetLiveViewContinueButtonTimer() {
        liveViewContinueDuration = Duration.ZERO
        continueDurationTimer?.cancel()
        setCurrentContinueButtonState(ContinueButtonState.HIDE)
    }

    /**
     * Replaces any running total timer. Its length comes from the response duration, 300 seconds
     * when there is no response, and at the end it stops with TIMEOUT.
     */
    private fun startLiveViewTotalDurationTimer() {
        totalDurationTimer?.cancel()
        liveViewTotalDuration = Duration.ofSeconds((liveViewResponse?.duration ?: 300).toLong())
        val timer = object : CountDownTimer(liveViewTotalDuration!!.toMillis(), CONTINUE_BUTTON_POLLING_TICK) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                liveViewStopped(FinishedReason.TIMEOUT)
                resetLiveViewContinueButtonTimer()
            }
        }.start()
        totalDurationTimer = timer
    }

    /**
     * Both timers start on the first frame. The continue timer can be extended, but the total
     * timer cannot.
     */
    private fun startLiveViewSessionTimers() {
        startLiveViewTotalDurationTimer()
        extendLiveViewContinueButtonTimer()
    }

    /**
     * null clears the checked state. Only a check is tracked.
     */
    fun setMicrophoneButtonState(isChecked: Boolean?) {
        _microphoneCheckedState.value = isChecked
        if (isChecked == true) {
            eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_MICROPHONE.tag))
        }
    }

    fun requestMicrophone() {
        _newInlineCommand.postValue(Pair(LiveViewCommand.StartAudio, null))
    }

    fun releaseMicrophone() {
        _newInlineCommand.postValue(Pair(LiveViewCommand.StopAudio, null))
    }

    /**
     * byUser false applies the decision without tracking a button press.
     */
    fun shouldSaveLiveView(status: Boolean, byUser: Boolean = true) {
        if (status) {
            saveLiveViewSession()
        } else {
            discardLiveViewSession()
        }
        if (byUser) trackLiveViewSave(status)
    }

    /**
     * Multi-client sessions save through the stream, while single-client sessions record the
     * decision for the stop path.
     */
    private fun saveLiveViewSession() {
        if (isMultiClientLiveViewSession.value == true) {
            _newInlineCommand.postValue(Pair(LiveViewCommand.SaveClip, null))
        } else {
            _shouldSaveLiveView.postValue(true)
        }
    }

    private fun discardLiveViewSession() {
        if (isMultiClientLiveViewSession.value == true) {
            _newInlineCommand.postValue(Pair(LiveViewCommand.DiscardClip, null))
        } else {
            _shouldSaveLiveView.postValue(false)
        }
    }

    private fun setSaveDiscardDisplayState(state: SaveDiscardDisplayState?) {
        _saveDiscardDisplayState.postValue(state)
    }

    /**
     * The display state is chosen in order. An rtsps server gives DONT_SHOW, an ELV intent gives
     * EXTENDED_LV, no LV_RECORDING entitlement gives DONT_SHOW, ACTIVE gives SAVE_ALWAYS or
     * SAVE_AVAILABLE per network setting, and SUBSCRIPTION_REQUIRED gives SUBSCRIPTION_REQUIRED.
     */
    fun setSaveDiscardState() {
        viewModelScope.launch {
            if (isSchemaRtsps()) {
                setSaveDiscardDisplayState(SaveDiscardDisplayState.DONT_SHOW)
            } else {
                // The intent is recomputed here rather than read from liveViewIntentType.
                if (getLiveViewIntentType() == IntentType.EXTENDED_LIVEVIEW) {
                    setSaveDiscardDisplayState(SaveDiscardDisplayState.EXTENDED_LV)
                    return@launch
                }

                val lvEntitlement = entitlementRepository.getEntitlementForCamera(
                    currentCameraId,
                    EntitlementName.LV_RECORDING
                )

                if (lvEntitlement == null) {
                    setSaveDiscardDisplayState(SaveDiscardDisplayState.DONT_SHOW)
                    return@launch
                }

                val state = when (lvEntitlement.status) {
                    EntitlementStatus.ACTIVE -> {
                        if (networkRepository.doesNetworkSaveAllLiveViews(currentNetworkId)) {
                            SaveDiscardDisplayState.SAVE_ALWAYS
                        } else {
                            SaveDiscardDisplayState.SAVE_AVAILABLE
                        }
                    }

                    // Waits for the first upsell state only to map it. An empty stream gives null,
                    // which falls back to SUBSCRIPTION_REQUIRED below.
                    EntitlementStatus.SUBSCRIPTION_REQUIRED -> subscriptionRepository.upsellStateStream
                        .map<UpsellState, SaveDiscardDisplayState?> { SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED }
                        .firstOrNull()

                    EntitlementStatus.UPDATE_REQUIRED, EntitlementStatus.NOT_ELIGIBLE -> SaveDiscardDisplayState.DONT_SHOW
                }

                setSaveDiscardDisplayState(state ?: SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED)
            }
        }
    }

    /**
     * Handles the clip of a command once both its media id and the save decision are known;
     * until then the media id is stored for the command.
     */
    internal fun processLiveViewClip(mediaId: Long, commandId: Long) {
        // If the stop path has already stored a decision for this command, the session is marked
        // discarded; unless that decision is true the media is discarded in appScope, then the
        // entry is removed and the method returns. Otherwise the media id is stored with no
        // decision yet. A second call for the same command finds a null decision and takes the
        // discard path.
        liveViewsToProcessAfterPolling[commandId] = mediaId.let { l ->
            liveViewsToProcessAfterPolling[commandId]?.let { (_, shouldDiscard) ->
                discardLiveViewSession()
                if (shouldDiscard != true) {
                    appScope.launch {
                        mediaRepository.discardLiveView(l).onFailure {
                            Timber.e(it, "Failed to discard live view")
                        }
                    }
                }
                if (liveViewsToProcessAfterPolling.remove(commandId) != null) return
            }

            return@let Pair(l, null)
        }
    }

    private fun processLiveViewClipIfNecessary() {
        // If the media id of the current command is already known the clip is handled now,
        // otherwise the save decision is stored for processLiveViewClip to pick up.
        if (currentCommandId != 0L) {
            // A stored entry without a media id is skipped and then overwritten with the current
            // decision.
            liveViewsToProcessAfterPolling[currentCommandId]?.let { (l, _) ->
                l?.let {
                    discardLiveViewSession()
                    // Unless the user chose to save, the media is discarded in appScope so the
                    // request outlives the view model.
                    if (shouldSaveLiveView.value != true) {
                        appScope.launch {
                            mediaRepository.discardLiveView(l).onFailure {
                                Timber.e(it, "Failed to discard live view")
                            }
                        }
                    }
                    if (liveViewsToProcessAfterPolling.remove(currentCommandId) != null) return
                }
            }

            liveViewsToProcessAfterPolling[currentCommandId] = Pair(null, shouldSaveLiveView.value)
        }
    }

    /**
     * The status is null when no LV_EXTENDED entitlement exists. The trial check runs only when
     * the account is subscription eligible.
     */
    private suspend fun getExtendedLiveViewStatus(): Pair<EntitlementStatus?, Boolean> {
        val entitlement = entitlementRepository.getEntitlementForCamera(currentCameraId, EntitlementName.LV_EXTENDED)
        val status = entitlement?.status
        val subs = accountOptionRepository.get(AccountOption.SubscriptionEligible).firstOrNull()
        val isTrial = if (subs == true) {
            subscriptionRepository.hasActiveTrial()
        } else {
            false
        }

        return status to isTrial
    }

    /**
     * Posts nothing when there is no entitlement. A missing upsell state becomes NONE.
     */
    fun checkExtendedLiveViewStatus() {
        viewModelScope.launch(ioDispatcher) {
            val (status, isTrial) = getExtendedLiveViewStatus()
            if (status == null) return@launch

            val upsellState = subscriptionRepository.upsellStateStream.firstOrNull() ?: UpsellState.NONE

            _liveViewExtendedEntitlementState.postValue(Triple(status, isTrial, upsellState))
        }
    }

    /**
     * Priority is notification, then ELV, then plain live view. ELV needs an ACTIVE entitlement
     * plus an "elv" response type, or the stored preference when there is no response. For
     * example, no response, preference true and ACTIVE give EXTENDED_LIVEVIEW, while
     * SUBSCRIPTION_REQUIRED gives LIVEVIEW.
     */
    private suspend fun getLiveViewIntentType(): IntentType {
        // Opened from an early motion notification
        if (earlyMotionNotification) return IntentType.NOTIFICATION

        return getExtendedLiveViewStatus().first?.let { status ->
            val isActive = status == EntitlementStatus.ACTIVE
            val isElvPreference = liveViewResponse?.type?.let { it == "elv" } ?: extendedLiveViewPreference
            if (isActive && isElvPreference) {
                IntentType.EXTENDED_LIVEVIEW
            } else {
                IntentType.LIVEVIEW
            }
        } ?: IntentType.LIVEVIEW
    }

    /**
     * The badge shows only for ACTIVE or SUBSCRIPTION_REQUIRED status when the tutorial has not
     * been seen.
     */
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

    /**
     * Each call builds a new MediatorLiveData that ORs the two badges. It emits only after one of
     * its sources emits.
     */
    fun showNewFeatureIndicator(): LiveData<Boolean> {
        val sirenBadge = showSirenIsNewBadge()

        val newFeatureIndicator = MediatorLiveData<Boolean>()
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

    /**
     * A missing key shows the badge, and a stored "true" hides it. The result is then ANDed with
     * the siren capability of the current camera's module, which is looked up on every emission.
     */
    private fun showSirenIsNewBadge(): LiveData<Boolean> {
        return keyValuePairRepository.getValueLive(SHOW_SIREN_BADGE_KEY).distinctUntilChanged()
            .map { pair ->
                pair?.value?.toBoolean()?.not() ?: true
            }.map {
                it && deviceModules.invoke(cameraRepository.getCameraById(currentCameraId)).capabilities.siren
            }
    }

    /**
     * Saves the preference and asks the stream to switch mode.
     */
    fun setELVEnabled(on: Boolean) {
        extendedLiveViewPreference = on
        _newInlineCommand.postValue(LiveViewCommand.ToggleExtended to null)
    }

    fun errorOccurredELV(error: ExtendedLiveViewError) {
        failureTracking()
        _extendedLiveViewError.postValue(error)
    }

    private fun isSubscriptionStatusActiveOrRequired(status: EntitlementStatus): Boolean =
        status == EntitlementStatus.ACTIVE || status == EntitlementStatus.SUBSCRIPTION_REQUIRED

    /**
     * LANDSCAPE is tracked as ON and any other rotation as OFF, both as a button press and as an
     * item click.
     */
    fun fullScreenButtonTapped(requestedRotation: Rotation) {
        _fullscreenButtonTapped.postValue(requestedRotation)

        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_FULLSCREEN.tag, EventDataKey.STATE to if(requestedRotation == Rotation.LANDSCAPE) LiveViewActionState.ON.tag else LiveViewActionState.OFF.tag ))
        eventTracker(ItemClickEvent(
            itemName = LiveViewButton.LIVEVIEW_FULLSCREEN.tag,
            itemState = if (requestedRotation == Rotation.LANDSCAPE) ItemState.ON else ItemState.OFF,
        ))
    }

    /**
     * Flags are the strings "true" or "false". The usage setters change them from "false" to
     * "true".
     */
    data class RosieLiveViewData(
        var dPadControls: String = "false",
        var goHomeButton: String = "false",
        var setHomeButton: String = "false",
        var button360: String = "false"
    )

    private fun setAspectRatio(rotation: Rotation?){
        // Nothing is posted without a camera and its capabilities
        val capabilities = currentCameraModule?.capabilities ?: return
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

    /**
     * True only for the current camera while it is playing.
     */
    fun doesLVSessionBelongTo(cameraId: Long): Boolean {
        return cameraId == currentCameraId && liveViewState.value == LiveViewState.PLAYING_LIVE_VIEW
    }

    fun trackLiveViewPlayButtonTapped() {
        eventTracker(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_PLAY.tag))
        eventTracker(ItemClickEvent(itemName = LiveViewButton.LIVEVIEW_PLAY.tag))
    }

    private fun trackLiveViewSave(isChecked:Boolean) {
        eventTracker.track(
            TrackingEvent.ButtonPress(
                LiveViewButton.LIVEVIEW_SAVE.tag,
                EventDataKey.STATE to (if(isChecked) LiveViewActionState.ON else LiveViewActionState.OFF).tag
            )
        )
        eventTracker(
            ItemClickEvent(
                itemName = LiveViewButton.LIVEVIEW_SAVE.tag,
                itemState = if(isChecked) ItemState.ON else ItemState.OFF
            )
        )
    }

    /**
     * Muted is tracked as OFF, and unmuted or unknown as ON.
     */
    private fun trackLiveViewAudio() {
        eventTracker.track(
            TrackingEvent.ButtonPress(
                LiveViewButton.LIVEVIEW_AUDIO.tag,
                EventDataKey.STATE to (if (_isMuted.value == true) LiveViewActionState.OFF else LiveViewActionState.ON).tag
            )
        )
        eventTracker(
            ItemClickEvent(
                itemName = LiveViewButton.LIVEVIEW_AUDIO.tag,
                itemState = if (_isMuted.value == true) ItemState.OFF else ItemState.ON
            )
        )
    }

    fun trackLiveViewSaveDisabled() {
        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_SAVE_DISABLED.tag))
        eventTracker(ItemClickEvent(itemName = LiveViewButton.LIVEVIEW_SAVE_DISABLED.tag))
    }

    fun trackLiveViewMoreButtonTapped() {
        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_MORE_ACTIONS.tag))
        eventTracker(ItemClickEvent(itemName = LiveViewButton.LIVEVIEW_MORE_ACTIONS.tag))
    }

    /**
     * Both branches end in Unit, so the when works as the function's expression body. A null state
     * tracks the button without a state.
     */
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
                    itemName = liveViewButton.tag,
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
                    itemName = liveViewButton.tag
                )
            )
            Unit
        }
    }

    fun trackLiveViewContinueTapped() {
        eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_CONTINUE.tag))
        eventTracker(ItemClickEvent(itemName = LiveViewButton.LIVEVIEW_CONTINUE.tag))
    }

    //scaling
    fun setRotation(rotation: Rotation) {
        // The aspect ratio is taken from the argument, so this order does not depend on
        // _currentRotation.
        setAspectRatio(rotation)
        _currentRotation.value = rotation
    }

    /**
     * False before any rotation is set.
     */
    fun isInLandscape() = currentRotation.value?.isLandscape ?: false

    //error handling
    override fun walnutLogCallback(level: Log.LogLevel?, message: String) {
        // A critical log ends the session through the error path. Error logs are only recorded,
        // and other levels are ignored.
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

    /**
     * Counts the failure, posts a null error, detaches the polling listener, tracks a failed
     * operation and stops with ERROR. ERROR is kept even when willNavigate is set.
     */
    private fun liveViewReportedCriticalError() {
        failureTracking()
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

        liveViewStopped(FinishedReason.ERROR)
    }
}
