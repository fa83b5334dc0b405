/*
 * Backs the screen for one system, whose network id must arrive in the saved state. Repository
 * flows for cameras, accessories, the sync module and messages are combined into LiveData that the
 * screen observes: camera models with their floodlight, tiles that reuse earlier instances when
 * nothing changed, and the current banner message. Taps and results reach the screen through
 * single-event fields. Banner dismissals write seen-flags to the key-value store and send tracking
 * events. Arm and disarm go through Rx requests whose returned command is then polled. The rating
 * prompt is gated by a timestamp that setAppRatingAsSeen writes and determineShowAppRatingPrompt
 * reads.
 */
package com.talnonex.blink.apphome.ui.systems.system

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.camera.offline
import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.isLfr
import com.talnonex.blink.common.device.module.isWifi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.device.power.DeviceBatteryStatus
import com.talnonex.blink.common.device.preference.DevicePreferenceRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.BannerType
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.planStringRes
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.accessories.Accessory
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.accessories.BatteryStatus
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity.Purpose
import com.talnonex.blink.device.camera.snooze.notification.SnoozeNotificationsRepository
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.device.network.command.CameraKommandBusyException
import com.talnonex.blink.device.network.command.CameraKommandPoller
import com.talnonex.blink.device.network.command.CameraKommandTarget
import com.talnonex.blink.device.network.command.Polling
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.home.card.ContentCardRepository
import com.talnonex.blink.home.system.CameraMoreActionStatus
import com.talnonex.blink.home.system.CameraTile
import com.talnonex.blink.home.system.CameraTile.CameraNetworkErrorState
import com.talnonex.blink.home.system.CameraTile.DoorbellState
import com.talnonex.blink.home.system.CameraTile.SnapshotState
import com.talnonex.blink.home.system.CameraTileStatus
import com.talnonex.blink.home.system.CameraTileStatusPayload
import com.talnonex.blink.home.system.SyncModuleTile
import com.talnonex.blink.home.system.SystemTile
import com.talnonex.blink.home.system.SystemTileType
import com.talnonex.blink.home.system.getCameraTile
import com.talnonex.blink.home.system.tracking.CameraActionButtonState
import com.talnonex.blink.home.system.tracking.CameraOperation
import com.talnonex.blink.home.system.tracking.CameraOperationResultEvent
import com.talnonex.blink.home.system.tracking.CameraTileButton
import com.talnonex.blink.home.system.tracking.CameraTileButtonPressEvent
import com.talnonex.blink.home.system.tracking.FloodlightButtonState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.models.Floodlight
import com.talnonex.blink.models.SystemCamera
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.ArmDisarmUiState
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.utils.NetworkInfo
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.appratings.AppRatingsManager
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.blink.video.live.tracking.LiveViewOperationResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Divisor that turns System.currentTimeMillis into epoch seconds, the unit stored under the rating
 * timestamp key; for example 5,432 ms becomes 5 s after integer division.
 */
private const val MILLISECONDS_IN_SECOND = 1000

/**
 * Minimum number of whole days that must separate the stored rating timestamp from now before the
 * prompt may show again; it is compared against the truncated day count in
 * wasLastRatingPromptThreeMonthsAgo.
 */
private const val DAYS_BETWEEN_RATING_PROMPTS = 90

private const val YES = "yes"

private const val NO = "no"

private const val RATING_PROMPT_YES_BUTTON_NAME = "rating_prompt_yes"

private const val RATING_PROMPT_NO_BUTTON_NAME = "rating_prompt_no"

const val SEEN = "SEEN"

/**
 * Hilt creates this view model and supplies the repositories, the application context, the IO
 * dispatcher and the SavedStateHandle. Fields marked internal are read by the extension function
 * and the helper classes that are handed this view model.
 */
