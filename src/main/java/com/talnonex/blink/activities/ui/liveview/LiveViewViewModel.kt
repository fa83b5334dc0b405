/*
 * Runs one live view session for the selected camera and network: it looks up entitlements, sends
 * the start request, publishes the response and any errors through LiveData, polls the started
 * command until it is done, and decides whether the resulting clip is kept or discarded. Callers
 * set currentCameraId, which loads the recording entitlement, and currentNetwork before calling
 * processLiveViewIntent. The start response fills liveResponseData, mediaId, keepDiscardState and
 * liveViewEndTime. startCommandPollingForLiveView then polls the returned command, and its media
 * id is matched with the keep/discard decision from liveViewEnded, whichever of the two arrives
 * first. A main-thread Handler re-runs updateTimeRemaining every 500 ms to drive the continue
 * button and stop state, and determineLvCapabilities publishes the Storm controls state.
 */
package com.talnonex.blink.activities.ui.liveview

import com.talnonex.blink.common.device.camera.video.live.LiveViewKommandPolling
import com.talnonex.blink.common.device.camera.standalone
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.api.retrofit.PirPollingResponse
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MediaDao
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.support.firebase.CrashlyticsManager
import com.talnonex.blink.sync.SyncIntentService
import com.talnonex.blink.utils.BlinkScope
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.appratings.AppRatingsManager
import com.talnonex.blink.utils.appratings.AppRatingsRepository
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.KeepDiscardEntitlementState
import com.talnonex.blink.utils.liveview.KeepDiscardState
import com.talnonex.blink.utils.liveview.LiveViewLength
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Also observes the lifecycle of the polling listener's owner so it can react to that owner's
 * ON_DESTROY event.
 */
