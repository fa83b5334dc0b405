package com.talnonex.blink.video.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.camera.video.live.LiveViewRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.camera.AspectRatio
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
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.walnut.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.threeten.bp.Duration

/**
 * View model behind a live view session. It receives widget callbacks and log callbacks, and
 * exposes session, audio, save and Rosie pan/tilt state to the screen.
 */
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
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {

    private val _liveViewState = MutableLiveData<LiveViewState>()
    /**
     * The transform runs only while this LiveData has an active observer. Without one, a STOPPED
     * state never clears microphoneHardwareReady.
     */
    private val liveViewState: LiveData<LiveViewState> =
        _liveViewState.map { state ->
            if (state == LiveViewState.STOPPED) {
                // A stopped session drops microphone readiness, so the next session must report
                // MICROPHONE_READY again before the microphone counts as ready.
                microphoneHardwareReady = false
            }
            state
        }

    /**
     * UNKNOWN until a session reports its type.
     */
    private val _liveViewType = MutableLiveData(LiveViewType.UNKNOWN)
    private val liveViewType: LiveData<LiveViewType> = _liveViewType

    /**
     * Written only inside the liveViewState and liveViewCallback transforms. Its value depends on
     * the order of a STOPPED state and a MICROPHONE_READY callback.
     */
    private var microphoneHardwareReady: Boolean = false

    private val _liveViewCallback = MutableLiveData<LiveViewWidgetCallback>()
    /**
     * Like liveViewState, this sets the flag only while observed. The callback itself is always
     * passed through unchanged.
     */
    private val liveViewCallback: LiveData<LiveViewWidgetCallback> = _liveViewCallback.map { liveViewCallback ->
        if (liveViewCallback == LiveViewWidgetCallback.MICROPHONE_READY) {
            microphoneHardwareReady = true
        }
        liveViewCallback
    }

    var liveViewIntentType = IntentType.LIVEVIEW

    var currentNetworkId: Long = 0
    var currentCameraId: Long = 0
    var currentCameraSerial: String? = null
    private var currentLiveViewServer: String = ""
    var currentCommandId: Long = 0
    private var command: Long? = 0
    private var liveResponseError = SingleLiveEvent<Throwable>()
    var currentParentCommandId: Long = 0
    private var failedSessionNotRecorded = true
    var isRetry = false
    var willNavigate = false
    var liveViewResponse: LiveVideoResponse? = null

    private val _microphoneEnabled = MutableLiveData<Boolean>()
    private val microphoneEnabled: LiveData<Boolean> = _microphoneEnabled

    private val _isMuted = MutableLiveData(false)
    private var isMuted: LiveData<Boolean> = _isMuted

    private val _liveViewExtendedEntitlementState =
        MutableLiveData<Triple<EntitlementStatus, Boolean, UpsellState>>()
    private val liveViewExtendedEntitlementState: LiveData<Triple<EntitlementStatus, Boolean, UpsellState>> =
        _liveViewExtendedEntitlementState

    private val _showELVIsNewBadge = MutableLiveData<Boolean>()
    private val showELVIsNewBadge: LiveData<Boolean> = _showELVIsNewBadge

    private val _newInlineCommand = MutableLiveData<Pair<LiveViewCommand, ByteArray>>()
    private val newInlineCommand: LiveData<Pair<LiveViewCommand, ByteArray>> = _newInlineCommand

    /**
     * Both axes start within limits, matching the centered starting angles below.
     */
    private val _rosieLimitStatePan = MutableLiveData(RosieLimitStatePan.WITHIN_LIMIT)
    private val rosieLimitStatePan: LiveData<RosieLimitStatePan> = _rosieLimitStatePan

    private val _rosieLimitStateTilt = MutableLiveData(RosieLimitStateTilt.WITHIN_LIMIT)
    private val rosieLimitStateTilt: LiveData<RosieLimitStateTilt> = _rosieLimitStateTilt

    /**
     * Warning message on the liveView
     */
    private val _liveViewWarningMessage = MutableLiveData(LiveViewWarning.NONE)
    private val liveViewWarningMessage: LiveData<LiveViewWarning> = _liveViewWarningMessage

    private val _rosieButtonHeldDown = MutableLiveData(RosieButtonPressState.NONE)
    private val rosieButtonHeldDown: LiveData<RosieButtonPressState> = _rosieButtonHeldDown

    /**
     * One-shot event, so a Set Home result is not redelivered to a new observer after a
     * configuration change.
     */
    private val _rosieSetHomeResult = SingleLiveEvent<Boolean>()
    private val rosieSetHomeResult: SingleLiveEvent<Boolean> = _rosieSetHomeResult

    /**
     * Rosie controls visibility together with the pan/tilt accessory, built on first use.
     */
    val rosieControlsVisibilityFlow by lazy { makeRosieVisibilityFlow() }

    /**
     * Pan and tilt limit states with the button press state, built on first use.
     */
    val rosieDPadButtonsVisibilityFlow by lazy { makeRosieDPadButtonsVisibilityFlow() }

    private val _floodlightVisibility = MutableLiveData(FloodlightControlsVisibility.HIDE)
    private val floodlightVisibility: LiveData<FloodlightControlsVisibility> = _floodlightVisibility

    private val _continueButtonState = MutableLiveData(ContinueButtonState.NONE)
    private val continueButtonState: LiveData<ContinueButtonState> = _continueButtonState

    private val _fullscreenButtonTapped = MutableLiveData<Rotation>()
    private val fullscreenButtonTapped: LiveData<Rotation> = _fullscreenButtonTapped

    private val _currentRotation = MutableLiveData<Rotation>()
    private val currentRotation: LiveData<Rotation> = _currentRotation

    private var liveViewContinueDuration: Duration = Duration.ZERO
    private var liveViewTotalDuration: Duration = Duration.ZERO

    private val _microphoneCheckedState = MutableLiveData<Boolean>()
    private val microphoneCheckedState: LiveData<Boolean> = _microphoneCheckedState

    internal val _liveviewAudioAvailable = MutableLiveData<Boolean>()
    private val liveviewAudioAvailable: LiveData<Boolean> = _liveviewAudioAvailable

    private val _sirenOn = SingleLiveEvent<Boolean>()
    private val sirenOn: LiveData<Boolean> = _sirenOn

    val microphoneEnabledStateFlow by lazy { makeMicrophoneEnabledStateFlow() }
    /**
     * Reading the lazy flow here builds it during construction, so it is not deferred to first
     * outside use.
     */
    private val microphoneEnabledState: LiveData<MicrophoneEnabledState> = microphoneEnabledStateFlow.asLiveData()

    /**
     * Lazy loaded, represents if the current camera is an MCS2 camera. Cached for the lifetime of the view model.
     */
    private val isMcs2: Deferred<Boolean> = viewModelScope.async(start = CoroutineStart.LAZY) {
        // currentCameraId is read when the deferred first starts, not at construction. It must be
        // set before the first await. The result stays cached even if the id changes later.
        val cameraById = cameraRepository.getCameraById(currentCameraId)
        // No camera for the id yields false.
        cameraById?.networkType == VideoNetworkType.MCS2.tag
    }

    var currentIngressSource: LiveViewIngressSource? = null

    /**
     * Saving is off until the session enables it.
     */
    internal val _shouldSaveLiveView = MutableLiveData<Boolean>(false)
    private val shouldSaveLiveView: LiveData<Boolean> = _shouldSaveLiveView

    internal val _saveButtonState = SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>>()
    private val saveButtonState: SingleLiveEvent<Pair<SaveDiscardButtonState, Boolean>> = _saveButtonState

    private val _isMultiClientLiveViewSession = MutableLiveData(false)
    private val isMultiClientLiveViewSession: LiveData<Boolean> = _isMultiClientLiveViewSession

    /**
     * The save/discard prompt stays hidden until a session state calls for it.
     */
    private val _saveDiscardDisplayState = MutableLiveData(SaveDiscardDisplayState.DONT_SHOW)
    private val saveDiscardDisplayState: LiveData<SaveDiscardDisplayState> = _saveDiscardDisplayState

    private val liveViewsToProcessAfterPolling: MutableMap<Long, Pair<Long, Boolean>> = mutableMapOf()

    private val _actionDataSet = MutableLiveData<List<LiveViewMoreActions>>()
    private val actionDataSet: LiveData<List<LiveViewMoreActions>> = _actionDataSet

    internal val _liveviewRestartRequested = MutableLiveData(LiveViewRestartReason.NONE)
    private val liveviewRestartRequested: LiveData<LiveViewRestartReason> = _liveviewRestartRequested

    private var _extendedLiveViewError = SingleLiveEvent<ExtendedLiveViewError>()
    private val extendedLiveViewError: LiveData<ExtendedLiveViewError> = _extendedLiveViewError

    /**
     * Starts at 16:9 until a camera reports another ratio.
     */
    private var _aspectRatio = MutableLiveData<String>(AspectRatio.SIXTEEN_BY_NINE.ratio)
    private val aspectRatio: LiveData<String> = _aspectRatio

    // Initial Rosie pan/tilt positions and their allowed range
    private var currentRosiePanAngle = 90
    /**
     * Tilt starts centered in its range: (119 + 241) / 2 = 180.
     */
    private var currentRosieTiltAngle = 180
    /**
     * Requested, sent and current angles all start equal, so no movement is pending before the
     * first command.
     */
    private var lastRequestedRosiePanAngle = 90
    private var lastRequestedRosieTiltAngle = 180
    private var lastSentRosiePanAngle = 90
    private var lastSentRosieTiltAngle = 180
    /**
     * Starts idle, with no stop in progress and no long command in flight.
     */
    private var rosieStopState = RosieStopState.ROSIE_NOT_STOPPING
    private var rosieLongCommandInFlight = RosieLongCommand.NONE
    /**
     * Pan range 6..174 is centered on the starting 90: (6 + 174) / 2 = 90, leaving 84 degrees each
     * way.
     */
    private var rosiePanMaxAngle = 174
    private var rosiePanMinAngle = 6
    /**
     * Tilt range 119..241 leaves 61 degrees each way from 180.
     */
    private var rosieTiltMaxAngle = 241
    private var rosieTiltMinAngle = 119
}