@HiltViewModel
class SystemViewModel @Inject constructor(
    internal val deviceModules: DeviceModules,
    private val entitlementRepository: EntitlementRepository,
    private val accessoryRepo: AccessoryRepository,
    private val syncModuleRepo: SyncModuleTableRepository,
    private val featureResolver: FeatureResolver,
    internal val cameraRepository: CameraRepository,
    private val messageRepository: MessageRepository,
    private val networkRepository: NetworkRepository,
    private val subscriptionRepository: SubscriptionRepository,
    internal val keyValuePairRepository: KeyValuePairRepository,
    private val cameraWebServiceProvider: CameraWebServiceProvider,
    private val snoozeNotificationsRepository: SnoozeNotificationsRepository,
    private val resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase,
    internal val cameraKommandPoller: CameraKommandPoller,
    internal val syncManager: SyncManager,
    internal val eventTracker: EventTracker,
    private val contentCardRepository: ContentCardRepository,
    internal val sharedPrefsWrapper: SharedPrefsWrapper,
    private val networkApi: NetworkApi,
    private val commandApi: CommandApi,
    private val appRatingsManager: AppRatingsManager,
    private val trackingRepository: TrackingRepository,
    private val accessoryRepository: AccessoryRepository,
    private val devicePreferenceRepository: DevicePreferenceRepository,
    @ApplicationContext private val appContext: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Read once at construction. A missing EXTRA_NETWORK_ID throws IllegalStateException through
    // error, so the screen must always pass it. The network-scoped queries in this class use this
    // value, while the unsnooze and arm/disarm calls take their own id.
    val networkId: Long =
        savedStateHandle.get<Long>("EXTRA_NETWORK_ID") ?: error("networkId not provided")

    /**
     * Info about the Sync Module for this network.
     */
    val syncModule = syncModuleRepo.getSyncModuleForNetworkLive(networkId).distinctUntilChanged()

    /**
     * Information about all cameras in this system and updated when device statuses
     * (e.g. camera offline) are changed that affects any camera data in this system.
     */
    val systemCameras: LiveData<List<SystemCamera>> by lazy {
        // The lazy delegate defers building the combined flow until the screen first reads the
        // property. asLiveData then collects on the IO dispatcher while the LiveData is active and
        // stops some time after it becomes inactive.
        initializeSystemCameras()
    }

    // Lazy like systemCameras; it yields the first message for this network, or null when there is
    // none (see loadBannerMessage).
    val bannerMessage: LiveData<Message?> by lazy { loadBannerMessage() }

    /**
     * Number of devices in this system.
     */
    val deviceCount = networkRepository.deviceCount(networkId).distinctUntilChanged()

    // Posted by determineSubscriptionBannerLink. The public field is typed as read-only LiveData,
    // which has no public setter.
    private val _subscriptionBannerLink: SingleLiveEvent<UrlKey> = SingleLiveEvent()
    val subscriptionBannerLink: LiveData<UrlKey> = _subscriptionBannerLink

    // Carries the plan string resource ids of the Plus and Basic subscriptions, in that order, and
    // is set only when both plans exist.
    private val _redundantPlansDialog: SingleLiveEvent<Pair<Int, Int>> = SingleLiveEvent()
    val redundantPlansDialog: LiveData<Pair<Int, Int>> = _redundantPlansDialog

    /**
     * Stream of values indicating whether we shall show an advertisement banner.
     */
    val advertisementBanner: Flow<Pair<AdvertisementBanner, String>> =
        keyValuePairRepository.getValueFlow("CURRENT_ADVERTISEMENT_BANNER")
            .map { keyValuePair ->
                val value = keyValuePair?.value ?: "NONE"
                // valueOf throws IllegalArgumentException when the stored text matches no
                // constant, and a missing pair or null value falls back to NONE. Example: the
                // stored text NONE emits the pair (NONE, "NONE").
                AdvertisementBanner.valueOf(value) to value
            }

    /**
     * Top home screen cards loaded in the system screen.
     */
    val homeScreenCards = contentCardRepository.getTopCards()
        .asLiveData(viewModelScope.coroutineContext + ioDispatcher)

    /**
     * Indication that the accessory light toggling has finished - to inform the user about toggling issues.
     */
    private val _accessoryLightToggleResult = SingleLiveEvent<LightControlResult>()
    val accessoryLightToggleResult: LiveData<LightControlResult> = _accessoryLightToggleResult

    /**
     * Observer/MutableStateFlow pair of information that keeps information on which floodlights have an ongoing light change.
     */
    private val lightControlChanging = MutableStateFlow<Map<Long, LightControl>>(mutableMapOf())

    /**
     * Observe changes that are relevant for updating the tiles in system screen.
     *
     * This will map all cameras into a [CameraTile].
     * The sync module tile will be added if applicable.
     */
    val systemTilesList: LiveData<List<SystemTile>> by lazy { loadCamerasAndSyncModule() }

    // Fires for plain tile taps, for live view button taps, and for camera tile taps that have a
    // network error state. Each of these sets the value directly, so callers must be on the main
    // thread.
    private val _tileTapped = SingleLiveEvent<SystemTile>()
    val tileTapped: LiveData<SystemTile> = _tileTapped

    private val _cameraMoreButtonTapped = SingleLiveEvent<CameraTile>()
    val cameraMoreButtonTapped: LiveData<CameraTile> = _cameraMoreButtonTapped

    // Pairs the camera id with its doorbell state, which may be null for tiles that are not
    // doorbells.
    private val _doorbellStateButtonTapped = SingleLiveEvent<Pair<Long, DoorbellState?>>()
    val doorbellStateButtonTapped: LiveData<Pair<Long, DoorbellState?>> = _doorbellStateButtonTapped

    // Internal rather than private, so code outside this class in the same module can post to it,
    // such as the helpers that are handed this view model.
    internal val _cameraStatusPillTapped = SingleLiveEvent<CameraTileStatusPayload>()
    val cameraStatusPillTapped: LiveData<CameraTileStatusPayload> = _cameraStatusPillTapped

    // Receives busy-system errors from the live view check and failures from both unsnooze calls.
    // Being internal, it can also be posted by the polling helpers that receive this view model.
    internal val _cameraKommandError = SingleLiveEvent<Throwable>()
    val cameraKommandError: LiveData<Throwable> = _cameraKommandError

    private val _showLotusStandalonePopup = SingleLiveEvent<Purpose>()
    val showLotusStandalonePopup: LiveData<Purpose> = _showLotusStandalonePopup

    // Posted with the camera id only when no kommand keeps the network busy; see
    // checkKommandProgressForLiveView.
    private val _startLiveView = SingleLiveEvent<Long>()
    val startLiveView: LiveData<Long> = _startLiveView

    // Set in the subscriber's onNext once the polled commands report completion. It carries both
    // the commands and the CommandPolling that produced them.
    var commandPollingListener: SingleLiveEvent<CommandPollUpdate?> = SingleLiveEvent()

    var localizeAndDisplay: MutableLiveData<Int?> = MutableLiveData()

    // Set by startCommandPolling when polling completes unsuccessfully or ends in an error.
    var restError: SingleLiveEvent<RetrofitError?> = SingleLiveEvent()

    // Holds ARMING or DISARMING while a matching command poll is pending, and otherwise ARMED or
    // DISARMED from the network. It is written with setValue, so
    // checkAndUpdateCurrentArmDisarmState must run on the main thread.
    val armDisarmUiState = MutableLiveData<ArmDisarmUiState>()

    // Posted by determineShowAppRatingPrompt after it stores the show flag; it carries no data.
    private val _showAppRatingPrompt = SingleLiveEvent<Unit>()
    val showAppRatingPrompt: LiveData<Unit> = _showAppRatingPrompt

    var pullToRefreshButtonPressed: MutableLiveData<Boolean?> = MutableLiveData()

    // Re-runs combineCamerasAndAccessories whenever cameras, accessories or the light-control map
    // emit. combine waits until each source has emitted once; lightControlChanging starts with an
    // empty map, so it never holds back the first result. distinctUntilChanged then drops equal
    // lists.
    private fun initializeSystemCameras() = combine(
        cameraRepository.getAllCamerasFlow(networkId),
        accessoryRepo.allAccessoriesForNetwork(networkId),
        lightControlChanging,
        ::combineCamerasAndAccessories
    )
        .distinctUntilChanged()
        .asLiveData(ioDispatcher)

    /**
     * Combines camera and accessory information based on the camera's ID and the accessory's target ID with type and name combination.
     *
     * Also includes the network online/offline info.
     */
    internal suspend fun combineCamerasAndAccessories(
        cameras: List<Camera>,
        accessories: List<Accessory>,
        lightAccessoryControl: Map<Long, LightControl>
    ): List<SystemCamera> {
        // Groups accessories under the local camera id derived from each accessory's target id and
        // target name, so each camera can look up its accessories without rescanning. Example: two
        // accessories whose targets convert to id 7 end up as a two-element list under key 7.
        val accessoriesByCamera: MutableMap<Long, MutableList<Accessory>> = mutableMapOf()
        for (acc in accessories) {
            Camera.convertServerIdWithTargetToLocalId(acc.targetId, acc.target.name).let { cameraId ->
                if (!accessoriesByCamera.containsKey(cameraId)) {
                    accessoriesByCamera[cameraId] = mutableListOf()
                }
                accessoriesByCamera[cameraId]?.add(acc)
            }
        }

        // Produces one SystemCamera per camera, in the repository's order. A camera with no
        // matching light accessory gets a null floodlight, unless it is a Superior device.
        return cameras.map { camera ->
            val floodlight = if (DeviceType.fromCameraTypeString(camera.type) == DeviceType.Superior) {
                // A Superior device is its own floodlight: the entry uses the camera id and
                // isAccessory false, whatever accessories are grouped under it.
                Floodlight(isAccessory = false, id = camera.id, lightControlChanging = lightAccessoryControl[camera.id])
            } else {
                // Takes the first light accessory attached to the camera; other accessory types
                // are skipped, and no match gives null. A null battery status becomes UNKNOWN, and
                // only connected == true counts as connected.
                accessoriesByCamera[camera.id]?.mapNotNull { acc ->
                    if (acc.type == AccessoryType.LIGHT_ACCESSORY) { // Currently only supporting LIGHT_ACCESSORY
                        Floodlight(
                            isAccessory = true,
                            id = acc.id,
                            batteryStatus = acc.batteryStatus ?: BatteryStatus.UNKNOWN,
                            connected = acc.connected == true,
                            lightControlChanging = lightAccessoryControl[camera.id]
                        )
                    } else null
                }?.firstOrNull()
            }
            // Queried once for each camera in the list. It is true only when a sync module exists
            // for the network and reports online; a missing module gives false.
            val hasSm = syncModuleRepo.getSyncModuleForNetwork(networkId)?.isOnline == true
            val isSubscribed = entitlementRepository.cameraHasCloudStorageEnabled(camera.id)
            // The light-control entry for the camera id is passed both inside the floodlight and
            // as its own argument.
            SystemCamera(camera, isSubscribed, hasSm, floodlight, lightAccessoryControl[camera.id])
        }
    }

    // Writes the banner id under the key that advertisementBanner observes, so that flow emits
    // again. With the id fixed at NONE, the stream yields (NONE, "NONE").
    fun determineAdvertisementBanner() {
        viewModelScope.launch(ioDispatcher) {
            val country = Locale.getDefault().country
            val advertisementId = "NONE"

            keyValuePairRepository.putStringSuspend("CURRENT_ADVERTISEMENT_BANNER", advertisementId, false, false)
        }
    }

    // Only VIDEOS_NOT_RECORDING maps to TRIAL_EXPIRED; every other priority opens the
    // linked-account subscription FAQ. Because it uses postValue, this can be called off the main
    // thread, and delivery happens on the main thread.
    fun determineSubscriptionBannerLink(messagePriority: Message.Priority) {
        val subscriptionBannerLink = when (messagePriority) {
            Message.Priority.VIDEOS_NOT_RECORDING -> UrlKey.TRIAL_EXPIRED
            else -> UrlKey.SUBSCRIPTION_FAQ_LINKED_ACCOUNT
        }
        _subscriptionBannerLink.postValue(subscriptionBannerLink)
    }

    /**
     * When the user dismisses the subscription Banner we save in the db that they have seen this banner.
     */
    fun dismissBanner(bannerPriority: Message.Priority) {
        // The messages with this priority are deleted first. Then a seen-flag is written whose key
        // joins the priority value and the active trial id, falling back to 0 when no trial is
        // active. Example: a priority value of 5 with trial 42 gives SEEN_TRIAL_BANNER_5_42.
        viewModelScope.launch(ioDispatcher) {
            messageRepository.removeAllWithPriority(bannerPriority)

            val trialId =
                subscriptionRepository.activeTrialStream().firstOrNull()?.id ?: 0L
            keyValuePairRepository.putBooleanSuspend(
                "SEEN_TRIAL_BANNER_" + bannerPriority.value + "_" + trialId, true, true, true
            )

            // When no days-remaining value is stored, the ButtonPress event is sent without the
            // DAYS_REMAINING entry, and the ItemClickEvent gets null days.
            val daysRemaining = keyValuePairRepository.getLongSuspend("TRIAL_DAYS_REMAINING")
            daysRemaining?.let {
                eventTracker.invoke(
                    TrackingEvent.ButtonPress(
                        "banner_dismissed",
                        EventDataKey.BANNER_TYPE to "trial",
                        EventDataKey.DAYS_REMAINING to it,
                    )
                )
            } ?: eventTracker.invoke(
                TrackingEvent.ButtonPress(
                    "banner_dismissed",
                    EventDataKey.BANNER_TYPE to "trial",
                )
            )
            eventTracker.invoke(
                ItemClickEvent(
                    "banner_dismissed",
                    BannerType.TRIAL,
                    daysRemaining?.toInt()
                )
            )
        }
    }

    // TRIAL_ENDED is tracked as trial_ended, and any other priority passed here is tracked as
    // subs_ended. The same choice applies to both the ButtonPress tag and the BannerType.
    fun dismissCoverageLossBanner(bannerPriority: Message.Priority) {
        viewModelScope.launch(ioDispatcher) {
            messageRepository.removeAllWithPriority(bannerPriority)

            subscriptionRepository.markCoverageLossSeen()

            eventTracker.invoke(
                TrackingEvent.ButtonPress(
                    "banner_dismissed",
                    EventDataKey.BANNER_TYPE to (if (bannerPriority == Message.Priority.TRIAL_ENDED) "trial_ended" else "subs_ended"),
                )
            )
            eventTracker.invoke(
                ItemClickEvent(
                    "banner_dismissed",
                    if (bannerPriority == Message.Priority.TRIAL_ENDED) BannerType.TRIAL_ENDED else BannerType.SUBS_ENDED
                )
            )
        }
    }

    // The seen-flag is keyed by the invitation id, while the removal covers all messages with the
    // INVITATION_LAST_THREE_DAYS priority. The key prefix differs from the one setInviteAsSeen
    // writes.
    fun dismissInviteExpiringBanner(invitationId: String) {
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend("SEEN_" + invitationId, true, true, true)
            messageRepository.removeAllWithPriority(Message.Priority.INVITATION_LAST_THREE_DAYS)
            eventTracker.invoke(
                ItemClickEvent(
                    "banner_dismissed",
                    BannerType.INVITATION_EXPIRED
                )
            )
        }
    }

    // Sends tracking only and returns the launched Job, like the other expression-bodied launchers
    // here.
    fun inviteExpiringBannerTapped() = viewModelScope.launch(ioDispatcher) {
        eventTracker.invoke(ItemClickEvent("banner_tapped", BannerType.INVITATION_EXPIRED))
    }

    /**
     * Invoked when the user dismisses the redundant plans banner.
     */
    fun dismissRedundantPlansBanner(bannerPriority: Message.Priority) = viewModelScope.launch {
        // Runs on viewModelScope's main dispatcher rather than the IO dispatcher used by the other
        // dismiss methods. It removes the messages before marking the redundant-plans state as
        // seen.
        messageRepository.removeAllWithPriority(bannerPriority)

        subscriptionRepository.markRedundantPlansSeen()

        eventTracker.invoke(TrackingEvent.ButtonPress("banner_dismissed", Pair(EventDataKey.BANNER_TYPE, "redundant_plan")))
        eventTracker.invoke(ItemClickEvent("banner_dismissed", BannerType.REDUNDANT_PLANS))
    }

    /**
     * Invoked when the user taps the redundant plans banner.
     */
    fun redundantPlansBannerTapped() = viewModelScope.launch {
        // Takes one snapshot of the subscription list and picks the first Plus entry and the first
        // Basic entry by plan type.
        val subscriptions = subscriptionRepository.subscriptionsExceptInactivePlus.firstOrNull()
        val plusSubscription = subscriptions?.firstOrNull { it.type.type == SubscriptionType.PLUS }
        val basicSubscription = subscriptions?.firstOrNull { it.type.type == SubscriptionType.BASIC }

        // The dialog fires only when both plans are present. Setting value directly is allowed
        // here because viewModelScope launches on the main dispatcher. The tracking below is sent
        // either way.
        if (plusSubscription != null && basicSubscription != null) {
            _redundantPlansDialog.value = Pair(plusSubscription.planStringRes, basicSubscription.planStringRes)
        }

        eventTracker.invoke(TrackingEvent.ButtonPress("banner_tapped", Pair(EventDataKey.BANNER_TYPE, "redundant_plan")))
        eventTracker.invoke(ItemClickEvent("banner_tapped", BannerType.REDUNDANT_PLANS))
    }

    /**
     * Tracks an interaction with a subscription banner.
     */
    fun trackSubsBannerInteraction(bannerPriority: Message.Priority) {
        // Sends the raw priority value as the banner type, with no days-remaining data.
        viewModelScope.launch {
            eventTracker.invoke(
                TrackingEvent.ButtonPress("banner_tapped", EventDataKey.BANNER_TYPE to bannerPriority.value)
            )
        }
    }

    private fun loadBannerMessage(): LiveData<Message?> {
        // The timestamp passed to the repository is taken once, when the lazy LiveData is built,
        // and stays fixed for as long as this LiveData lives. Only the first message is kept, and
        // distinctUntilChanged stops equal consecutive picks from re-notifying observers.
        return messageRepository.getAllForNetworkFlow(networkId, System.currentTimeMillis())
            .map { messages -> messages.firstOrNull() }
            .distinctUntilChanged()
            .asLiveData(ioDispatcher)
    }

    /**
     * Combines the cameras and the sync module of this network into system tiles,
     * reusing previous tiles that did not change.
     */
    private fun loadCamerasAndSyncModule(): LiveData<List<SystemTile>> = combine(
        cameraRepository.getAllCamerasFlow(networkId),
        syncModuleRepo.getSyncModuleForNetworkFlow(networkId)
    ) { cameras: List<Camera>, syncModule: SyncModule? ->
        val systemTiles = ArrayList<CameraTile>(cameras.size)
        // Reading systemTilesList inside this lambda works because the lambda runs only on
        // collection, after the lazy property has been set. The previous list is used to find the
        // earlier tile with the same camera id and the camera tile type.
        cameras.forEach { camera ->
            val lastTile = systemTilesList.value?.firstOrNull {
                it.tileId == camera.id && it.tileType == SystemTileType.CAMERA_TILE
            } as? CameraTile

            val networkErrorState = getCameraNetworkErrorState(camera)
            // The doorbell state receives whether a sync module row exists, not whether that
            // module is online.
            val doorbellState = getDoorbellState(camera, syncModule != null)

            val aspectRatio = deviceModules.cameras(camera.id).capabilities.aspectRatio

            val newTile = CameraTile(
                camera.id,
                camera.networkId,
                camera.priority,
                camera.name,
                camera.online,
                camera.lotusDoorbellMode,
                networkErrorState,
                doorbellState,
                camera.networkType,
                aspectRatio
            )
            // An earlier tile that compares equal to the new one is reused, so objects already
            // bound to the screen keep their identity; otherwise the new tile is used. The status,
            // more-actions and snapshot values are then set on the tile only when they differ from
            // its current values.
            val tile = (lastTile?.takeIf { it.compareTo(newTile) == 0 } ?: newTile).apply {
                val newStatuses = getCameraStatusUpdates(camera)
                if (newStatuses != cameraStatuses.value) {
                    setStatus(newStatuses)
                }
                val newActions = getMoreActionsStatusUpdates(camera)
                if (newActions != moreActionsStatus.value) {
                    setMoreActions(newActions)
                }
                val newSnapshotState = getCameraImage(camera)
                if (newSnapshotState != snapshotState.value) {
                    setSnapshotState(newSnapshotState)
                }
                // Called on every rebuild for every camera, and launches a coroutine each time.
                // The progress-id check inside collectActionsIfNecessary stops a kommand that the
                // tile already shows from being collected again.
                collectActionsIfNecessary(camera.networkId, camera.id)
            }
            systemTiles.add(tile)
        }

        // When the network has a sync module, its tile is appended after all camera tiles and
        // reused under the same compareTo rule. MEMORY_FULL is the only local storage state shown
        // as out of storage.
        if (syncModule != null) {
            val lastSmTile =
                systemTilesList.value?.firstOrNull { it.tileId == syncModule.id && it.tileType == SystemTileType.SYNC_MODULE_TILE } as? SyncModuleTile
            val outOfStorage = syncModule.localStorageStatus == LocalStorageState.MEMORY_FULL
            val newSmTile = SyncModuleTile(
                syncModule.id,
                syncModule.networkId,
                syncModule.status,
                syncModule.onboarded,
                outOfStorage
            )
            val tile = lastSmTile?.takeIf { it.compareTo(newSmTile) == 0 } ?: newSmTile

            // Return the camera tiles followed by the sync module tile
            systemTiles + tile
        } else {
            systemTiles
        }
    }.distinctUntilChanged().asLiveData(ioDispatcher)

    /**
     * Resolves the snapshot state shown on a camera tile.
     */
    private suspend fun getCameraImage(camera: Camera): SnapshotState {
        // A null or empty thumbnail URL gives HasNoThumbnailUrl, except that a standalone camera
        // without cloud storage gets LotusStandaloneModeNoCloudStorage. A present URL is passed
        // through resolveThumbnailUrlUseCase together with the thumbnail timestamp.
        return if (TextUtils.isEmpty(camera.thumbnailUrl)) if (!camera.standalone) {
            SnapshotState.HasNoThumbnailUrl
        } else {
            // Standalone mode.
            val isSubscribed = entitlementRepository.cameraHasCloudStorageEnabled(camera.id)
            if (!isSubscribed) {
                // Is not subscribed
                SnapshotState.LotusStandaloneModeNoCloudStorage
            } else {
                // Is subscribed to cloud storage.
                SnapshotState.HasNoThumbnailUrl
            }
        } else {
            // Has a thumbnail.
            SnapshotState.HasThumbnailUrl(resolveThumbnailUrlUseCase.invoke(camera.thumbnailUrl.orEmpty()), camera.thumbnailTimestamp)
        }
    }

    /**
     * Doorbell state shown on the tile. LFR doorbells and other cameras have none.
     */
    private fun getDoorbellState(camera: Camera, hasSm: Boolean): DoorbellState? {
        // Non-doorbells (null mode) and LFR doorbells return null at once. Example: a standalone
        // doorbell that is offline while the network has a sync module skips the first branch and
        // yields EVENT_RESPONSE. A doorbell in another mode in the same situation yields null.
        val lotusDoorbellMode = camera.lotusDoorbellMode?.takeIf { it != LotusDoorbellMode.LFR } ?: return null

        if (hasSm && camera.online) {
            // Sync module is available
            return DoorbellState.SYNC_MODULE_AVAILABLE
        } else {
            // Sync module is not available
            if (lotusDoorbellMode == LotusDoorbellMode.STANDALONE) {
                return DoorbellState.EVENT_RESPONSE
            }
        }
        return null
    }

    /**
     * Common method to find the actual reason of why our cameras are not available.
     *
     * 1. If the network is offline and there is no sync module, the user
     * needs to add a sync module first.
     * 2. If the network is offline, WiFi cameras are not affected.
     * 3. Otherwise an offline or not onboarded camera is reported as offline.
     */
    private fun getCameraNetworkErrorState(camera: Camera): CameraNetworkErrorState? {
        // WiFi cameras are never treated as network-offline, so for them only the camera's own
        // offline or onboarding state can produce an error.
        val wifiOnly = deviceModules.isWifi(camera)
        val networkOffline = !wifiOnly && !networkRepository.isNetworkOnline(camera.networkId)

        // A camera that has not finished onboarding counts as offline even when it reports online.
        val cameraOffline = camera.offline || !camera.isOnboarded

        return when {
            // Network offline takes priority over camera offline
            networkOffline -> {
                // Example: a non-WiFi camera on an offline network with no sync module row gives
                // NoSyncModule. With a module present, SmOffline carries the network name, which
                // is null when the network row is missing.
                if (syncModuleRepo.getSyncModuleForNetwork(camera.networkId) == null) {
                    CameraNetworkErrorState.NoSyncModule
                } else {
                    CameraNetworkErrorState.SmOffline(networkRepository.getNetwork(camera.networkId)?.name)
                }
            }

            // Camera offline
            cameraOffline -> {
                // The offline text and the generic device name both come from the resources of the
                // camera's own device module.
                val cameraName = deviceModules(camera).resources.run {
                    CameraNetworkErrorState.CameraOffline(
                        string(DeviceStringResource.GENERIC_NAME_IS_OFFLINE),
                        genericName,
                    )
                }
                cameraName
            }

            else -> null
        }
    }

    /**
     * Builds the status pills shown on a camera tile, as [CameraTileStatus] values.
     */
    private suspend fun getCameraStatusUpdates(camera: Camera): List<CameraTileStatus> {
        // Statuses are added in any order and sorted by enum ordinal at the end, so the order of
        // the pills is fixed by the CameraTileStatus declaration.
        val statuses = mutableListOf<CameraTileStatus>()

        // Connected floodlight accessory
        accessoryRepo.lightAccessoryStatus(camera.id).firstOrNull()?.let { floodlight ->
            if (floodlight.batteryStatus == BatteryStatus.LOW && floodlight.connected) {
                // Low battery is reported only for a connected floodlight. A disconnected
                // floodlight shows FLOODLIGHT_OFFLINE instead, whatever its battery level.
                statuses.add(CameraTileStatus.FLOODLIGHT_BATTERY_LOW)
            }
            if (!floodlight.connected) {
                statuses.add(CameraTileStatus.FLOODLIGHT_OFFLINE)
            }
        }

        // Camera battery low
        if (camera.battery.isNotEmpty() && camera.battery == DeviceBatteryStatus.LOW.status) {
            // Compared with the LOW status string; an empty battery string never matches.
            statuses.add(CameraTileStatus.CAMERA_BATTERY_LOW)
        }

        // Standalone cameras without cloud storage get NO_THUMBNAIL_AVAILABLE. This matches the
        // snapshot state getCameraImage picks for such cameras when they lack a thumbnail URL.
        if (camera.standalone) {
            // In standalone mode
            if (!entitlementRepository.cameraHasCloudStorageEnabled(camera.id)) {
                // Cloud storage is disabled
                statuses.add(CameraTileStatus.NO_THUMBNAIL_AVAILABLE)
            }
        }

        // Add sync module / wifi signal
        if (featureResolver(Feature.SIGNAL_STRENGTH_REPORTING) && deviceModules(camera).capabilities.signalReporting) {
            // Signal pills need both the SIGNAL_STRENGTH_REPORTING feature and the device
            // capability. After that, the per-camera preference suppresses them only when it is
            // explicitly false.
            val enabled = devicePreferenceRepository.getSignalStrengthEnabled(camera.id).firstOrNull()
            if (enabled != false) {
                // A missing preference counts as enabled.

                // LFR signal is portrayed as SM signal
                if (camera.lfrSignal == 1 && !camera.standalone) {
                    // 1 is a weak signal
                    statuses.add(CameraTileStatus.POOR_SM_SIGNAL)
                }
                // A weak WiFi signal is labelled battery for LFR or standalone cameras and wired
                // otherwise. Example: a standalone camera with lfrSignal 1 and wifiSignal 1 gets
                // only POOR_WIFI_SIGNAL_BATTERY, because the SM signal pill is skipped for
                // standalone cameras.
                if (camera.wifiSignal == 1) {
                    if (deviceModules.isLfr(camera) || camera.standalone) {
                        statuses.add(CameraTileStatus.POOR_WIFI_SIGNAL_BATTERY)
                    } else {
                        statuses.add(CameraTileStatus.POOR_WIFI_SIGNAL_WIRED)
                    }
                }
            }
        }

        return statuses.sortedBy { it.ordinal }
    }

    /**
     * Get current handling of more actions status update
     */
    private suspend fun getMoreActionsStatusUpdates(camera: Camera): List<CameraMoreActionStatus> {
        // Motion and snooze entries appear only while the network is armed, and MORE_ACTIONS is
        // always present. Example: an armed network with motion capture on and a non-null
        // snoozeTimeRemaining gives MOTION_DETECTION_ENABLED, SNOOZE_ENABLED and MORE_ACTIONS, in
        // ordinal order. A disarmed network gives just MORE_ACTIONS.
        val moreActions = mutableListOf<CameraMoreActionStatus>()

        if (networkRepository.isNetworkArmed(camera.networkId)) {
            if (camera.motionCaptureEnabled) {
                moreActions.add(CameraMoreActionStatus.MOTION_DETECTION_ENABLED)
                camera.snoozeTimeRemaining?.let {
                    moreActions.add(CameraMoreActionStatus.SNOOZE_ENABLED)
                }
            } else {
                moreActions.add(CameraMoreActionStatus.MOTION_DETECTION_DISABLED)
            }
        }

        moreActions.add(CameraMoreActionStatus.MORE_ACTIONS)
        return moreActions.sortedBy { it.ordinal }
    }

    /**
     * Collect kommands for cameras that are busy.
     */
    private fun collectActionsIfNecessary(networkId: Long, cameraId: Long) {
        // Returns without doing anything when the network has no current poller. Only the first
        // emission decides whether to collect. No emission means nothing is collected, and an
        // Error result is always collected. In-progress or completed states are collected only
        // when the kommand involves this camera and its id differs from the progress already on
        // the tile.
        viewModelScope.launch(ioDispatcher) {
            val pollingFlow = cameraKommandPoller.getNetworkCurrentPoller(networkId)
                ?: return@launch

            // A kommand is collected unless the tile already shows its progress
            val shouldCollect = when (val initialPollingState = pollingFlow.firstOrNull()) {
                null -> false
                is Polling.InProgress -> {
                    // kommandForCamera returning null means the kommand does not involve this
                    // camera, and then nothing is collected.
                    val kommand = initialPollingState.supervisor
                        .kommandForCamera(cameraId)
                    kommand != null &&
                        systemTilesList.value?.getCameraTile(cameraId)?.cameraActionProgress?.value?.id != kommand.id
                }

                is Polling.Terminal ->
                    when (val pollingResult = initialPollingState.result) {
                        is PollingResult.CompletedSuccess -> {
                            val kommand = pollingResult.supervisor
                                .kommandForCamera(cameraId)
                            kommand != null &&
                                systemTilesList.value?.getCameraTile(cameraId)?.cameraActionProgress?.value?.id != kommand.id
                        }

                        is PollingResult.CompletedFailure -> {
                            val kommand = pollingResult.supervisor
                                .kommandForCamera(cameraId)
                            kommand != null &&
                                systemTilesList.value?.getCameraTile(cameraId)?.cameraActionProgress?.value?.id != kommand.id
                        }

                        is PollingResult.Error -> true
                    }
            }

            // collectLatest cancels the handling of an older polling state when a newer one
            // arrives, so a fresh handler always works on the latest state.
            if (shouldCollect) {
                // The handler shows the kommand's progress on the tile and, at its end, removes the
                // network's poller so the finished kommand no longer keeps the system busy.
                pollingFlow.collectLatest { polling ->
                    CameraActionPollingHandler(this@SystemViewModel, cameraId, networkId).handle(polling)
                }
            }
        }
    }

    fun onTapTile(tile: SystemTile) {
        _tileTapped.value = tile
    }

    /**
     * Relays to [tileTapped] only when the camera is in a network error state.
     */
    fun onTapCameraTile(tile: CameraTile) {
        checkCameraTileTapForErrorState(tile)
    }

    fun onTapLiveViewButton(tile: CameraTile) {
        onTapTile(tile)
    }

    fun onTapDoorbellStateButton(tile: CameraTile) {
        // The event is sent for any doorbell state, including null, but tracking happens only for
        // EVENT_RESPONSE and SYNC_MODULE_AVAILABLE.
        _doorbellStateButtonTapped.value = Pair(tile.cameraId, tile.doorbellState)
        if (tile.doorbellState == DoorbellState.EVENT_RESPONSE) {
            eventTracker(CameraTileButtonPressEvent(tile.cameraId, CameraTileButton.HOME_EVENT_RESPONSE_INFO))
        } else if (tile.doorbellState == DoorbellState.SYNC_MODULE_AVAILABLE) {
            eventTracker(CameraTileButtonPressEvent(tile.cameraId, CameraTileButton.HOME_SM_AVAILABLE))
        }
    }

    // The event is set before tracking, and because it is set directly this must run on the main
    // thread.
    fun onTapCameraMoreButton(tile: CameraTile) {
        _cameraMoreButtonTapped.value = tile

        eventTracker(CameraTileButtonPressEvent(tile.cameraId, CameraTileButton.HOME_CAMERA_TILE_MORE))
    }

    fun onTapCameraStatusPill(tile: CameraTile) {
        // The handler is given the tile and this view model, and runs on viewModelScope's main
        // dispatcher.
        viewModelScope.launch {
            CameraStatusPillTapHandler(tile, this@SystemViewModel).handle()
        }
    }

    /**
     * Only supported when we are not busy.
     */
    fun checkKommandProgressForLiveView(cameraId: Long) {
        // When any kommand keeps the network busy, live view is refused: a
        // CameraKommandBusyException for LV is posted, and a failed live view result is tracked
        // with its error code. The busy check uses this view model's networkId, not a
        // caller-supplied one.
        if (cameraKommandPoller.isSystemBusy(networkId)) {
            val e = CameraKommandBusyException(CameraActionKommandType.LV)
            _cameraKommandError.postValue(e)
            eventTracker(
                LiveViewOperationResult(
                    cameraId,
                    LiveViewIngressSource.HOMESCREEN,
                    false,
                    e.toBlinkErrorStatusCode()
                )
            )
        } else {
            _startLiveView.postValue(cameraId)
        }
    }

    fun unSnoozeSingleCamera(networkId: Long, cameraId: Long) {
        viewModelScope.launch(ioDispatcher) {
            // The call returns a Result. On success an immediate home screen sync is requested,
            // and on failure the exception is posted to cameraKommandError.
            cameraWebServiceProvider.unSnooze(networkId, cameraId)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                }
                .onFailure { ex ->
                    _cameraKommandError.postValue(ex)
                }
        }
    }

    fun unSnoozeSystem(networkId: Long) {
        viewModelScope.launch(ioDispatcher) {
            // Same handling as unSnoozeSingleCamera, but for the whole system through the snooze
            // repository.
            snoozeNotificationsRepository.unSnoozeSystem(networkId)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                }
                .onFailure { ex ->
                    _cameraKommandError.postValue(ex)
                }
        }
    }

    // The content card calls run on the IO dispatcher, return their Job, and pass the id string
    // through unchanged.
    fun logContentCardClicked(idString: String) = viewModelScope.launch(ioDispatcher) {
        contentCardRepository.logClick(idString)
    }

    fun logContentCardImpression(idString: String) = viewModelScope.launch(ioDispatcher) {
        contentCardRepository.logImpression(idString)
    }

    fun dismissContentCard(idString: String) = viewModelScope.launch(ioDispatcher) {
        contentCardRepository.dismiss(idString)
    }

    /**
     * Shows the standalone doorbell popup after a motion kommand targeting this standalone doorbell.
     */
    internal fun showStandaloneDoorbellPopupIfNecessary(kommand: CameraActionKommand, tile: CameraTile) {
        // Matches only when the kommand targets a doorbell whose server id equals the one derived
        // from the tile's local id. Example: a MOTION_ENABLE kommand on that doorbell while the
        // camera is standalone posts PRESS_BUTTON_SETTINGS. A thumbnail kommand, or a camera that
        // is not standalone, posts nothing.
        if (kommand.targetType == CameraKommandTarget.DOORBELL) {
            val targetId = kommand.targetId
            val serverId = Camera.getServerIdFromLocalId(tile.cameraId)
            if (targetId != null && targetId == serverId) {
                val camera = cameraRepository.getCameraById(tile.cameraId)
                if (camera != null && camera.standalone &&
                    (kommand.actionType == CameraActionKommandType.MOTION_ENABLE ||
                        kommand.actionType == CameraActionKommandType.MOTION_DISABLE)
                ) {
                    _showLotusStandalonePopup.postValue(Purpose.PRESS_BUTTON_SETTINGS)
                }
            }
        }
    }

    /**
     * For tracking camera operation events. Whether the camera operation was successful is determined by [success]
     */
    internal fun trackCameraOperationEvent(
        cameraId: Long,
        kommand: CameraActionKommand,
        success: Boolean,
        errorCode: Int? = null
    ) {
        // Maps each kommand type to one tracked operation: thumbnail updates, light on and off
        // with a state tag, and motion enable and disable with a value tag. Types not listed, such
        // as LV, send nothing.
        when (kommand.actionType) {
            CameraActionKommandType.THUMBNAIL -> {
                eventTracker(
                    CameraOperationResultEvent(
                        cameraId,
                        CameraOperation.THUMBNAIL_UPDATE,
                        success,
                        errorCode,
                    )
                )
            }

            CameraActionKommandType.LIGHT_ON -> {
                eventTracker(
                    CameraOperationResultEvent(
                        cameraId,
                        CameraOperation.LIGHT_CONTROL,
                        success,
                        errorCode,
                        EventDataKey.STATE to FloodlightButtonState.ON.tag
                    )
                )
            }

            CameraActionKommandType.LIGHT_OFF -> {
                eventTracker(
                    CameraOperationResultEvent(
                        cameraId,
                        CameraOperation.LIGHT_CONTROL,
                        success,
                        errorCode,
                        EventDataKey.STATE to FloodlightButtonState.OFF.tag
                    )
                )
            }

            CameraActionKommandType.MOTION_ENABLE -> {
                eventTracker(
                    CameraOperationResultEvent(
                        cameraId,
                        CameraOperation.MOTION_DETECTION,
                        success,
                        errorCode,
                        EventDataKey.VALUE to CameraActionButtonState.ENABLED.tag
                    )
                )
            }

            CameraActionKommandType.MOTION_DISABLE -> {
                eventTracker(
                    CameraOperationResultEvent(
                        cameraId,
                        CameraOperation.MOTION_DETECTION,
                        success,
                        errorCode,
                        EventDataKey.VALUE to CameraActionButtonState.DISABLED.tag
                    )
                )
            }

            // Config kommands are tracked as motion detection changes, with the direction taken
            // from the commandType; any other commandType sends nothing.
            CameraActionKommandType.CONFIG_LFR,
            CameraActionKommandType.CONFIG_SET -> {
                if (kommand.commandType == CommandPollingType.Enable) {
                    eventTracker(
                        CameraOperationResultEvent(
                            cameraId,
                            CameraOperation.MOTION_DETECTION,
                            success,
                            errorCode,
                            EventDataKey.VALUE to CameraActionButtonState.ENABLED.tag
                        )
                    )
                } else if (kommand.commandType == CommandPollingType.Disable) {
                    eventTracker(
                        CameraOperationResultEvent(
                            cameraId,
                            CameraOperation.MOTION_DETECTION,
                            success,
                            errorCode,
                            EventDataKey.VALUE to CameraActionButtonState.DISABLED.tag
                        )
                    )
                }
            }

            else -> { /* Do nothing */
            }
        }
    }

    /**
     * Relays a tap on a camera tile that is in a network error state.
     */
    private fun checkCameraTileTapForErrorState(tile: CameraTile) {
        if (tile.networkErrorState != null) {
            onTapTile(tile)
        }
    }

    /**
     * When the user changes the arm/disarm state, this request is sent to update the value on the backend
     */
    fun armDisarmSystem(commandPollingType: CommandPollingType, networkId: Long) {
        // The lower-cased toString of the polling type is the change sent to the server; for
        // example, a type whose toString is Arm sends arm.
        val changeType = commandPollingType.toString().lowercase()
        networkApi.armDisarmNetwork(networkId, changeType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).run {
                // Results are observed on the main thread, which LiveData.setValue requires.
                // The command the server gives back is polled until done (ArmDisarmSubscriber).
                val subscription = subscribe(ArmDisarmSubscriber(commandPollingType, networkId, this@SystemViewModel, appContext))
                addSubscription(subscription)
            }
    }

    /**
     * For "arm" and "disarm" status requests, send a request to the backend, and then poll intermittently for status of when the status has been changed in the backend
     */
    fun startCommandPolling(commandPolling: CommandPolling) {
        // Each emission is a polled Commands snapshot, and nothing happens until one reports
        // isComplete. After that, the listener is updated, a home screen sync is requested, and
        // the outcome branches on isSuccessful.
        commandPolling.startCommandPollingWithoutEventBus(commandApi).run {
            val subscription = subscribe(object : LoggingSubscriber<Commands?>("", false, appContext) {
                override fun onNext(commands: Commands?) {
                    super.onNext(commands)
                    // once the polled commands are complete, request sync
                    if (commands != null && commands.isComplete) {
                        commandPollingListener.value = CommandPollUpdate(commands, commandPolling)
                        syncManager.requestImmediateHomeScreenSync()
                        if (commands.isSuccessful) {
                            when (commandPolling.type) {
                                CommandPollingType.Enable, CommandPollingType.Disable -> {
                                    // The bare return exits onNext when the completed command list
                                    // is null or empty, which skips the popup logic; the listener
                                    // update and the sync above have already run.
                                    val command = commands.commands?.firstOrNull() ?: return
                                    if (command.target == "doorbell") {
                                        // A doorbell changing its motion detection
                                        val localId = Camera.convertServerToLocalId(command.targetId, CameraTypeMask.LOTUS)
                                        cameraRepository.getCameraById(localId)?.run {
                                            if (standalone) {
                                                _showLotusStandalonePopup.value = Purpose.PRESS_BUTTON_SETTINGS
                                            }
                                        }
                                    }
                                }

                                // Checks every camera in the command's network, in priority order.
                                // A single online standalone camera is enough to show the popup,
                                // with a purpose matching arm or disarm.
                                CommandPollingType.Arm, CommandPollingType.Disarm -> {
                                    val command = commands.commands?.firstOrNull() ?: return
                                    // Any online standalone doorbell in the network shows the popup
                                    if (cameraRepository.getAllCamerasWithPriorityOrder(command.network_id)
                                            .any { it.standalone && it.online }
                                    ) {
                                        _showLotusStandalonePopup.value =
                                            if (commandPolling.type == CommandPollingType.Arm) {
                                                Purpose.PRESS_BUTTON_ARM
                                            } else {
                                                Purpose.PRESS_BUTTON_DISARM
                                            }
                                    }
                                }

                                else -> {
                                }
                            }
                        } else {
                            // A poll that completes without success wraps the server's status
                            // message in a RetrofitError for the screen.
                            val errorMessage = commands.status_msg
                            restError.value = RetrofitError(Throwable(errorMessage), appContext, false)
                        }
                    }
                }

                // Transport errors post the subscriber's retrofitError and still request an
                // immediate home screen sync.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    restError.value = retrofitError
                    syncManager.requestImmediateHomeScreenSync()
                }
            })
            addSubscription(subscription)
        }
    }

    /**
     * Method used to determine correct ui state code according to the command polling list and network info.
     */
    fun checkAndUpdateCurrentArmDisarmState() {
        // Does nothing when the network row is missing; otherwise it delegates to the overload
        // below.
        networkRepository.getNetwork(networkId)
            ?.run { checkAndUpdateCurrentArmDisarmState(this) }
    }

    /**
     * Method used to determine correct ui state code according to the command polling list and network info.
     */
    fun checkAndUpdateCurrentArmDisarmState(networkInfo: NetworkInfo) {
        // A pending Arm or Disarm poll for the network takes precedence over the stored armed
        // flag. Example: an armed network with a Disarm poll in flight shows DISARMING. A pending
        // poll of another type falls through to ARMED or DISARMED.
        val currentCommandPoll = CommandPollManager.getCurrentCommandPoll(networkInfo.id)

        if (currentCommandPoll != null) {
            if (currentCommandPoll.type == CommandPollingType.Arm) {
                armDisarmUiState.value = ArmDisarmUiState.ARMING
                return
            } else if (currentCommandPoll.type == CommandPollingType.Disarm) {
                armDisarmUiState.value = ArmDisarmUiState.DISARMING
                return
            }
        }

        if (networkInfo.armed) {
            armDisarmUiState.value = ArmDisarmUiState.ARMED
        } else {
            armDisarmUiState.value = ArmDisarmUiState.DISARMED
        }
    }

    /**
     * Check if we should show the app rating prompt
     */
    fun determineShowAppRatingPrompt() {
        // Three gates are checked in order: the APP_RATING_PROMPT_V2 feature, an active paid plan,
        // and at least 90 days since the stored rating timestamp. Only when all three pass is the
        // show flag stored and the prompt event posted; the early returns post nothing.
        viewModelScope.launch {
            // Don't show app rating prompt if feature is not enabled
            if (!featureResolver(Feature.APP_RATING_PROMPT_V2)) return@launch

            // Don't show app rating prompt if user is not subscribed
            if (!subscriptionRepository.hasActivePaidPlan()) return@launch

            // Don't show prompt if last dismissed in less than 3 months
            if (wasLastRatingPromptThreeMonthsAgo()) {
                keyValuePairRepository.putBooleanSuspend("SHOW_APP_RATING_PROMPT", true, true, true)
                _showAppRatingPrompt.postValue(Unit)
                return@launch
            }
        }
    }

    /**
     * Check if it has been 90 days since the prompt was last dismissed.
     */
    private suspend fun wasLastRatingPromptThreeMonthsAgo(): Boolean {
        // Both values are epoch seconds. A missing timestamp counts as 0, so the difference is the
        // whole time since the epoch and the check passes. TimeUnit.convert truncates, so 89.9
        // days gives 89 and fails, while exactly 90 days passes.
        val nowEpochSeconds = System.currentTimeMillis() / MILLISECONDS_IN_SECOND
        val savedDismissedEpochSeconds = keyValuePairRepository.getLongSuspend("RATINGS_APP_USAGE_START_DATE")
            ?: 0L
        val difference = nowEpochSeconds - savedDismissedEpochSeconds
        return TimeUnit.DAYS.convert(difference, TimeUnit.SECONDS) >= DAYS_BETWEEN_RATING_PROMPTS
    }

    fun warmupReviewInfo() {
        viewModelScope.launch {
            appRatingsManager.warmupReviewInfo()
        }
    }

    fun tryShowingRatingsPrompt(hostActivity: Activity) {
        viewModelScope.launch {
            appRatingsManager.tryShowingRatingsPrompt(hostActivity)
        }
    }

    fun ratingPromptButtonPressed(yesTapped: Boolean) {
        viewModelScope.launch {
            // Sends the yes or no answer to the tracking repository, plus a matching item click
            // event.
            trackingRepository.trackRatingPromptButtonPress(if (yesTapped) "yes" else "no")
            if (yesTapped) {
                eventTracker(ItemClickEvent("rating_prompt_yes"))
            } else {
                eventTracker(ItemClickEvent("rating_prompt_no"))
            }
        }
    }

    fun setAppRatingAsSeen() {
        // Clears the show flag and stores the current epoch seconds under the same key that
        // wasLastRatingPromptThreeMonthsAgo reads. The next prompt therefore waits another 90
        // days.
        viewModelScope.launch(ioDispatcher) {
            // Don't show app rating prompt again
            keyValuePairRepository.putBooleanSuspend("SHOW_APP_RATING_PROMPT", false, true, true)
            // Set last dismissed date to now
            val nowEpochSeconds = System.currentTimeMillis() / MILLISECONDS_IN_SECOND
            keyValuePairRepository.putLongSuspend("RATINGS_APP_USAGE_START_DATE", nowEpochSeconds)
        }
    }

    /**
     * Set the NewAccessory to have isNew set to false
     */
    fun accessoryStatePopupDismissed(accessory: NewAccessory) {
        viewModelScope.launch(ioDispatcher) {
            // The accessory is identified by both its id and its type.
            accessoryRepository.markNotNew(accessory.id, accessory.type)
        }
    }

    fun setInviteAsSeen(invitationId: String) {
        viewModelScope.launch(ioDispatcher) {
            // Uses the SEEN_ACCESS_INVITE_ prefix, which is a different key from the SEEN_ flag
            // that dismissInviteExpiringBanner writes for the same id.
            keyValuePairRepository.putBooleanSuspend("SEEN_ACCESS_INVITE_" + invitationId, true, true, true)
        }
    }

    fun setSharedAccessAsSeen() = viewModelScope.launch {
        // Unlike setInviteAsSeen, this runs on the main dispatcher, and it returns the Job.
        keyValuePairRepository.putBooleanSuspend("SEEN_SHARED_ACCESS_POPUP", true, true, true)
    }
}
