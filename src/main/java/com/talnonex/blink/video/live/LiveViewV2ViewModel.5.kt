package com.talnonex.blink.video.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewKommandPolling
import com.talnonex.blink.common.device.camera.video.live.LiveViewRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.BlinkScope
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.blink.video.live.tracking.LiveViewOperationResult
import com.talnonex.walnut.Log
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import timber.log.Timber

class LiveViewV2ViewModel(
    private val liveViewRepository: LiveViewRepository,
    internal val eventTracker: EventTracker,
) : BaseViewModel(), LiveViewWidget.LiveViewWidgetCallBacks, Log.Callback {

    companion object {
        enum class IntentType {
            LIVEVIEW,
            NOTIFICATION,
            EXTENDED_LIVEVIEW
        }
    }

    enum class LiveViewRestartReason {
        NONE,
        RESTART_IN_ELV,
        RESTART_IN_LV
    }

    private var authToken: String? = null
    var currentCameraId: Long = 0L
        private set
    private var currentCommandId: Long = 0L
    private var currentIngressSource: LiveViewIngressSource? = null
    private var currentNetworkId: Long = 0L
    private var currentParentCommandId: Long = 0L
    private var finishedReason: FinishedReason? = null
    var isFirstJoiner: Boolean = false
        private set
    private var kommandPolling: LiveViewKommandPolling? = null
    private var liveViewResponse: LiveVideoResponse? = null
    internal var mediaId: Long = 0L
    private var pollingIntervalInSeconds: Long = 0L
    private var poorConnections: Boolean = false
    internal var speakerEnabled: Boolean = false
    private var willNavigate: Boolean = false
    private var command: Long? = null
    private val _liveViewState = MutableLiveData<LiveViewState>()
    private var liveResponseError = SingleLiveEvent<Throwable>()

    /**
     * liveViewResponse is still null when this runs, so the initial value is always false until a
     * start succeeds.
     */
    private val _isMultiClientLiveViewSession: MutableLiveData<Boolean> =
        MutableLiveData(liveViewResponse?.is_multi_client_live_view ?: (false))
    val isMultiClientLiveViewSession: LiveData<Boolean> = _isMultiClientLiveViewSession

    private var currentLiveViewServer: String? = null

    var liveViewIntentType: IntentType = IntentType.LIVEVIEW
        private set

    internal val _liveviewRestartRequested = MutableLiveData(LiveViewRestartReason.NONE)
    /**
     * Picks the intent from any pending restart request first; with no restart pending,
     * getLiveViewIntentType() decides.
     */
    private suspend fun processLiveViewIntentSuspend(createdAt: String) {
        when (_liveviewRestartRequested.value) {
            LiveViewRestartReason.NONE -> getLiveViewIntentType()
            LiveViewRestartReason.RESTART_IN_ELV -> IntentType.EXTENDED_LIVEVIEW
            else -> IntentType.LIVEVIEW
        }.also {
            liveViewIntentType = it
        }.let { intentType ->
            val body = LiveViewCommandPostBody().apply {
                // The server receives the enum name in lower case, e.g. EXTENDED_LIVEVIEW becomes
                // "extended_liveview".
                intent = intentType.toString().lowercase()
                if (intentType == IntentType.NOTIFICATION)
                    // Only notification-started sessions send the motion event time; other intents
                    // leave it unset.
                    motionEventStartTime = createdAt
            }

            // The restart request is cleared before the network call, so a later start without a
            // new request falls back to getLiveViewIntentType().
            setLiveViewRestartReason(LiveViewRestartReason.NONE)

            // A command id of 0 means no previous command, so it becomes null here.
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
                    // Missing session duration and continue warning fall back to 300 and 10, and a
                    // missing parent id to 0.
                    this@LiveViewV2ViewModel.liveViewResponse = LiveVideoResponse(
                        id = liveViewResponse.commandId,
                        parentId = liveViewResponse.parentCommandId ?: 0,
                        server = liveViewResponse.server,
                        continueButtonInterval = liveViewResponse.continueButtonInterval,
                        sessionDuration = liveViewResponse.sessionDuration ?: 300,
                        continueButtonWarning = liveViewResponse.continueButtonWarning ?: 10,
                        poorConnection = poorConnections,
                        is_multi_client_live_view = liveViewResponse.isMultiClientLiveViewSession,
                        type = liveViewResponse.liveViewType
                    )

                    // The server's session type overrides the requested intent; only "elv" maps to
                    // extended live view, anything else to plain live view.
                    liveViewIntentType = if (liveViewResponse.liveViewType == "elv") IntentType.EXTENDED_LIVEVIEW
                    else IntentType.LIVEVIEW

                    _isMultiClientLiveViewSession.postValue(liveViewResponse.isMultiClientLiveViewSession)

                    // Ids come from the response built above and are 0 when it has none; polling
                    // starts with that command id.
                    this@LiveViewV2ViewModel.currentCommandId = this@LiveViewV2ViewModel.liveViewResponse?.id ?: 0
                    currentParentCommandId = this@LiveViewV2ViewModel.liveViewResponse?.parentId ?: 0
                    startCommandPollingForLiveView(
                        this@LiveViewV2ViewModel.liveViewResponse?.id ?: 0,
                        currentNetworkId
                    )

                    // Outside a multi-client session the caller always counts as the first joiner.
                    isFirstJoiner = if (isMultiClientLiveViewSession.value == true) {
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
                                isSuccessful = true
                            )
                        )
                    }
                }

                liveViewTaskResult.onFailure { throwable ->

                    failureTracking()
                    // postValue lets this run off the main thread.
                    liveResponseError.postValue(throwable)
                    // Track Error
                    currentIngressSource?.let { request ->
                        eventTracker(
                            LiveViewOperationResult(
                                currentCameraId,
                                request,
                                isSuccessful = false,
                                errorCode = throwable.toBlinkErrorStatusCode()
                            )
                        )
                    }
                    // The initialization time is reset so the next attempt is timed from its own
                    // start.
                    resetLiveViewInitializationTime()
                }
            }
        }
    }

    private fun startCommandPollingForLiveView(commandId: Long, networkId: Long) {
        // Each poller the flow emits replaces kommandPolling; this and the parent-command variant
        // share that field, so whichever emits last is used.
        BlinkScope.scope.launch {
            liveViewRepository.getKommandPoller(
                commandId = commandId,
                networkId = networkId,
                cameraId = currentCameraId,
                duration = Duration.ofSeconds(pollingIntervalInSeconds)
            ).collect { poller ->
                kommandPolling = poller
            }
        }
    }

    private fun startParentCommandPollingForLiveView(commandId: Long, networkId: Long) {
        BlinkScope.scope.launch {
            liveViewRepository.getKommandPoller(
                commandId = commandId,
                networkId = networkId,
                cameraId = currentCameraId,
                duration = Duration.ofSeconds(pollingIntervalInSeconds)
            ).collect { poller ->
                kommandPolling = poller
            }
        }
    }

    /**
     * Speeding up polls every second; otherwise the server interval is used, e.g. 5 gives 5
     * seconds. Nothing changes while no poller has been emitted yet.
     */
    private fun pollingDuration(speedUp: Boolean) {
        Timber.d("Live view is going to increase polling speed : %s", speedUp)
        kommandPolling?.apply {
            Duration.ofSeconds(if (speedUp) 1 else pollingIntervalInSeconds).let { dur ->
                setPollingInterval(dur)
            }
        }
    }

    fun liveViewStopped(
        finishedReason: FinishedReason? = null
    ) {
        // Stopping only takes effect once; repeated calls while already STOPPED do nothing.
        if (_liveViewState.value != LiveViewState.STOPPED) {

            // When navigation is pending, any reason other than ERROR, including null, is recorded
            // as SETTINGS.
            this.finishedReason = when {
                (willNavigate && finishedReason != (FinishedReason.ERROR)) -> FinishedReason.SETTINGS
                else -> finishedReason
            }

            // A start failure that was posted is tracked again when the session stops.
            if (liveResponseError.value != null) {
                failureTracking()
            }
            setCurrentLiveViewState(LiveViewState.STOPPED)
            resetLiveViewInitializationTime()
            setLiveViewType(LiveViewType.UNKNOWN)
            setMicrophoneButtonState(null)
            setSaveDiscardDisplayState(SaveDiscardDisplayState.DONT_SHOW)
            // Clip save or discard handling runs only for single-client sessions.
            if (isMultiClientLiveViewSession.value != true) {
                processLiveViewClipIfNecessary()
            }

            // After the stream stops, polling runs every second; hasStartedNotification restores
            // the server interval.
            pollingDuration(true)

        }
    }

    override fun hasStartedNotification() {
        pollingDuration(false)
        postLiveViewCallback(LiveViewWidgetCallback.STARTED_NOTIFICATION)
    }

    override fun isReadyForDisplayNotification() {
        recordLiveViewFirstFrameTime()
        setCurrentLiveViewState(LiveViewState.PLAYING_LIVE_VIEW)
        startLiveViewSessionTimers()
        setSaveDiscardState()
        determineCameraFloodlights()
        postLiveViewCallback(LiveViewWidgetCallback.READY_FOR_DISPLAY)
    }

    override fun hasStoppedNotification(closeCode: Int) {
        postLiveViewCallback(LiveViewWidgetCallback.STOPPED_NOTIFICATION)
        trackLiveViewResult(closeCode)
    }

    override fun hasStoppedUnexpectedly(closeCode: Int) {
        postLiveViewCallback(LiveViewWidgetCallback.STOPPED_UNEXPECTEDLY)
        liveViewReportedCriticalError()
        trackLiveViewResult(closeCode)
    }

    /**
     * Two-way audio with or without echo cancellation both enable the speaker.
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
}
