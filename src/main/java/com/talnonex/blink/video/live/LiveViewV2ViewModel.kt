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

/**
 * Holds the state of one live view session: ids, timers, counters and Rosie pan/tilt tracking. It
 * exposes read-only LiveData backed by private mutable fields, and receives widget and log
 * callbacks directly.
 */
class LiveViewV2ViewModel(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val accessoryRepository: AccessoryRepository,
    private val networkRepository: NetworkRepository,
    private val entitlementRepository: EntitlementRepository,
    private val liveViewRepository: LiveViewRepository,
    private val mediaRepository: MediaRepository,
    private val resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val accountOptionRepository: AccountOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val eventTracker: EventTracker,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {
    companion object {
        private const val LV_SCHEME_RTSPS = "rtsps"
        /**
         * Total session cap of 300 s, i.e. 5 minutes. The timer value is in seconds, while the
         * continue timer ticks are in milliseconds.
         */
        private const val TOTAL_DURATION_IN_SECONDS = 300L

        /**
         * The continue window is 30 s, counted down in ticks of CONTINUE_BUTTON_POLLING_TICK (1000
         * ms). The warning applies during its last 10 s.
         */
        private const val CONTINUE_DURATION_IN_SECONDS = 30L
        private const val CONTINUE_BUTTON_POLLING_TICK = 1000L
        /**
         * Given in milliseconds to match the timer tick: 10000 ms / 1000 ms per tick = 10 ticks.
         * This must stay equal to CONTINUE_BUTTON_WARNING_IN_SECONDS (10) times 1000.
         */
        private const val CONTINUE_BUTTON_WARNING_REMAINING_TICK = 10000L
        private const val CONTINUE_BUTTON_WARNING_IN_SECONDS = 10

        private const val ELV = "elv"

        enum class IntentType {
            LIVEVIEW,
            NOTIFICATION,
            EXTENDED_LIVEVIEW,
        }

        private const val ROSIE_TILT_ANGLE_MAX: Int = 241
        private const val ROSIE_TILT_ANGLE_MIN: Int = 119

        private const val ROSIE_PAN_MIN_ANGLE: Int = 6
        private const val ROSIE_PAN_MAX_ANGLE: Int = 174

        private const val ROSIE_PAYLOAD_SIZE = 6
        private const val ROSIE_PAN_ANGLE_PAYLOAD_SIZE = 4
        private const val ROSIE_TILT_ANGLE_PAYLOAD_SIZE = 5
        /**
         * Length in milliseconds of the set-home wait timer (1.5 s).
         */
        private const val ROSIE_SET_HOME_TIMER_DURATION = 1500L

        /**
         * A Double, so dividing a nanosecond count gives fractional seconds. For example,
         * 2_500_000_000 ns / 1E9 = 2.5 s, which fits the Double type of timeToLV.
         */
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
     * NONE means no restart is pending. The other values say which mode the next session should
     * start in.
     */
    enum class LiveViewRestartReason {
        NONE,
        RESTART_IN_ELV,
        RESTART_IN_LV,
    }

    /**
     * Checked in the order siren, then microphone switch, by microphoneEnabledStateFlow.
     */
    enum class MicrophoneEnabledState {
        ENABLED,
        DISABLED_SIREN,
        DISABLED_AUDIO_IN_USE,
        DISABLED_SETTINGS
    }

    enum class FloodlightControlsVisibility {
        HIDE,
        SHOW_ENABLED,
        SHOW_DISABLED
    }

    enum class ExtendedLiveViewError {
        LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_START_ERROR,
        EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED
    }

    /**
     * -1L marks "not set yet". A valid id is never expected to be negative.
     */
    var currentCameraId: Long = -1L
    private var currentCommandId: Long = -1L
    private var currentParentCommandId: Long = -1L
    var currentNetworkId: Long = -1L
    private var currentCameraModule: CameraModule? = null
    var currentCameraSerial: String? = null
    private var currentBundle: Bundle? = null
    private var authToken: String? = null
    private var liveViewResponse: LiveVideoResponse? = null
    private var liveViewIntentType: IntentType? = null

    private var liveViewInitiateTime: Long? = null
    private var currentLiveViewServer: String? = null
    private var kommandPolling: LiveViewKommandPolling? = null

    private var totalDurationTimer: CountDownTimer? = null
    private var continueDurationTimer: CountDownTimer? = null
    private var willNavigate: Boolean = false

    var command: Long? = null
    private var finishedReason: FinishedReason? = null
    private var absTimeToFirstFrame: Long? = null
    private var failedSessionNotRecorded: Boolean = false
    private var timeToLV: Double? = null
    private var absConnectingTime: Long? = null
    private var pollingIntervalInSeconds: Long = 0
    private var poorConnections: Boolean = false
    private var isFirstJoiner: Boolean = false
    private var earlyMotionNotification: Boolean = false
    private var isRetry: Boolean = false
    private var liveViewReachedPlaying = false
    var currentIngressSource: LiveViewIngressSource? = null

    /**
     * Session counters. They stay at 0 until a session is attempted or fails.
     */
    private var attemptedSessions: Int = 0
    private var failedSessions: Int = 0

    // LiveView state variables backing the publicly exposed LiveData objects
    private val _liveViewState = MutableLiveData<LiveViewState>()
    val liveViewState: LiveData<LiveViewState> = _liveViewState

    private val _liveViewType = MutableLiveData<LiveViewType>()
    val liveViewType: LiveData<LiveViewType> = _liveViewType

    private var microphoneHardwareReady: Boolean = false

    private val _liveViewCallback = MutableLiveData<LiveViewWidgetCallback>()
    val liveViewCallback: LiveData<LiveViewWidgetCallback> = _liveViewCallback

    // General purpose microphone enable switch
    private val _microphoneEnabled = MutableLiveData(false)
    val microphoneEnabled: LiveData<Boolean> = _microphoneEnabled

    // Flag showing the local user is muted
    private val _isMuted = MutableLiveData<Boolean>()
    /**
     * Declared as a nullable var, so callers can replace or clear it. Setting it to null does not
     * stop _isMuted from being updated.
     */
    var isMuted: LiveData<Boolean>? = _isMuted

    var liveResponseError: SingleLiveEvent<Throwable>? = null

    // Extended Live View values
    private val _liveViewExtendedEntitlementState =
        MutableLiveData<Triple<EntitlementStatus, Boolean, UpsellState>>()
    val liveViewExtendedEntitlementState: LiveData<Triple<EntitlementStatus, Boolean, UpsellState>> =
        _liveViewExtendedEntitlementState

    private val _showELVIsNewBadge = MutableLiveData(false)
    private val showELVIsNewBadge: LiveData<Boolean> = _showELVIsNewBadge

    // Command to be sent inline, together with its payload
    private val _newInlineCommand: MutableLiveData<Pair<LiveViewCommand, ByteArray>> = MutableLiveData()
    val newInlineCommand: LiveData<Pair<LiveViewCommand, ByteArray>> = _newInlineCommand

    /**
     * Public only so tests can set and read it.
     */
    @VisibleForTesting
    var isRosieAtHomePosition: Boolean = false

    private val _rosieLimitStatePan: MutableLiveData<RosieLimitStatePan?> = MutableLiveData()
    val rosieLimitStatePan: LiveData<RosieLimitStatePan?> = _rosieLimitStatePan

    private val _rosieLimitStateTilt: MutableLiveData<RosieLimitStateTilt?> = MutableLiveData()
    val rosieLimitStateTilt: LiveData<RosieLimitStateTilt?> = _rosieLimitStateTilt

    private val _liveViewWarningMessage: MutableLiveData<LiveViewWarning> = MutableLiveData()
    val liveViewWarningMessage: LiveData<LiveViewWarning> = _liveViewWarningMessage

    private val _rosieButtonHeldDown: MutableLiveData<RosieButtonPressState?> = MutableLiveData()
    val rosieButtonHeldDown: LiveData<RosieButtonPressState?> = _rosieButtonHeldDown

    private val _rosieSetHomeResult = SingleLiveEvent<Boolean>()
    val rosieSetHomeResult: SingleLiveEvent<Boolean> = _rosieSetHomeResult

    val rosieControlsVisibilityFlow by lazy {
        // True only when neither axis is at a limit. Like every combine here, it waits until both
        // pan and tilt have been posted at least once.
        rosieLimitStatePan.asFlow().combineTransform(rosieLimitStateTilt.asFlow()) { pan, tilt ->
            emit(
                (pan is RosieLimitStatePan.NonLimit && tilt is RosieLimitStateTilt.NonLimit),
            )
        }
    }

    val rosieDPadButtonsVisibilityFlow by lazy {
        // Only the pan state picks the pair: LimitLeft gives (true, false), NonLimit gives (true,
        // true), LimitRight gives (false, true), and a null pan gives null. A tilt value must
        // still arrive before anything is emitted.
        rosieLimitStatePan.asFlow().combineTransform(rosieLimitStateTilt.asFlow()) { pan, tilt ->
            emit(
                when (pan) {
                    RosieLimitStatePan.LimitLeft -> {
                        true to false
                    }

                    RosieLimitStatePan.NonLimit -> {
                        true to true
                    }

                    RosieLimitStatePan.LimitRight -> {
                        false to true
                    }

                    null -> {
                        null
                    }
                },
            )
        }
    }

    private val _floodlightVisibility = MutableLiveData<FloodlightControlsVisibility>()
    val floodlightVisibility: LiveData<FloodlightControlsVisibility> = _floodlightVisibility

    private val _continueButtonState = MutableLiveData<ContinueButtonState>()
    val continueButtonState: LiveData<ContinueButtonState> = _continueButtonState

    private val _fullscreenButtonTapped = MutableLiveData<Rotation>()
    val fullscreenButtonTapped: LiveData<Rotation> = _fullscreenButtonTapped

    // Orientation change states
    private val _currentRotation = MutableLiveData<Rotation>()
    val currentRotation: LiveData<Rotation> = _currentRotation

    private var liveViewContinueDuration: Duration? = null
    private var liveViewTotalDuration: Duration? = null

    private val _microphoneCheckedState = MutableLiveData(false)
    val microphoneCheckedState: LiveData<Boolean> = _microphoneCheckedState

    private val _liveviewAudioAvailable = MutableLiveData<Boolean>()
    val liveviewAudioAvailable: LiveData<Boolean> = _liveviewAudioAvailable
    private val _sirenOn = SingleLiveEvent<Boolean>()
    val sirenOn: LiveData<Boolean> = _sirenOn

    private val microphoneEnabledStateFlow by lazy {
        // combineTransform emits nothing until both sources have produced a value.
        // microphoneEnabled starts at false, but sirenOn has no initial value, so
        // microphoneEnabledState stays empty until sirenOn is first set. An active siren outranks
        // the microphone switch.
        microphoneEnabled.asFlow().combineTransform(sirenOn.asFlow()) { microphoenEnabled, sirenOn ->
            emit(
                when {
                    sirenOn -> MicrophoneEnabledState.DISABLED_SIREN
                    microphoenEnabled -> MicrophoneEnabledState.ENABLED
                    !microphoenEnabled -> MicrophoneEnabledState.DISABLED_AUDIO_IN_USE
                    else -> MicrophoneEnabledState.DISABLED_SETTINGS
                },
            )
        }
    }
    /**
     * Built at construction from a lazy flow, so the combine chain exists as soon as the view
     * model does. It starts collecting only while microphoneEnabledState has an active observer.
     */
    val microphoneEnabledState: LiveData<MicrophoneEnabledState> = microphoneEnabledStateFlow.asLiveData()

    // Started on first await, once the camera serial is known
    private val isMcs2: Deferred<Boolean> = appScope.async(ioDispatcher, start = CoroutineStart.LAZY) {
        currentCameraSerial?.let { cameraSerial -> cameraRepository.getDeviceVersion(cameraSerial).isMcs2 } ?: false
    }

    private val _shouldSaveLiveView = MutableLiveData<Boolean>()
    val shouldSaveLiveView: LiveData<Boolean> = _shouldSaveLiveView

    private val _saveButtonState = SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>>()
    val saveButtonState: SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>> = _saveButtonState

    private val _isMultiClientLiveViewSession = MutableLiveData(false)
    val isMultiClientLiveViewSession: LiveData<Boolean> = _isMultiClientLiveViewSession

    private val _saveDiscardDisplayState = MutableLiveData<SaveDiscardDisplayState>()
    val saveDiscardDisplayState: LiveData<SaveDiscardDisplayState> = _saveDiscardDisplayState

    /**
     * Keyed by a Long id. Entries are held here until polling has finished.
     */
    private val liveViewsToProcessAfterPolling: MutableMap<Long, Pair<Long, Boolean>> = mutableMapOf()

    private val _actionDataSet = MutableLiveData<List<LiveViewMoreActions>>()
    val actionDataSet: LiveData<List<LiveViewMoreActions>> = _actionDataSet

    private val _liveviewRestartRequested = MutableLiveData<LiveViewRestartReason>()
    val liveviewRestartRequested: LiveData<LiveViewRestartReason> = _liveviewRestartRequested

    private var _extendedLiveViewError = SingleLiveEvent<ExtendedLiveViewError>()
    val extendedLiveViewError: LiveData<ExtendedLiveViewError> = _extendedLiveViewError

    private var _aspectRatio = MutableLiveData<String>()
    val aspectRatio: LiveData<String> = _aspectRatio

    interface LiveViewCommandPollingListener {
        fun stopLiveView(finishedReason: FinishedReason? = null)
        fun commandPollingError(message: String)
    }

    var liveViewCommandPollingListener: LiveViewCommandPollingListener? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * Rosie path must run after it is set.
     */
    private lateinit var rosieLiveViewData: RosieLiveViewData

    enum class RosieLongCommand {
        NONE,
        PAN_360,
        GO_HOME,
    }

    private var rosieStopState: RosieStopState? = null
    private var currentRosiePanAngle = 0
    private var currentRosieTiltAngle = 0
    /**
     * The last-sent and last-requested angles are tracked apart from the current angle, so a new
     * request can be compared with what was already sent.
     */
    private var lastSentRosiePanAngle = 0
    private var lastSentRosieTiltAngle = 0
    private var lastRequestedRosiePanAngle = 0
    private var lastRequestedRosieTiltAngle = 0
    private var rosieLongCommandInFlight: RosieLongCommand? = null
    private var rosieButtonActionState: Int = 0
    private var rosieSetHomeDurationTimer: CountDownTimer? = null
    private var rosieSetHomeWaitingforCommand: Boolean = false
    private var rosiePositionInitialized: Boolean = false

    /**
     * Start at the companion defaults. Limit checks should read these fields rather than the
     * constants, since the fields may be changed after construction.
     */
    private var rosiePanMaxAngle: Int = ROSIE_PAN_MAX_ANGLE
    private var rosiePanMinAngle: Int = ROSIE_PAN_MIN_ANGLE
    private var rosieTiltMaxAngle: Int = ROSIE_TILT_ANGLE_MAX
    private var rosieTiltMinAngle: Int = ROSIE_TILT_ANGLE_MIN

    var initialSaveDiscardStateReceived = false
    private var rosieLiveViewEventSent = false

    var lastRosieStatus: PanTiltAccessory? = null

    var speakerEnabled = false

    var mediaId: Long = 0L
}
