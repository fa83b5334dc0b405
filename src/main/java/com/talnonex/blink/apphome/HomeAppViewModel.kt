/*
 * Backs the home screen: it sends arm or disarm requests for a network, polls the resulting
 * command until it completes, and turns each outcome into LiveData the screen observes, such as
 * arm state, errors and doorbell popups. armDisarmSystem hands any returned command id to
 * startCommandPolling. On completion, polling emits commandPollingListener, requests a home screen
 * sync and may raise the standalone popup. The other methods launch coroutines in viewModelScope
 * to record taps, persist "seen" flags in the key-value store, rename a camera and decide whether
 * to show the rating prompt.
 */
package com.talnonex.blink.apphome

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.ArmDisarmUiState
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.utils.NetworkInfo
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.appratings.AppRatingsManager
import com.talnonex.blink.video.MediaRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeAppViewModel @Inject constructor(
    private val breadcrumbRepository: BreadcrumbRepository,
    private val appRatingsManager: AppRatingsManager,
    private val kvPairRepository: KeyValuePairRepository,
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val networkRepository: NetworkRepository,
    private val mediaRepository: MediaRepository,
    private val trackingRepository: TrackingRepository,
    private val commandApi: CommandApi,
    private val networkApi: NetworkApi,
    private val cameraWebServiceProvider: CameraWebServiceProvider,
    internal val syncManager: SyncManager,
    private val subscriptionRepository: SubscriptionRepository,
    private val accessoryRepository: AccessoryRepository,
    private val featureResolver: FeatureResolver,
    @param:ApplicationContext private val appContext: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    var currentNetworkId:Long = 0L
    /**
     * Single-shot error event written from three places: the arm/disarm request failing, command
     * polling failing, and a polled command that completes without success.
     */
    var restError = SingleLiveEvent<RetrofitError>()

    /**
     * Written only by updateCameraName, through postValue, because that method runs on
     * ioDispatcher rather than the main thread.
     */
    private var _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * Carries the numeric code from an arm/disarm response that came back without a command id.
     */
    var localizeAndDisplay = MutableLiveData<Int>()
    /**
     * Fires once for every completed poll, successful or not, pairing the Commands result with the
     * CommandPolling that produced it.
     */
    var commandPollingListener = SingleLiveEvent<CommandPollUpdate>()
    var pullToRefreshButtonPressed = MutableLiveData<Boolean>()

    /**
     * ARMING and DISARMING come only from checkAndUpdateCurrentArmDisarmState when a poll is
     * active; armDisarmSystem sets the opposite settled state when a request yields no command or
     * fails.
     */
    val armDisarmUiState = MutableLiveData<ArmDisarmUiState>()

    private val _showLotusStandalonePopup = SingleLiveEvent<LotusEventResponseActivity.Purpose>()
    val showLotusStandalonePopup: LiveData<LotusEventResponseActivity.Purpose> = _showLotusStandalonePopup

    private val _showAppRatingPrompt = SingleLiveEvent<Unit>()
    val showAppRatingPrompt: LiveData<Unit> = _showAppRatingPrompt

    /**
     * Converted without a context, so the flow is collected on the main dispatcher while the
     * LiveData has active observers; refreshUnwatchedClipsCount asks the repository for a new
     * value.
     */
    val unwatchedClipsCount: LiveData<Int> = mediaRepository.getUnwatchedCount().asLiveData()
    val accountTabBreadcrumb: LiveData<Boolean> =
        breadcrumbRepository.getAccountTabBreadCrumbFlow().asLiveData(viewModelScope.coroutineContext)

    /**
     * The type goes to the API as its toString() lowercased, so a type printing as "Arm" is sent
     * as "arm". Results are observed on the main thread, which the .value writes below rely on.
     */
    fun armDisarmSystem(commandPollingType: CommandPollingType, networkId: Long) {
        val subscription = networkApi.armDisarmNetwork(networkId, commandPollingType.toString().lowercase())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: LoggingSubscriber<Command>(
                TAG, false, appContext,
            ) {
                override fun onNext(data: Command?) {
                    // A zero id means no command was created, so there is nothing to poll; null
                    // data takes the same branch.
                    if (data != null && data.id != 0L) {
                        // Packs the returned command id together with the type and network, so a
                        // completed poll can be matched back to this request.
                        val polling = CommandPolling(
                            data.id,
                            commandPollingType,
                            2,
                            networkId,
                        )
                        startCommandPolling(polling)
                    } else {
                        // Localize and display any error messages if received.
                        if (data != null && data.code != 0) {
                            // The sync and the error code are sent only when the response carries
                            // a non-zero code; null data skips both but still resets the UI state
                            // below.
                            syncManager.requestImmediateHomeScreenSync()
                            localizeAndDisplay.value = data.code
                        }

                        // Resets the UI state to what it was before the tap: a failed Arm shows
                        // DISARMED and a failed Disarm shows ARMED. Other types leave the state as
                        // it is.
                        when (commandPollingType) {
                            CommandPollingType.Arm -> armDisarmUiState.value = ArmDisarmUiState.DISARMED
                            CommandPollingType.Disarm -> armDisarmUiState.value = ArmDisarmUiState.ARMED
                            else -> {
                                //ignored
                            }
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    // super.onError runs first, and only after it is retrofitError read from the
                    // LoggingSubscriber base.
                    super.onError(e)
                    restError.value = retrofitError
                    when (commandPollingType) {
                        CommandPollingType.Arm -> armDisarmUiState.value = ArmDisarmUiState.DISARMED
                        CommandPollingType.Disarm -> armDisarmUiState.value = ArmDisarmUiState.ARMED
                        else -> {
                            //ignored
                        }
                    }
                }
            })
        // Handed to addSubscription from BaseViewModel, like the polling subscription.
        addSubscription(subscription)
    }

    fun checkAndUpdateCurrentArmDisarmState(id: Long) {
        // An unknown network id leaves armDisarmUiState unchanged.
        val network = networkRepository.getNetwork(id)
        if (network != null) {
            checkAndUpdateCurrentArmDisarmState(network)
        }
    }

    /**
     * An active poll for the network wins over the stored flag. A running Arm poll gives ARMING
     * even if networkInfo.armed is false. With no poll, or a poll of another type such as Enable,
     * the armed flag decides between ARMED and DISARMED.
     */
    fun checkAndUpdateCurrentArmDisarmState(networkInfo: NetworkInfo) {
        val currentCommandPoll = CommandPollManager.getCurrentCommandPoll(networkInfo.id)
        currentCommandPoll?.apply {
            when (type) {
                CommandPollingType.Arm -> {
                    armDisarmUiState.value = ArmDisarmUiState.ARMING
                    // Because apply is inline, this return exits the whole method, so the
                    // armed-flag check below is skipped.
                    return
                }

                CommandPollingType.Disarm -> {
                    armDisarmUiState.value = ArmDisarmUiState.DISARMING
                    return
                }

                else -> {}
            }
        }

        if (networkInfo.armed) {
            armDisarmUiState.value = ArmDisarmUiState.ARMED
        } else {
            armDisarmUiState.value = ArmDisarmUiState.DISARMED
        }
    }

    fun startCommandPolling(commandPolling: CommandPolling) {
        // No schedulers are set here, so callbacks run on whatever thread the polling observable
        // emits on.
        val subscription = commandPolling.startCommandPollingWithoutEventBus(commandApi)
            .subscribe(object: LoggingSubscriber<Commands>(
                TAG, false, appContext,
            ) {
                override fun onNext(commands: Commands?) {
                    super.onNext(commands)
                    commands?.apply {
                        // Emissions that are not yet complete are ignored apart from super.onNext,
                        // so the listener, sync and popups fire once per finished command.
                        if (isComplete) {
                            commandPollingListener.value = CommandPollUpdate(this, commandPolling)
                            syncManager.requestImmediateHomeScreenSync()
                            if (isSuccessful) {
                                when (commandPolling.type) {
                                    CommandPollingType.Arm,
                                    CommandPollingType.Disarm -> {
                                        // Only the first command in the result is inspected; an
                                        // empty or null list shows no popup.
                                        this.commands?.firstOrNull()?.apply {
                                            // Uses the network_id reported by the command, not the
                                            // id passed to armDisarmSystem. The popup fires if any
                                            // camera on that network is both standalone and
                                            // online.
                                            val onlyLotusStandalones = cameraRepository
                                                .getAllCamerasWithPriorityOrder(network_id)
                                                .filter { camera -> camera.standalone && camera.online }

                                            if (onlyLotusStandalones.isEmpty()) {
                                                // Leaves only the apply block; with no matching
                                                // cameras, no popup event is emitted.
                                                return@apply
                                            } else if (commandPolling.type == CommandPollingType.Arm) {
                                                _showLotusStandalonePopup.value = LotusEventResponseActivity.Purpose.PRESS_BUTTON_ARM
                                            } else {
                                                _showLotusStandalonePopup.value = LotusEventResponseActivity.Purpose.PRESS_BUTTON_DISARM
                                            }
                                        }
                                    }

                                    CommandPollingType.Enable -> {
                                        this.commands?.firstOrNull()?.apply {
                                            if (target == "doorbell") {
                                                // A doorbell's server id is mapped to a local id
                                                // with the LOTUS mask before the lookup. Unlike the
                                                // arm branch, online state is not checked: a
                                                // standalone doorbell is enough.
                                                val cameraId = Camera.convertServerToLocalId(targetId, CameraTypeMask.LOTUS)
                                                val camera = cameraRepository.getCameraById(cameraId)
                                                if (camera != null && camera.standalone) {
                                                    _showLotusStandalonePopup.value = LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                                                }
                                            }
                                        }
                                    }

                                    // Handled the same way as Enable, with the same
                                    // PRESS_BUTTON_SETTINGS purpose.
                                    CommandPollingType.Disable -> {
                                        this.commands?.firstOrNull()?.apply {
                                            if (target == "doorbell") {
                                                val cameraId = Camera.convertServerToLocalId(targetId, CameraTypeMask.LOTUS)
                                                val camera = cameraRepository.getCameraById(cameraId)
                                                if (camera != null && camera.standalone) {
                                                    _showLotusStandalonePopup.value = LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        // ignored
                                    }
                                }
                            } else {
                                // A completed but unsuccessful command has no exception, so the
                                // server's status_msg is wrapped in a Throwable to reach observers
                                // through restError.
                                val error = RetrofitError(Throwable(status_msg), appContext, false)
                                restError.value = error
                            }
                        }
                    }
                }

                // Unlike the arm/disarm request's onError, this also requests a sync, so the
                // screen reloads state after a failed poll.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    restError.value = retrofitError
                    syncManager.requestImmediateHomeScreenSync()
                }
            })
        addSubscription(subscription)
    }


    fun warmupReviewInfo() {
        // Runs on viewModelScope's main dispatcher and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            appRatingsManager.warmupReviewInfo()
        }
    }

    fun tryShowingRatingsPrompt(hostActivity: Activity) {
        // The coroutine holds hostActivity until the manager returns or the scope is cancelled.
        viewModelScope.launch {
            appRatingsManager.tryShowingRatingsPrompt(hostActivity)
        }
    }

    fun snoozeButtonTapped() {
        viewModelScope.launch {
            trackingRepository.trackSnoozeIconTap()
        }
    }

    fun unSnoozeButtonTapped() {
        viewModelScope.launch {
            trackingRepository.trackUnSnoozeIconTap()
        }
    }

    fun ratingPromptButtonPressed(yesTapped: Boolean) {
        viewModelScope.launch {
            // The tracked value is the string "yes" or "no", never the Boolean itself.
            val response = if (yesTapped) YES else NO
            trackingRepository.trackRatingPromptButtonPress(response)
        }
    }

    fun markSedonaAnnouncementAsSeen() {
        // Each marker writes true under a fixed key on ioDispatcher; the screen does not wait for
        // the write.
        viewModelScope.launch(ioDispatcher) {
            kvPairRepository.putBooleanSuspend("HAS_SHOWN_SEDONA_ANNOUNCEMENT", true, true, true)
        }
    }

    fun markHawkAnnouncementAsSeen() {
        viewModelScope.launch(ioDispatcher) {
            kvPairRepository.putBooleanSuspend("HAS_SHOWN_HAWK_ANNOUNCEMENT", true, true, true)
        }
    }

    fun markEnableNotificationsPromptAsSeen() {
        viewModelScope.launch(ioDispatcher) {
            kvPairRepository.putBooleanSuspend("SEEN_ENABLE_NOTIFICATIONS_PROMPT", true, true, true)
        }
    }

    fun setAppRatingAsSeen() {
        // Clears the pending prompt flag and restarts the 90-day window that
        // wasLastRatingPromptThreeMonthsAgo measures, by storing the current time in seconds.
        viewModelScope.launch(ioDispatcher) {
            //Mark this as false when the user sees the prompt
            kvPairRepository.putBooleanSuspend("SHOW_APP_RATING_PROMPT", false, true, true)
            //update lastShownRatingPrompt
            val epochTimeInSeconds = System.currentTimeMillis() / MILLISECONDS_IN_SECOND
            // Integer division drops the milliseconds, so 1,700,000,000,999 ms is stored as
            // 1,700,000,000 s.
            kvPairRepository.putLongSuspend("RATINGS_APP_USAGE_START_DATE", epochTimeInSeconds)
        }
    }

    fun markIOCamera4FloodlightAnnouncementAsSeen() {
        viewModelScope.launch(ioDispatcher) {
            kvPairRepository.putBooleanSuspend("HAS_SHOWN_IO_CAMERA_4_FLOODLIGHT_ANNOUNCEMENT", true, true, true)
        }
    }

    /**
     * Checks three gates in order: feature flag, active paid plan, then elapsed time. Failing any
     * gate returns without writing or emitting. On success the flag is persisted before the
     * one-shot event is posted.
     */
    fun determineShowAppRatingPrompt() {

        viewModelScope.launch {

            // do nothing if app rating prompt is NOT enabled
            if (featureResolver(Feature.APP_RATING_PROMPT_V2).not()) {
                return@launch
            }

            if (subscriptionRepository.hasActivePaidPlan().not()) {
                return@launch
            }

            if (wasLastRatingPromptThreeMonthsAgo()) {
                kvPairRepository.putBooleanSuspend("SHOW_APP_RATING_PROMPT", true, true, true)
                _showAppRatingPrompt.postValue(Unit)
            }
        }
    }

    private suspend fun wasLastRatingPromptThreeMonthsAgo(): Boolean {
        val currentTime = System.currentTimeMillis() / MILLISECONDS_IN_SECOND
        // A missing key counts as 0, so elapsed is the whole time since the epoch and the first
        // check passes.
        val lastAppUsageStart = kvPairRepository.getLongSuspend("RATINGS_APP_USAGE_START_DATE") ?: 0L
        val elapsed = currentTime - lastAppUsageStart
        // The conversion truncates to whole days. 7,775,999 s becomes 89 days and returns false;
        // 7,776,000 s is 90 days and returns true.
        return TimeUnit.DAYS.convert(elapsed, TimeUnit.SECONDS) >= DAYS_BETWEEN_RATING_PROMPTS
    }

    /**
     * Saves only the name field of the settings body. Both outcomes request a home screen sync so
     * the list shows the server's value; a failure also posts the throwable to error.
     */
    fun updateCameraName(cameraId: Long, networkId: Long, updatedCameraName: String) {
        viewModelScope.launch(ioDispatcher) {
            val body = UpdateCameraBody().apply {
                name = updatedCameraName
            }
            deviceModules.saveSettings(cameraId, body)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                }
                .onFailure {
                    _error.postValue(it)
                    syncManager.requestImmediateHomeScreenSync()
                }
        }
    }

    fun accessoryStatePopupDismissed(accessory: NewAccessory) {
        // Clears the new-accessory marker by id and type, so the popup is not shown again for this
        // accessory.
        viewModelScope.launch (ioDispatcher){
            accessoryRepository.markNotNew(accessory.id, accessory.type)
        }
    }

    fun refreshUnwatchedClipsCount() {
        viewModelScope.launch {
            mediaRepository.refreshUnwatchedCount()
        }
    }

    companion object {
        private val TAG = HomeAppViewModel::class.java.name
        private const val THIRTY_DAYS = 30L
        private const val SIXTY_CLIPS = 60
        private const val MILLISECONDS_IN_SECOND = 1000
        private const val DAYS_BETWEEN_RATING_PROMPTS = 90
        private const val YES = "yes"
        private const val NO = "no"
        /**
         * Nested in the companion, so callers refer to it as HomeAppViewModel.CommandPollUpdate.
         */
        data class CommandPollUpdate(
            val commands: Commands, val commandPolling: CommandPolling
        )
    }
}