class LiveViewViewModel @Inject constructor(
        private val entitlementRepository: EntitlementRepository,
        private val accessoryRepo: AccessoryRepository,
        private val cameraRepo: CameraRepository,
        private val appRatingsRepository: AppRatingsRepository,
        private val appRatingsManager: AppRatingsManager,
        private val resolveFlagUseCase: ResolveFlagUseCase,
        private val keyValuePairRepository: KeyValuePairRepository,
        private val webService: BlinkWebService,
        private val cameraWebServiceProvider: CameraWebServiceProvider,
        private val syncManager: SyncManager,
        private val networkRepository: NetworkRepository,
        private val mediaDao: MediaDao,
        private val crashlyticsManager: CrashlyticsManager,
        private val commandApi: CommandApi,
) : BaseViewModel(), LifecycleEventObserver {

    //Fields
    var currentCameraId = DEFAULT_CAMERA_ID
        set(value) {
            field = value
            // Zero is the "no camera" value, so assigning it only stores the id and skips the
            // entitlement lookup.
            if (value != DEFAULT_CAMERA_ID) {
                viewModelScope.launch {
                    val status = withContext(Dispatchers.IO) {
                        // The LV_RECORDING lookup runs on the IO dispatcher, and a missing
                        // entitlement is treated as NOT_ELIGIBLE.
                        entitlementRepository.getEntitlementForCamera(value, EntitlementName.LV_RECORDING)
                    }?.status ?: EntitlementStatus.NOT_ELIGIBLE
                    saveLiveViewEntitlementStatus = status
                    // Runs after the status is stored because updateSaveLiveViewEntitlementUIState
                    // reads saveLiveViewEntitlementStatus instead of taking it as an argument.
                    updateSaveLiveViewEntitlementUIState()
                }
            }
        }
    var bundle: Bundle? = null
    var command: Long? = 0
    /**
     * Id of the command being polled; zero means none. It decides whether a polling result belongs
     * to the current session and which key liveViewEnded records a pending decision under.
     */
    var currentCommandId: Long = 0
    var shouldContinueCountdown: Boolean = false
    /**
     * While true, a finished or failed poll does not call the listener's stopLiveView or
     * commandPollingError.
     */
    var isSwitchingLiveViewType: Boolean = false
    var watchClipPressed: Boolean = false
    var currentNetwork: Long = 0
    /**
     * Starts as DONT_SHOW, is rewritten by setSaveDiscardValue on each start response, and is read
     * by liveViewEnded to decide whether to discard the clip.
     */
    var keepDiscardState = MutableLiveData<KeepDiscardState>().apply { postValue(KeepDiscardState.DONT_SHOW) }
    var liveViewType = LiveViewType.UNKNOWN
    var liveResponseData = MutableLiveData<LiveVideoResponse>()
    var liveResponseError = SingleLiveEvent<LiveViewError>()
    var currentLiveViewState = MutableLiveData<LiveViewState>()
    var continueButtonState = MutableLiveData<ContinueButtonState>().apply { postValue(ContinueButtonState.NONE) }
    /**
     * Media id of a clip whose polling finished before liveViewEnded ran and before any decision
     * was recorded for its command.
     */
    private var completedLiveViewClip: Long? = null
    /**
     * Stays null until the camera id setter finishes its lookup; while it is null, the UI-state
     * update posts nothing.
     */
    var saveLiveViewEntitlementStatus: EntitlementStatus? = null

    private val _saveLiveViewEntitlementUIState = MutableLiveData<KeepDiscardEntitlementState>()
    val saveLiveViewEntitlementUIState: LiveData<KeepDiscardEntitlementState> = _saveLiveViewEntitlementUIState

    private val _extendedLiveViewEntitlementUIState = MutableLiveData<EntitlementStatus>()
    /**
     * Because isLiveViewExtended posts the same status on every call, distinctUntilChanged limits
     * observers to actual changes.
     */
    val extendedLiveViewEntitlementUIState: LiveData<EntitlementStatus> = _extendedLiveViewEntitlementUIState.distinctUntilChanged()

    private val _initialLiveViewLengthSelection = SingleLiveEvent<LiveViewLength>()
    val initialLiveViewLengthSelection: LiveData<LiveViewLength> = _initialLiveViewLengthSelection

    private val _liveViewCommandEnded = SingleLiveEvent<Boolean>()
    var liveViewCommandEnded: LiveData<Boolean> = _liveViewCommandEnded

    /**
     * Runs in a coroutine because the ACTIVE case needs the suspending isLiveViewExtended to build
     * its state.
     */
    private fun updateSaveLiveViewEntitlementUIState() {
        viewModelScope.launch {
            val uiState = when (saveLiveViewEntitlementStatus) {
                EntitlementStatus.ACTIVE -> KeepDiscardEntitlementState.Active(
                        extendedLV = isLiveViewExtended()
                )
                EntitlementStatus.SUBSCRIPTION_REQUIRED -> KeepDiscardEntitlementState.SubscriptionRequired
                EntitlementStatus.UPDATE_REQUIRED -> KeepDiscardEntitlementState.UpdateRequired
                EntitlementStatus.NOT_ELIGIBLE -> KeepDiscardEntitlementState.NotEligible
                // A null status leaves the previously posted UI state unchanged.
                null -> return@launch
            }
            _saveLiveViewEntitlementUIState.postValue(uiState)
        }
    }

    /**
     * As a side effect, posts the LV_EXTENDED status. The result is true only if the stored
     * preference is true, the status is ACTIVE and the type is not JOIN_LIVE_MOTION_EVENT. For
     * example, preference true, ACTIVE and LIVE_VIEW gives true, while the same values with
     * JOIN_LIVE_MOTION_EVENT give false.
     */
    private suspend fun isLiveViewExtended(): Boolean {
        val status = entitlementRepository
                .getEntitlementForCamera(currentCameraId, EntitlementName.LV_EXTENDED)?.status
                ?: EntitlementStatus.NOT_ELIGIBLE
        _extendedLiveViewEntitlementUIState.postValue(status)

        return keyValuePairRepository.getBoolean("EXTENDED_LIVE_VIEW_PREFERENCE") == true
                && status == EntitlementStatus.ACTIVE
                && liveViewType != LiveViewType.JOIN_LIVE_MOTION_EVENT
    }

    /**
     * Returns false when the camera is not found.
     */
    fun isLotusInStandaloneMode(): Boolean {
        val camera = cameraRepo.getCameraById(currentCameraId)
        return camera?.standalone == true
    }

    fun getCameraInfo(cameraId: Long) = cameraRepo.getCameraInfo(cameraId)

    /**
     * Zero until a start response arrives; pollForLiveView and pollingDuration(false) use this
     * value as the polling interval.
     */
    var pollingIntervalInSeconds = 0L
    /**
     * Replaced by the response's seconds divided by 60 using integer division, so 5430 seconds
     * becomes 90 minutes.
     */
    var extendedLiveViewDurationInMinutes = DEFAULT_EXTENDED_LIVE_VIEW_TIMEOUT_MINUTES

    fun processLiveViewIntent(notification: Boolean, created_at: String?) {
        viewModelScope.launch {
            processLiveViewIntentSuspend(notification = notification, created_at = created_at)
        }
    }

    /**
     * Chooses the intent string and initial length. A notification joins the motion event and
     * sends created_at as its start time. Otherwise the request is extended when
     * isLiveViewExtended allows it, else a regular live view.
     */
    private suspend fun processLiveViewIntentSuspend(notification: Boolean, created_at: String?) {
        val intent = LiveViewBody()
        val type = if(notification) {
            IntentType.NOTIFICATION.toString().lowercase()
            .also { liveViewType = LiveViewType.JOIN_LIVE_MOTION_EVENT
            intent.motion_event_start_time = created_at
            _initialLiveViewLengthSelection.postValue(LiveViewLength.REGULAR) }
        } else {
            // isLiveViewExtended checks liveViewType, which still holds the previous session's
            // value here (UNKNOWN on the first start). The extended branch leaves liveViewType as
            // it is until onNext sets it.
            if (isLiveViewExtended()) {
                IntentType.EXTENDED_LIVEVIEW.toString().lowercase()
                    .also { _initialLiveViewLengthSelection.postValue(LiveViewLength.EXTENDED) }
            } else {
                IntentType.LIVEVIEW.toString().lowercase()
                    .also { liveViewType = LiveViewType.LIVE_VIEW
                    _initialLiveViewLengthSelection.postValue(LiveViewLength.REGULAR) }
            }
        }

        // Recomputed after liveViewType is decided, so the Active state's extendedLV flag matches
        // the new type.
        updateSaveLiveViewEntitlementUIState()
        crashlyticsManager.updateLastLiveViewStart()
        // A currentCommandId of zero is recorded as null; otherwise the previously polled command
        // id is kept.
        command = if (currentCommandId == 0L) null else currentCommandId
        intent.intent = type

        // The request runs on the IO scheduler and callbacks arrive on the main thread, which is
        // why onNext can assign liveResponseData.value directly. The subscription is registered
        // through addSubscription.
        startLiveView(intent, currentNetwork, currentCameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSubscriber<PirPollingResponse>(TAG) {
                override fun onNext(response: PirPollingResponse) {

                // A zero command id in the response keeps the earlier command value.
                if (response.command_id != 0L) {
                    command = response.command_id
                }

                if(response.options != null) {
                    // Stored in a field, so a response without options reuses the last known
                    // poor-connection flag.
                    poorConnections = response.options.poor_connection
                }

                extendedLiveViewDurationInMinutes = response.extendedDurationInSeconds / SECONDS_IN_MINUTE
                pollingIntervalInSeconds = response.pollingIntervalInSeconds

                    val liveVideoResponse = LiveVideoResponse().apply {
                        server = response.server
                        continue_interval = response.continue_interval
                        continue_warning = response.continue_warning
                        duration = response.duration
                        id = response.command_id
                        poor_connection = poorConnections
                    }
                    // Provisional id that a later polling result overwrites when it carries its
                    // own mediaId.
                    mediaId = response.media_id

                    // Extended and regular requests both end up as LIVE_VIEW, while a joined
                    // motion event keeps its own type.
                    if(liveViewType != LiveViewType.JOIN_LIVE_MOTION_EVENT) {
                        liveViewType = LiveViewType.LIVE_VIEW
                    }
                    // Decided before liveResponseData emits, so observers of the response already
                    // see the keep/discard state.
                    setSaveDiscardValue(liveVideoResponse.server)

                    // End time in epoch seconds: if now is 1000000 and duration is 30, the end is
                    // 1000030.
                    liveViewEndTime = System.currentTimeMillis() / 1000 + liveVideoResponse.duration
                    liveResponseData.value = liveVideoResponse
                }

                override fun onError(e: Throwable) {
                    val error = RetrofitError(e)
                    // Two specific response codes map to dedicated errors; every other failure is
                    // wrapped in Other.
                    liveResponseError.postValue(when (error.blinkResponseCode) {
                        RESPONSE_CODE_LOTUS_ASLEEP -> LiveViewError.LotusAsleep
                        RESPONSE_CODE_DOORBELL_ALREADY_ANSWERED -> LiveViewError.AlreadyAnswered
                        else -> LiveViewError.Other(error)
                    })
                }
            }).let(this@LiveViewViewModel::addSubscription)
    }

    /**
     * Sends the live view request to the endpoint of the camera's type (from the local id's mask),
     * with the camera's server id.
     */
    private fun startLiveView(body: LiveViewBody, networkId: Long, cameraId: Long): Observable<PirPollingResponse> {
        // The local id encodes both the server id and a type mask. The when branch covers the
        // three masks, and the mask selects the endpoint.
        val (serverId, type) = Camera.getServerIdAndMaskTypeFromLocalId(cameraId)
        return when (type) {
            CameraTypeMask.CLASSIC -> webService.liveViewV5(body, networkId, serverId)
            CameraTypeMask.OWL -> webService.liveViewOwl(body, networkId, serverId)
            CameraTypeMask.LOTUS -> webService.liveViewLotus(body, networkId, serverId)
        }
    }

    /**
     * Implemented by the screen so it is told when the polled command ends or fails.
     */
    interface LiveViewCommandPollingListener {
        fun stopLiveView()
        fun commandPollingError(error: String?)
    }

    private var liveViewCommandPollingListener: LiveViewCommandPollingListener? = null
    var commandPolling: LiveViewKommandPolling? = null
    private var liveViewCommandPolling: CommandPolling? = null

    /**
     * Each call replaces the current command id and listener and starts a new poll, so only the
     * most recent command is treated as current.
     */
    fun startCommandPollingForLiveView(commandId: Long, networkId: Long, liveViewCommandPollingListener: LiveViewCommandPollingListener, listenerLifecycle: LifecycleOwner) {
        currentCommandId = commandId
        this.liveViewCommandPollingListener = liveViewCommandPollingListener
        pollForLiveView(commandId, networkId)

        // listen to the lifecycle to drop the listener once its owner is destroyed
        listenerLifecycle.lifecycle.addObserver(this)
    }

    /**
     * Events other than ON_DESTROY are ignored, and the view model stays registered as an
     * observer.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> liveViewCommandPollingListener = null
            else -> {}
        }
    }

    /**
     * Launched in BlinkScope.scope, not viewModelScope, so the poll's coroutine is not tied to
     * this view model's scope.
     */
    private fun pollForLiveView(commandId: Long, networkId: Long) {
        BlinkScope.scope.launch {
            // Replaced on each call, so pollingDuration only changes the most recently started
            // poll.
            commandPolling = LiveViewKommandPolling(
                commandApi,
                commandId,
                networkId,
                currentCameraId
            )
            // Uses the interval from the last start response, which is zero if none has arrived.
            commandPolling?.pollingInterval = Duration.ofSeconds(pollingIntervalInSeconds)
            // Nothing is processed if polling yields no result.
            val pollingResult = commandPolling?.pollUntilDone() ?: return@launch

            //////////////////////////
            ////// PROCESS RESULT ////
            //////////////////////////
            pollingResult.toResult().onSuccess { result ->
                result.mediaId?.let {
                    mediaId = it
                    processGeneratedLiveViewClip(mediaId, commandId)
                }

                // Results from superseded commands, or those arriving during a type switch, do not
                // stop the view; they only post the ended event.
                if (commandId == currentCommandId && !isSwitchingLiveViewType) {
                    liveViewCommandPollingListener?.stopLiveView()
                }

                // Posted after every successful completion, whether or not the listener was
                // called.
                _liveViewCommandEnded.postValue(true)
            }

            // On failure the listener stops the view and receives the message unless a type switch
            // is in progress, and the ended event is posted either way.
            pollingResult.toResult().exceptionOrNull()?.let { e ->
                if(!isSwitchingLiveViewType){
                    liveViewCommandPollingListener?.stopLiveView()
                    liveViewCommandPollingListener?.commandPollingError(e.message)}
                _liveViewCommandEnded.postValue(true)
            }
        }
    }

    /**
     * Speeding up sets a 1-second interval; otherwise it returns to the interval from the start
     * response.
     */
    fun pollingDuration(speedUp: Boolean) {
        Timber.d("Live view is going to increase polling speed : %s", speedUp)
        commandPolling?.pollingInterval = if(speedUp){
            Duration.ofSeconds(1)
        } else {
            Duration.ofSeconds(pollingIntervalInSeconds)
        }
    }

    fun stopLiveViewPolling() {
        liveViewCommandPolling?.done(commandApi)
        liveViewCommandPolling = null
    }

    // Live View Client
    var mediaId: Long = 0
    /**
     * Keyed by command id, this holds the discard decision from liveViewEnded until that command's
     * clip arrives.
     */
    private val liveViewsToProcessAfterPolling = mutableMapOf<Long, Boolean>()
    /**
     * Matches the decision with the clip whichever arrives first. If polling gave media 55 first,
     * completedLiveViewClip is 55 and a DISCARD state discards it now. If the view ends first on
     * command 7 with DISCARD, the map stores 7 to true, and the later result for 7 discards its
     * clip.
     */
    fun liveViewEnded() {
        val shouldDiscard = keepDiscardState.value == KeepDiscardState.DISCARD
        when {
            completedLiveViewClip != null -> {
                // The clip already arrived through polling, so it can be handled now
                if (shouldDiscard) {
                    discardLiveView(completedLiveViewClip!!)
                }
                // Clear the clip as it has been handled
                completedLiveViewClip = null
            }
            // If there is neither a clip nor a command (zero), nothing is recorded.
            currentCommandId != 0L -> {
                // The clip is not here yet, so save the decision to apply it once polling returns the mediaId
                liveViewsToProcessAfterPolling[currentCommandId] = shouldDiscard
            }
        }
    }

    /**
     * A stored false keeps the clip and does nothing further.
     */
    private fun processGeneratedLiveViewClip(mediaId: Long, commandId: Long) {
        // Apply a discard decision saved for this command, or keep the clip until the live view ends
        val shouldDiscard = liveViewsToProcessAfterPolling[commandId]
        when {
            shouldDiscard == true -> {
                // need to discard the file
                discardLiveView(mediaId)
            }
            shouldDiscard == null -> {
                // Unknown if need to discard, so handle it when the live view ends
                completedLiveViewClip = mediaId
            }
        }
        // The entry is removed in every case, so each decision is applied at most once.
        liveViewsToProcessAfterPolling.remove(commandId)
    }

    /**
     * The sync is told to skip this media id, and the entry is marked as locally deleted. If no
     * row was updated, a placeholder entry tagged "lv_discard" is inserted. Then a video sync is
     * requested.
     */
    private fun discardLiveView(mediaId: Long) {
        //ignore the media Id in the sync process
        SyncIntentService.ignoreMediaId = mediaId
        val updateCount = mediaDao.markLiveViewLocallyDeleted(listOf(mediaId))
        if (updateCount == 0) {
            mediaDao.add(MediaEntry(mediaId, null, null, true, null, null, null, false, null, 0L, true, "lv_discard", null, null))
        }
        syncManager.requestVideosSync()
    }


    /**
     * Only regular and joined live views can get DISCARD. An rtsps URL always gives DONT_SHOW.
     * Otherwise DONT_SHOW applies when the network saves every live view and the subscription is
     * not required, else DISCARD.
     */
    fun setSaveDiscardValue(url: String) {
        val isInvalid = saveLiveViewEntitlementStatus == EntitlementStatus.SUBSCRIPTION_REQUIRED
        keepDiscardState.value = if (liveViewType == LiveViewType.LIVE_VIEW
                || liveViewType == LiveViewType.JOIN_LIVE_MOTION_EVENT) {
            when {
                isSchemaRtsps(url) -> KeepDiscardState.DONT_SHOW
                systemSavesByDefault() && !isInvalid -> KeepDiscardState.DONT_SHOW
                else -> KeepDiscardState.DISCARD
            }
        } else KeepDiscardState.DONT_SHOW
    }

    fun isSchemaRtsps(url: String): Boolean {
        return try {
            val scheme = URI(url).scheme.lowercase()
            scheme.startsWith(LV_SCHEME_RTSPS)
        } catch (e: Exception) {
            Timber.d("Failed to parse LV scheme: $url")
            false
        }
    }    

    private fun systemSavesByDefault(): Boolean {
        return networkRepository.doesNetworkSaveAllLiveViews(currentNetwork)
    }

    var hideTools : Runnable? = null

    /**
     * Produced by onError from the response code; LotusAsleep and AlreadyAnswered have no payload.
     */
    sealed class LiveViewError {
        class Other(val retrofitError: RetrofitError) : LiveViewError()
        object LotusAsleep : LiveViewError()
        object AlreadyAnswered : LiveViewError()
    }

    enum class LVCommand (val commandId: Int) {
        STORM_LIGHTS_ON(1),
        STORM_LIGHTS_OFF(2)
    }

    //Continue Button Code
    val handler = Handler()
    /**
     * Re-posts itself from updateTimeRemaining, which keeps the periodic check running.
     */
    var continueButtonChecker: Runnable? = Runnable { updateTimeRemaining() }
    var continueButtonEnabled = true
    var createdAt = ""
    var liveViewServer = ""
    var liveViewStartTime = 0L
    var liveViewDurationTime = 0L
    var liveViewEndTime = 0L
    var poorConnections = false

    /**
     * After a reset, the next update sees values at or below zero and stops the live view.
     */
    fun resetTimeRemaining() {
        liveViewEndTime = 0L
        liveViewDurationTime = 0L
    }

    /**
     * Uses epoch seconds. With now 100, duration time 120, end 200 and warning 30, timeToContinue
     * is 20, which is within 1..30, and 30 is at most 100, so the button shows. Once either
     * deadline passes, the state becomes STOPPED and no further check is scheduled.
     */
    fun updateTimeRemaining() {
        val now = System.currentTimeMillis() / 1000
        val timeToContinue = liveViewDurationTime - now
        val timeToEnd = liveViewEndTime - now
        Timber.d("Time to continue %d and time to End %d", timeToContinue, timeToEnd)
        val warningTime = liveResponseData.value?.continue_warning
        if (timeToContinue <= 0 || timeToEnd <= 0) {
            currentLiveViewState.value = LiveViewState.STOPPED
            return
        } else if (warningTime != null && timeToContinue in 1..warningTime && warningTime <= timeToEnd && continueButtonEnabled) {
            continueButtonState.value = ContinueButtonState.DISPLAY
        }
        handler.postDelayed(continueButtonChecker!!, CONTINUE_BUTTON_POLLING_TIMEOUT)
    }

    // Storm
    private val _stormControlsState = MutableLiveData<StormControlsState>(StormControlsState.Hide)
    val stormControlsState: LiveData<StormControlsState> = _stormControlsState

    /**
     * Uses postValue so it can be called from any thread, and it always hides the Storm controls.
     */
    fun liveViewStopped(){
        currentLiveViewState.postValue(LiveViewState.STOPPED)
        _stormControlsState.postValue(StormControlsState.Hide)
    }

    /**
     * With no Storm accessory the controls are hidden. A connected accessory shows them enabled. A
     * connected flag of false or null shows them disabled, carrying the camera looked up by
     * currentCameraId.
     */
    fun determineLvCapabilities() {
        viewModelScope.launch {
            val stormAccessory = accessoryRepo.accessoryForTarget(currentCameraId, AccessoryType.STORM)

            if (stormAccessory == null) {
                // No Storm accessory for the target camera, so we'll hide the Storm controls
                _stormControlsState.postValue(StormControlsState.Hide)
                return@launch
            }

            // If the Storm accessory is connected to the target camera, we'll enable the Storm controls
            if (stormAccessory.connected == true) {
                _stormControlsState.postValue(StormControlsState.ShowEnabled)
                return@launch
            }

            if (stormAccessory.connected == true) {
                _stormControlsState.postValue(StormControlsState.Hide)

            }
            else {
                // If the Storm accessory is not connected, we'll show the disabled Storm controls
                val camera = requireNotNull(cameraRepo.getCameraByIdSuspend(currentCameraId))
                _stormControlsState.postValue(StormControlsState.ShowDisabled(camera))
            }
        }
    }

    sealed class StormControlsState {
        object Hide : StormControlsState()
        data class ShowDisabled(val camera: Camera) : StormControlsState()
        object ShowEnabled : StormControlsState()
    }

    /**
     * The count is incremented before review info is warmed up, within one coroutine.
     */
    fun incrementLiveViewCountForAppRatings() {
        viewModelScope.launch {
            appRatingsRepository.incrementLiveViewCount()
            appRatingsManager.warmupReviewInfo()
        }
    }

    /**
     * Reads the last posted extended status, so it returns false before isLiveViewExtended has
     * posted anything.
     */
    fun showLiveViewToggleWithUpsell(): Boolean {
        return extendedLiveViewEntitlementUIState.value == EntitlementStatus.ACTIVE
                || extendedLiveViewEntitlementUIState.value == EntitlementStatus.SUBSCRIPTION_REQUIRED
    }

    /**
     * Same test as isLiveViewExtended, but uses the last posted status instead of querying the
     * repository. The setter only writes the preference.
     */
    var isExtendedLiveView: Boolean
        get() = keyValuePairRepository.getBoolean("EXTENDED_LIVE_VIEW_PREFERENCE") == true
                && extendedLiveViewEntitlementUIState.value == EntitlementStatus.ACTIVE
                && liveViewType != LiveViewType.JOIN_LIVE_MOTION_EVENT
        set(value) {
            keyValuePairRepository.putBoolean("EXTENDED_LIVE_VIEW_PREFERENCE", value, true, true)
        }

    //Companion Object
    companion object {
        private const val TAG = "LiveViewViewModel"
        /**
         * Milliseconds between continue-button checks.
         */
        const val CONTINUE_BUTTON_POLLING_TIMEOUT = 500L
        const val DEFAULT_CAMERA_ID = 0L

        private const val SECONDS_IN_MINUTE = 60
        /**
         * Used until a start response provides the extended duration.
         */
        private const val DEFAULT_EXTENDED_LIVE_VIEW_TIMEOUT_MINUTES = 90
        /**
         * Compared against RetrofitError.blinkResponseCode in onError.
         */
        private const val RESPONSE_CODE_LOTUS_ASLEEP = 2435
        private const val RESPONSE_CODE_DOORBELL_ALREADY_ANSWERED = 2441
        /**
         * Matched as a prefix of the lowercased URL scheme.
         */
        private const val LV_SCHEME_RTSPS = "rtsps"

        /**
         * Each name is lowercased to form the request's intent string, such as
         * "extended_liveview".
         */
        enum class IntentType {
            LIVEVIEW,
            NOTIFICATION,
            EXTENDED_LIVEVIEW
        }
    }
}
