package com.talnonex.blink.video.live

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.LiveViewCommand
import com.talnonex.blink.video.MediaRepository
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewButton
import com.talnonex.walnut.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import timber.log.Timber

class LiveViewV2ViewModel : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {
    private lateinit var networkRepository: NetworkRepository
    private lateinit var entitlementRepository: EntitlementRepository
    private lateinit var subscriptionRepository: SubscriptionRepository

    private lateinit var mediaRepository: MediaRepository

    private lateinit var appScope: CoroutineScope

    private lateinit var _newInlineCommand: MutableLiveData<Pair<LiveViewCommand, ByteArray?>>
    private lateinit var eventTracker: EventTracker
    private var continueDurationTimer: CountDownTimer? = null
    private var totalDurationTimer: CountDownTimer? = null

    private lateinit var liveViewContinueDuration: Duration
    private lateinit var liveViewTotalDuration: Duration

    private var currentCameraId: Long = 0L
    private var liveViewResponse: LiveVideoResponse? = null
    private var currentCommandId = 0L

    private lateinit var shouldSaveLiveView: LiveData<Boolean?>
    private lateinit var _shouldSaveLiveView: MutableLiveData<Boolean?>
    private lateinit var isMultiClientLiveViewSession: LiveData<Boolean>
    private lateinit var _microphoneCheckedState: MutableLiveData<Boolean>

    private lateinit var _saveDiscardDisplayState: MutableLiveData<SaveDiscardDisplayState?>

    private lateinit var liveViewsToProcessAfterPolling: MutableMap<Long, Pair<Long?, Boolean?>>

    fun resetLiveViewContinueButtonTimer() {
        liveViewContinueDuration = Duration.ZERO
        continueDurationTimer?.cancel()
        setCurrentContinueButtonState(ContinueButtonState.HIDE)
    }

    private fun startLiveViewTotalDurationTimer() {
        // Cancels any earlier session timer so that only one onFinish can end the session.
        totalDurationTimer?.cancel()
        // A missing response or duration falls back to 300 seconds, so the timer runs 300000 ms.
        // Ticks every 1000 ms do nothing; only onFinish acts.
        liveViewTotalDuration = Duration.ofSeconds(liveViewResponse?.duration ?: 300)
        val timer = object : CountDownTimer(liveViewTotalDuration.toMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // On expiry the session ends with the TIMEOUT reason, and the continue button is
            // hidden and its duration zeroed.
            override fun onFinish() {
                liveViewStopped(FinishedReason.TIMEOUT)
                resetLiveViewContinueButtonTimer()
            }
        }.start()
        totalDurationTimer = timer
    }

    private fun startLiveViewSessionTimers() {
        startLiveViewTotalDurationTimer()
        extendLiveViewContinueButtonTimer()
    }

    fun setMicrophoneButtonState(isChecked: Boolean?) {
        _microphoneCheckedState.value = isChecked
        if (isChecked == true) {
            eventTracker.track(TrackingEvent.ButtonPress(LiveViewButton.LIVEVIEW_MICROPHONE.tag))
        }
    }

    fun requestMicrophone() {
        // postValue lets this run off the main thread. Audio commands carry no byte payload.
        _newInlineCommand.postValue(Pair(LiveViewCommand.StartAudio, null))
    }

    fun releaseMicrophone() {
        _newInlineCommand.postValue(Pair(LiveViewCommand.StopAudio, null))
    }

    /**
     * Pass byUser = false to apply a decision without tracking it.
     */
    fun shouldSaveLiveView(status: Boolean, byUser: Boolean = true) {
        if (status) {
            saveLiveViewSession()
        } else {
            discardLiveViewSession()
        }
        if (byUser) trackLiveViewSave(status)
    }

