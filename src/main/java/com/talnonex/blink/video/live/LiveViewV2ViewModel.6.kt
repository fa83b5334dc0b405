package com.talnonex.blink.video.live

import android.os.CountDownTimer
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.utils.BlinkScope
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.LiveViewAccessoryMessage
import com.talnonex.blink.utils.liveview.LiveViewCommand
import com.talnonex.blink.utils.liveview.LiveViewImmiDataFlag
import com.talnonex.blink.utils.liveview.LiveViewWarning
import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt
import com.talnonex.blink.utils.liveview.RosieStopState
import com.talnonex.walnut.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LiveViewV2ViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {
    private var liveViewResponse: LiveVideoResponse? = null

    /**
     * -1 means no network has been set.
     */
    private var currentNetworkId: Long = -1L

    private val _newInlineCommand = MutableLiveData<Pair<LiveViewCommand, ByteArray?>>()

    private val _liveViewWarningMessage =
        MutableLiveData<LiveViewWarning>()

    /**
     * Starts at NONE so combined flows have a held-button value from the start.
     */
    private val _rosieButtonHeldDown =
        MutableLiveData<RosieButtonPressState>().apply { value = RosieButtonPressState.NONE }
    private val rosieButtonHeldDown: LiveData<RosieButtonPressState> = _rosieButtonHeldDown

    private val _rosieSetHomeResult = SingleLiveEvent<Boolean>()

    enum class LiveViewRestartReason {
        NONE,
        RESTART_IN_ELV,
        RESTART_IN_LV,
    }

    enum class MicrophoneEnabledState {
        ENABLED,
        DISABLED_SIREN,
        DISABLED_AUDIO_IN_USE,
        DISABLED_SETTINGS,
    }

    enum class RosieLongCommand {
        NONE,
        PAN_360,
        GO_HOME,
    }

    // region Rosie

    private var isRosieAtHomePosition = true

    private var currentRosiePanAngle = 0
    private var currentRosieTiltAngle = 0

    private var lastRequestedRosiePanAngle = 0
    private var lastRequestedRosieTiltAngle = 0
    private var lastSentRosiePanAngle = 0
    private var lastSentRosieTiltAngle = 0
    /**
     * Starts as released, so no press is assumed before the first touch event.
     */
    private var rosieButtonActionState: Int = MotionEvent.ACTION_UP
    private var rosiePanMinAngle = 0
    private var rosiePanMaxAngle = 0
    private var rosieTiltMinAngle = 0
    private var rosieTiltMaxAngle = 0


    private var rosieStopState: RosieStopState = RosieStopState.ROSIE_NOT_STOPPING
    private var rosieLongCommandInFlight: RosieLongCommand = RosieLongCommand.NONE
    private var rosieSetHomeWaitingforCommand = false
    private var rosieSetHomeDurationTimer: CountDownTimer? = null
    private val _rosieLimitStatePan = MutableLiveData<RosieLimitStatePan>()
    private val rosieLimitStatePan: LiveData<RosieLimitStatePan> = _rosieLimitStatePan
    private val _rosieLimitStateTilt = MutableLiveData<RosieLimitStateTilt>()
    private val rosieLimitStateTilt: LiveData<RosieLimitStateTilt> = _rosieLimitStateTilt
    private var rosiePositionInitialized = false

    fun rosieHomeButtonPressed() {
        rosieGoHomeButtonUsed()
        // Any long command in flight is stopped first, so a second home press cancels a GO_HOME
        // already running.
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

    fun rosieButtonPressed(state: RosieButtonPressState, event: MotionEvent) {
        rosieControlsUsed()
        this.rosieButtonActionState = event.action
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                // Any input overrides a stop in flight
                if (rosieLongCommandInFlight != RosieLongCommand.NONE) {
                    rosieStopState = RosieStopState.ROSIE_STOP_ON_RELEASE
                }

                // While a stop is pending or sent, taps do not step the target. The release then
                // sends the stop instead.
                if (rosieStopState == RosieStopState.ROSIE_NOT_STOPPING) {
                    when (state) {
                        RosieButtonPressState.UP -> {
                            // Each tap moves 2 units, clamped to the limit. For example, tilt 88
                            // with a max of 89 gives 89, not 90.
                            lastRequestedRosieTiltAngle =
                                min(lastRequestedRosieTiltAngle + 2, rosieTiltMaxAngle)
                        }
                        RosieButtonPressState.DOWN -> {
                            lastRequestedRosieTiltAngle =
                                max(lastRequestedRosieTiltAngle - 2, rosieTiltMinAngle)
                        }
                        RosieButtonPressState.LEFT -> {
                            // LEFT raises the pan angle and RIGHT lowers it, matching the limit
                            // mapping where the max angle means LEFT.
                            lastRequestedRosiePanAngle =
                                min(lastRequestedRosiePanAngle + 2, rosiePanMaxAngle)
                        }
                        RosieButtonPressState.RIGHT -> {
                            lastRequestedRosiePanAngle =
                                max(lastRequestedRosiePanAngle - 2, rosiePanMinAngle)
                        }
                        else -> {}
                    }
                    sendPendingRosiePosition()
                }
            }
            event.action == MotionEvent.ACTION_UP -> {
                // setValue must run on the main thread, unlike the postValue calls elsewhere.
                _rosieButtonHeldDown.value = RosieButtonPressState.NONE
                onRosieButtonReleased()
            }
        }
    }

    fun rosieButtonLongPress(state: RosieButtonPressState) {
        rosieControlsUsed()
        this._rosieButtonHeldDown.value = state
        handleRosieLongPress()
    }

    /**
     * A long press sets the target to the far limit on that axis, so one command covers the whole
     * sweep until release.
     */
    fun handleRosieLongPress() {
        // Any long press overrides a stop in flight
        if (rosieStopState != RosieStopState.ROSIE_STOP_SENT) {
            rosieStopState = RosieStopState.ROSIE_STOP_ON_RELEASE
            // continue moving in the direction of the buttons
            when (_rosieButtonHeldDown.value) {
                RosieButtonPressState.UP -> {
                    lastRequestedRosieTiltAngle = rosieTiltMaxAngle
                    // Already at the limit in this direction, so the held state is cleared and
                    // nothing is sent.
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
            // Sends only if the button is still held, so a press at the limit produces no command.
            if (_rosieButtonHeldDown.value != RosieButtonPressState.NONE) {
                sendPendingRosiePosition()
            }
        }
    }

    /**
     * The stop is sent only once per press. ROSIE_STOP_SENT blocks repeats until a position report
     * resets the state.
     */
    private fun onRosieButtonReleased() {
        if (rosieStopState == RosieStopState.ROSIE_STOP_ON_RELEASE) {
            rosieStopState = RosieStopState.ROSIE_STOP_SENT
            rosieLongCommandInFlight = RosieLongCommand.NONE
            _newInlineCommand.postValue(Pair(LiveViewCommand.RosieStop, null))
        }
    }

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

    private fun handleLVSessionMessageReceived(command: Int, payload: ByteArray) {
        // Session messages only matter in a multi-client session. Otherwise they are dropped.
        if (isMultiClientLiveViewSession.value == true) {
            viewModelScope.launch(ioDispatcher) {
                Timber.d("Live view session message received: $command")
            }
        } // else, we received this while single client, ignore
    }

    internal fun restartLiveView(elvOn: Boolean) {
        // Without a response or parent ID, the method returns and no restart or polling starts.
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
            LiveViewAccessoryMessage.POSITION.id -> {
                isRosieAtHomePosition = false
                updateRosieCoordinatesReceivedFromDevice(payload)
            }
            LiveViewAccessoryMessage.HOME_POSITION.id -> {
                // Marking the stop as sent lets the next move-ID-0 position report resync the
                // target to where the device stopped.
                rosieStopState = RosieStopState.ROSIE_STOP_SENT
                isRosieAtHomePosition = true
                rosieLongCommandInFlight =
                    if (rosieLongCommandInFlight == RosieLongCommand.GO_HOME) RosieLongCommand.NONE
                    else rosieLongCommandInFlight
                updateRosieCoordinatesReceivedFromDevice(payload)
                // A non-null timer means a set-home request is waiting. The result is posted once
                // and the timer is cancelled and cleared, so later home reports post nothing.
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
                rosiePanMaxAngle = payload[1].toUByte().toInt()
                rosieTiltMinAngle = payload[2].toUByte().toInt()
                rosieTiltMaxAngle = payload[3].toUByte().toInt()
            }

            LiveViewAccessoryMessage.ROSIE_PAN_360_COMPLETE.id -> {
                if (rosieLongCommandInFlight == RosieLongCommand.PAN_360) {
                    rosieLongCommandInFlight = RosieLongCommand.NONE
                }
            }

            // Siren and Mic indicators are kept separate even though they are related.
            LiveViewAccessoryMessage.SIREN_ON.id -> {
                // In a multi-client session only the siren flag changes. Otherwise the mic is
                // toggled, and only if its hardware is ready.
                when {
                    isMultiClientLiveViewSession.value == true -> {
                        _sirenOn.postValue(true)
                    }
                    microphoneHardwareReady -> {
                        _microphoneEnabled.postValue(false)
                    }
                }
            }

            LiveViewAccessoryMessage.SIREN_OFF.id -> {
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

    private val _sirenOn = SingleLiveEvent<Boolean>()
    private val _microphoneEnabled = MutableLiveData<Boolean>()
    private lateinit var liveviewAudioAvailable: LiveData<Boolean>
    private var microphoneHardwareReady: Boolean = false
    private val sirenOn: LiveData<Boolean> = _sirenOn
    private lateinit var isMultiClientLiveViewSession: LiveData<Boolean>

    private fun makeMicrophoneEnabledStateFlow(): Flow<MicrophoneEnabledState> {
        val audioAvailableFlow = Transformations.distinctUntilChanged(liveviewAudioAvailable).asFlow()
        // Until the siren state is known, treat the siren as off
        val sirenFlow = if (sirenOn.isInitialized) {
            Transformations.distinctUntilChanged(sirenOn).asFlow()
        } else {
            flowOf(false)
        }
        // combine emits only after both flows have a value. The siren has priority over audio
        // availability, and audio availability over hardware readiness.
        return sirenFlow.combine(audioAvailableFlow) { siren: Boolean, audioAvailable: Boolean ->
            Pair(siren, audioAvailable)
        }.map { (siren, audioAvailable) ->
            when {
                siren -> MicrophoneEnabledState.DISABLED_SIREN
                !audioAvailable -> MicrophoneEnabledState.DISABLED_AUDIO_IN_USE
                // microphoneHardwareReady is read at map time, so a change in it shows only when
                // one of the two flows emits again.
                !microphoneHardwareReady -> MicrophoneEnabledState.DISABLED_SETTINGS
                else -> MicrophoneEnabledState.ENABLED
            }
        }
    }

    /**
     * No emission until all three sources have a value. The limit states first get one from
     * calculateAndUpdateRosieLimits, after a position report.
     */
    fun makeRosieDPadButtonsVisibilityFlow(): Flow<Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState>> = combine(
        rosieLimitStatePan.asFlow(),
        rosieLimitStateTilt.asFlow(),
        rosieButtonHeldDown.asFlow()
    ) { rosiePan: RosieLimitStatePan, rosieTilt: RosieLimitStateTilt, rosieHeld: RosieButtonPressState ->
        Triple(rosiePan, rosieTilt, rosieHeld)
    }

    /**
     * Reads bytes 4, 5 and 6 as unsigned values 0..255, so the payload must hold at least 7 bytes.
     * A byte of 0xC8 gives 200, not -56.
     */
    private fun updateRosieCoordinatesReceivedFromDevice(payload: ByteArray) {
        currentRosiePanAngle = payload[4].toUByte().toInt()
        currentRosieTiltAngle = payload[5].toUByte().toInt()
        val moveID = payload[6].toUByte().toInt()

        // Resync the target to the reported position when no position is known yet, when a report
        // with move ID 0 arrives after a stop was sent, or during a long command. Otherwise the
        // pending target is pushed again, so a step the device missed is retried.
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
            // The long press is run again after the resync so a held button keeps driving toward
            // the extreme angle from the new position.
            if (_rosieButtonHeldDown.value.let { it != null && it != RosieButtonPressState.NONE }) {
                // any button press we want to keep going
                BlinkScope.scope.launch { handleRosieLongPress() }
            }
        } else {
            sendPendingRosiePosition()
        }

        calculateAndUpdateRosieLimits()
    }

    private fun calculateAndUpdateRosieLimits() {
        // If the max and min angles are equal, LEFT wins because it is matched first.
        val rosieLimitPan = when (currentRosiePanAngle) {
            rosiePanMaxAngle -> RosieLimitStatePan.LEFT
            rosiePanMinAngle -> RosieLimitStatePan.RIGHT
            else -> RosieLimitStatePan.WITHIN_LIMIT
        }

        // The warning fires only on the move from WITHIN_LIMIT to a limit while a pan button is
        // held. The stored value is the last one delivered by postValue, so it can lag one report
        // behind.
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
    // endregion

}