    private fun saveLiveViewSession() {
        // In a multi-client session the choice goes to the session as a command instead of setting
        // the save flag.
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

    fun setSaveDiscardState() {
        viewModelScope.launch {
            if (isSchemaRtsps()) {
                setSaveDiscardDisplayState(SaveDiscardDisplayState.DONT_SHOW)
            } else {
                // Extended live view returns before the entitlement lookup.
                if (getLiveViewIntentType() == IntentType.EXTENDED_LIVEVIEW) {
                    setSaveDiscardDisplayState(SaveDiscardDisplayState.EXTENDED_LV)
                    return@launch
                }

                val lvEntitlement = entitlementRepository.getEntitlementForCamera(
                    getCurrentCameraId(),
                    EntitlementName.LV_RECORDING
                )

                // A camera with no LV_RECORDING entitlement never shows save or discard.
                if (lvEntitlement == null) {
                    setSaveDiscardDisplayState(SaveDiscardDisplayState.DONT_SHOW)
                    return@launch
                }

                val state = when (lvEntitlement.status) {
                    EntitlementStatus.ACTIVE -> {
                        if (networkRepository.doesNetworkSaveAllLiveViews(getCurrentNetworkId())) {
                            SaveDiscardDisplayState.SAVE_ALWAYS
                        } else {
                            SaveDiscardDisplayState.SAVE_AVAILABLE
                        }
                    }

                    // The first upsell emission maps to SUBSCRIPTION_REQUIRED. An empty stream
                    // yields null.
                    EntitlementStatus.SUBSCRIPTION_REQUIRED -> subscriptionRepository.getUpsellStateStream()
                        .map<UpsellState, SaveDiscardDisplayState?> { SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED }
                        .firstOrNull()

                    EntitlementStatus.UPDATE_REQUIRED, EntitlementStatus.NOT_ELIGIBLE -> SaveDiscardDisplayState.DONT_SHOW
                }

                // A null state, such as from an empty upsell stream, still shows
                // SUBSCRIPTION_REQUIRED.
                setSaveDiscardDisplayState(state ?: SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED)
            }
        }
    }

    /**
     * Handles the clip of a command once both its media id and the save decision are known;
     * until then the media id is stored for the command.
     */
    internal fun processLiveViewClip(mediaId: Long, commandId: Long) {
        // Each entry is keyed by command id and holds the media id and the save decision.
        // Whichever of this method and processLiveViewClipIfNecessary runs second handles the clip
        // and removes the entry.
        liveViewsToProcessAfterPolling[commandId] = mediaId.let { l ->
            liveViewsToProcessAfterPolling[commandId]?.let { (_, shouldDiscard) ->
                discardLiveViewSession()
                // The second value is the save decision stored by processLiveViewClipIfNecessary.
                // The server clip is deleted unless it is true.
                if (shouldDiscard != true) {
                    // Deletion runs on appScope rather than viewModelScope. A failure is only
                    // logged.
                    appScope.launch {
                        mediaRepository.discardLiveView(l).onFailure {
                            Timber.e(it, "Failed to discard live view")
                        }
                    }
                }
                // The return exits processLiveViewClip, so the handled entry is not stored again
                // below.
                if (liveViewsToProcessAfterPolling.remove(commandId) != null) return
            }

            // The media id arrived first, so it is stored with no decision yet.
            return@let Pair(l, null)
        }
    }

    private fun processLiveViewClipIfNecessary() {
        // If the media id of the current command is already known the clip is handled now,
        // otherwise the save decision is stored for processLiveViewClip to pick up.
        if (currentCommandId != 0L) {
            liveViewsToProcessAfterPolling[currentCommandId]?.let { (l, _) ->
                l?.let {
                    discardLiveViewSession()
                    // A false or null decision deletes the clip on the server.
                    if (shouldSaveLiveView.value != true) {
                        appScope.launch {
                            mediaRepository.discardLiveView(l).onFailure {
                                Timber.e(it, "Failed to discard live view")
                            }
                        }
                    }
                    // The return leaves the method, so the handled entry is not stored again
                    // below.
                    if (liveViewsToProcessAfterPolling.remove(currentCommandId) != null) return
                }
            }

            // The decision arrived first and waits here for the media id. With a command id of 0
            // nothing is stored.
            liveViewsToProcessAfterPolling[currentCommandId] = Pair(null, shouldSaveLiveView.value)
        }
    }

    companion object {
        enum class IntentType {
            LIVEVIEW, NOTIFICATION, EXTENDED_LIVEVIEW
        }
    }
}
