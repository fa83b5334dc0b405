/*
 * Keeps the local subscription table and a set of subscription preferences in step with the
 * server, and exposes both as flows and suspend calls. updateSubscriptions fetches the plans,
 * writes banner, trial, popup and upsell values into subscriptionPreferences, then compares the
 * stored plans with the new ones to record coverage changes and losses, and only after that
 * replaces the table. The mark…Seen methods reset those records once they have been shown, and
 * markTrialPopupViewed clears the popup on the server before clearing it locally. Most remaining
 * members pass through to SubscriptionDao or wrap write API calls on the IO dispatcher.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.common.subscription.basic.AttachPlanBody
import com.talnonex.blink.common.subscription.basic.DeviceEligibilityResponse
import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopupType
import com.talnonex.blink.common.subscription.upsell.EligibilityState
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.core.persistence.SubscriptionPreferences
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageDao
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.home.additionaltrial.AdditionalTrialBody
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.DspSubscriptionResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Thirty days, the same figure updateSubscriptions writes to BANNER_DAYS_REMAINING when the
 * response banner has no value.
 */
const val DEFAULT_DAYS_LEFT_TO_SHOW_BANNER = 30L

/**
 * [Subscription] and preferences repo
 */
@Singleton
class SubscriptionRepository @Inject constructor(
    private val subscriptionDao: SubscriptionDao,
    private val readSubscriptionApi: ReadSubscriptionApi,
    private val writeSubscriptionApi: WriteSubscriptionApi,
    private val syncModuleTableRepository: SyncModuleTableRepository,
    private val messageDao: MessageDao,
    @SubscriptionPreferences val subscriptionPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val featureResolver: FeatureResolver
) {

    /**
     * Returns [Flow] of all [SubscriptionEntity] from database
     */
    val subscriptionsStream
        get() = subscriptionDao.getAllFlow()

    /**
     * These are getters, so each read asks the DAO or the preferences again and returns a new Flow
     * rather than a shared one.
     */
    val subscriptionsExceptInactivePlus
        get() = subscriptionDao.getAllExceptInactivePlusPlans()

    /**
     * Returns [Flow] of the last time that subscription information was updated.
     */
    val lastUpdateStream
        get() = subscriptionPreferences.get<String>("LAST_UPDATE_TIME")

    /**
     * Written by updateSubscriptions from the response banner, with 30 stored when the banner
     * gives none.
     */
    val bannerDaysRemainingStream
        get() = subscriptionPreferences.get<Long>("BANNER_DAYS_REMAINING")

    val trialRenewalEnabledStream
        get() = subscriptionPreferences.get<Boolean>("TRIAL_RENEWAL_ENABLED")
            .map { it == true } // a missing value counts as false

    /**
     * Written by updateSubscriptions and set back to the NONE type by markTrialPopupViewed once
     * the server accepts the clear.
     */
    val trialPopupStream
        get() = subscriptionPreferences.get<String>("TRIAL_POPUP_TYPE")
            .map {
                HomeScreenTrialPopupType.get(it)
            }

    /**
     * Set by processSubscriptionChanges only when a real change is found, and reset to NO_CHANGE
     * by markCoverageChangeSeen.
     */
    val coverageChangeStream
        get() = subscriptionPreferences.get<String>("COVERAGE_CHANGE")
            .map { CoverageChange.get(it) }

    /**
     * Set by processSubscriptionChanges for a loss or a gain, and reset to NONE by
     * markCoverageLossSeen.
     */
    val coverageLossStream
        get() = subscriptionPreferences.get<String>("COVERAGE_LOSS")
            .map { CoverageLoss.get(it) }

    /**
     * Epoch milliseconds of the last markRedundantPlansSeen call.
     */
    val lastSeenRedundantPlans
        get() = subscriptionPreferences.get<Long>("LAST_SEEN_REDUNDANT_PLANS")

    /**
     * Maps the stored source to a state, and for each new source switches to following the stored
     * eligibility, so a change to either preference emits again. When the eligibility string
     * equals NOT_ELIGIBLE's state, the source is discarded and UpsellState.fromString(null) is
     * emitted instead. Because updateSubscriptions stores NOT_ELIGIBLE whenever the response has
     * no upsell data, such a response yields the null-source state. flowOn moves the preference
     * reads onto the IO dispatcher.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val upsellStateStream: Flow<UpsellState>
        get() = subscriptionPreferences.get<String>("UPSELL_SOURCE")
            .map { source -> UpsellState.fromString(source) }
            .flatMapLatest { state ->
                subscriptionPreferences.get<String>("UPSELL_ELIGIBILITY")
                    .map { eligibility -> state to eligibility }
            }
            .map { (state, eligibility) ->
                if (eligibility == EligibilityState.NOT_ELIGIBLE.state) UpsellState.fromString(null) else state
            }
            .flowOn(ioDispatcher)

    /**
     * Returns [Flow] of a single [SubscriptionEntity] with the given [id] from database if there's any
     */
    fun get(id: Long) = subscriptionDao.getById(id)

    /***
     * Update internal subscription database with latest subscriptions from network and store the given update time
     * @param updateTime, time of this update
     * @return the network [Result] of the subscriptions request
     */
    suspend fun updateSubscriptions(updateTime: String?): Result<SubscriptionPlansResponse> = withContext(ioDispatcher) {
        // The PLANS_API_V3 flag picks the endpoint; both calls yield the same Result type, so
        // everything below is shared.
        val srcSubscriptions = if (featureResolver.invoke(Feature.PLANS_API_V3)) {
            readSubscriptionApi.getSubscriptions()
        } else {
            readSubscriptionApi.getSubscriptionsOld()
        }

        // update database
        if (srcSubscriptions.isSuccess) {
            // Cannot throw here, because the isSuccess check above guards it.
            val response = srcSubscriptions.getOrThrow()

            // putNullable lets a null updateTime be stored as-is.
            subscriptionPreferences.putNullable("LAST_UPDATE_TIME", updateTime)
            subscriptionPreferences.put(
                "BANNER_DAYS_REMAINING",
                response.banner.daysLeftToShowBanner ?: 30L
            ) // Default to 30 days on response null
            subscriptionPreferences.put(
                "TRIAL_RENEWAL_ENABLED",
                response.trialRenewalEnabled
            )
            // A response without a home screen popup stores the NONE type, so a popup from an
            // earlier update is cleared.
            subscriptionPreferences.put(
                "TRIAL_POPUP_TYPE",
                response.homeScreenPopup?.popupStyle ?: HomeScreenTrialPopupType.NONE.type
            )

            // A missing upsell block is stored as NOT_ELIGIBLE, which upsellStateStream turns into
            // the null-source state.
            subscriptionPreferences.put(
                "UPSELL_ELIGIBILITY",
                response.upsellEligibility?.state ?: EligibilityState.NOT_ELIGIBLE.state
            )
            subscriptionPreferences.putNullable(
                "UPSELL_SOURCE",
                response.upsellEligibility?.source
            )

            // Missing reasons are stored as an empty list, not left at the previous value.
            subscriptionPreferences.put(
                "UPSELL_REASON",
                response.upsellEligibility?.reasons ?: listOf()
            )

            val newSubscriptions = response.subscriptions.map(Subscription::asEntity)

            // This must run before replaceAll, because processSubscriptionChanges reads the old
            // plans from the database; swapping the two would compare the new list with itself and
            // record nothing.
            processSubscriptionChanges(newSubscriptions)
            subscriptionDao.replaceAll(newSubscriptions)
        }

        // onFailure returns the same Result, and as the block's last expression it becomes the
        // function's return value on success or failure.
        srcSubscriptions.onFailure {
            Timber.e(it, "Error updating subscriptions")
        }
    }

    /**
     * Compares the plans currently in the database with the incoming ones and stores any coverage
     * change or loss for the UI to show.
     */
    private suspend fun processSubscriptionChanges(newSubs: List<SubscriptionEntity>) {
        val oldSubs = subscriptionsStream.first()

        // True when any sync module has local storage enabled with status ACTIVE or MEMORY_FULL;
        // no modules means false.
        val camera2Storage = syncModuleTableRepository.getAll().any {
            it.localStorageEnabled &&
                (it.localStorageStatus == LocalStorageState.ACTIVE || it.localStorageStatus == LocalStorageState.MEMORY_FULL)
        }

        // Coverage change
        val newCoverageChange = determineCoverageChange(oldSubs, newSubs, camera2Storage)

        // NO_CHANGE is never written here, so a change not yet marked as seen survives later
        // updates that find nothing new.
        if (newCoverageChange != CoverageChange.NO_CHANGE) {
            subscriptionPreferences.put(
                "COVERAGE_CHANGE",
                newCoverageChange.change
            )
        }

        // Coverage loss
        when (val newCoverageLoss = determineCoverageLoss(oldSubs, newSubs)) {
            // A gain stores NONE rather than GAIN and deletes the ended-subscription and
            // ended-trial messages, because coverage is back.
            CoverageLoss.GAIN -> {
                // Explicit set COVERAGE_LOSS as NONE in DataStore
                subscriptionPreferences.put("COVERAGE_LOSS", CoverageLoss.NONE.loss)
                // Clear SUBSCRIPTION_ENDED and TRIAL_ENDED messages upon coverage gain
                messageDao.deleteAllSuspend(Message.Priority.SUBSCRIPTION_ENDED)
                messageDao.deleteAllSuspend(Message.Priority.TRIAL_ENDED)
            }
            // No loss leaves whatever value is already stored.
            CoverageLoss.NONE -> Unit
            else -> subscriptionPreferences.put("COVERAGE_LOSS", newCoverageLoss.loss)
        }
    }

    /**
     * Takes the active plan with the highest id from each list as the latest one and picks the
     * first matching case. For example, an old active PLUS with no active new plan and no storage
     * gives NO_STORAGE_PLUS; the same with local storage gives LOCAL_STORAGE. A new plan where
     * there was none gives NO_CHANGE unless local storage is active.
     */
    fun determineCoverageChange(
        oldSubscriptions: List<SubscriptionEntity>,
        newSubscriptions: List<SubscriptionEntity>,
        hasActiveCam2Sm: Boolean,
    ): CoverageChange {
        val lastOldSubscription =
            oldSubscriptions.filter { it.isActive }.maxByOrNull { it.id }

        val lastNewSubscription =
            newSubscriptions.filter { it.isActive }.maxByOrNull { it.id }

        // Both lazy values are computed only if the earlier cases fall through.
        val isPlusRevoked = lazy {
            (lastOldSubscription?.type?.type == SubscriptionType.PLUS &&
                lastNewSubscription?.type?.type != SubscriptionType.PLUS)
        }

        val hasActiveBasic = lazy {
            newSubscriptions.any { it.isActive && it.type.type == SubscriptionType.BASIC }
        }

        val newCoverageChange = when {
            lastNewSubscription != null && lastOldSubscription == null && hasActiveCam2Sm ->
                CoverageChange.LOCAL_STORAGE_AND_SUBSCRIPTION

            lastNewSubscription == null && lastOldSubscription != null && hasActiveCam2Sm ->
                CoverageChange.LOCAL_STORAGE

            lastNewSubscription == null && lastOldSubscription != null && !hasActiveCam2Sm -> {
                // Only trial, extended trial, PLUS and BASIC plans produce a message; any other
                // type gives NO_CHANGE.
                when (lastOldSubscription.type.type) {
                    SubscriptionType.TRIAL,
                    SubscriptionType.EXTENDED_TRIAL -> CoverageChange.NO_STORAGE_TRIAL

                    SubscriptionType.PLUS -> CoverageChange.NO_STORAGE_PLUS

                    SubscriptionType.BASIC -> CoverageChange.NO_STORAGE_BASIC

                    else -> CoverageChange.NO_CHANGE
                }
            }

            // For example, an old latest PLUS replaced by a latest active BASIC with id 9 makes
            // both checks true and gives BASIC.
            isPlusRevoked.value && hasActiveBasic.value ->
                CoverageChange.BASIC

            else -> CoverageChange.NO_CHANGE
        }
        return newCoverageChange
    }

    fun determineCoverageLoss(
        oldSubscriptions: List<SubscriptionEntity>,
        newSubscriptions: List<SubscriptionEntity>,
    ): CoverageLoss {
        // Returns the highest-id active plan whose type is neither GRANDFATHER nor LEGACY, or null
        // when none is left.
        fun List<SubscriptionEntity>.filterOldAndLegacyPlans(): SubscriptionEntity? {
            return this.filter { it.isActive }
                .filter { it.type.type !in listOf(SubscriptionType.GRANDFATHER, SubscriptionType.LEGACY) }
                .maxByOrNull { it.id }
        }

        val lastOldSubscription = oldSubscriptions.filterOldAndLegacyPlans()

        val lastNewSubscription = newSubscriptions.filterOldAndLegacyPlans()

        // For example, an old latest TRIAL with no new qualifying plan gives LOST_TRIAL. An old
        // list holding only a GRANDFATHER plan counts as empty, so a new PLUS plan gives GAIN.
        val newCoverageLoss = when {
            // Loss of subscription
            lastNewSubscription == null && lastOldSubscription?.type?.type == SubscriptionType.PLUS ->
                CoverageLoss.LOST_SUBSCRIPTION

            // Loss of trial
            lastNewSubscription == null &&
                (
                    lastOldSubscription?.type?.type == SubscriptionType.TRIAL ||
                        lastOldSubscription?.type?.type == SubscriptionType.EXTENDED_TRIAL
                    ) ->
                CoverageLoss.LOST_TRIAL

            // Gain Coverage
            lastOldSubscription == null && lastNewSubscription != null ->
                CoverageLoss.GAIN

            // No change
            else -> CoverageLoss.NONE
        }
        return newCoverageLoss
    }

    /**
     * Resets the value that coverageChangeStream reads, so the change is not shown again.
     */
    suspend fun markCoverageChangeSeen(): Unit = withContext(ioDispatcher) {
        subscriptionPreferences.put("COVERAGE_CHANGE", CoverageChange.NO_CHANGE.change)
    }

    suspend fun markCoverageLossSeen(): Unit = withContext(ioDispatcher) {
            subscriptionPreferences.put("COVERAGE_LOSS", CoverageLoss.NONE.loss)
    }

    /**
     * Stores the current wall-clock time in milliseconds.
     */
    suspend fun markRedundantPlansSeen(): Unit = withContext(ioDispatcher) {
        subscriptionPreferences.put("LAST_SEEN_REDUNDANT_PLANS", System.currentTimeMillis())
    }

    /**
     * Returns [Flow] of the active [SubscriptionEntity] plans of the given types
     */
    fun getActivePlansByType(vararg types: SubscriptionType) =
        subscriptionDao.getActivePlansByType(*types.map { it.name.lowercase() }.toTypedArray())

    /**
     * Returns [Flow] of active [SubscriptionType.TRIAL] as [SubscriptionEntity]
     */
    fun activeTrialStream() = subscriptionDao.getActiveTrialFlow()

    /**
     * [Boolean] is [true] if has active Plus Plan
     */
    fun hasActivePlusPlanFlow() = subscriptionDao.hasActivePlusPlanFlow()

    /**
     * [Boolean] is [true] if has any plan that provides plus benefits for any number of devices
     */
    fun hasPlusPlanBenefits() = subscriptionDao.hasPlusPlanBenefits()

    /**
     * [Boolean] is [true] if has any plan that provides plus or basic benefits for any number of devices
     */
    fun hasAnyPlanBenefits(): Flow<Boolean> = combine(
        subscriptionDao.hasPlusPlanBenefits(),
        subscriptionDao.getActiveBasicPlansFlow(),
        subscriptionDao.getUnattachedBasicPlansFlow()
    ) { hasPlusBenefits, activeBasicPlans, unattachedBasicPlans ->
        hasPlusBenefits || activeBasicPlans.isNotEmpty() || unattachedBasicPlans.isNotEmpty()
    }

    suspend fun hasActivePaidPlan() = subscriptionDao.hasActivePaidPlan()

    fun getAttachedBasicPlansFlow() = subscriptionDao.getAttachedBasicPlansFlow()

    fun getUnattachedBasicPlansFlow() = subscriptionDao.getUnattachedBasicPlansFlow()

    fun getPlusPlanFlow() = subscriptionDao.getPlusPlanFlow()

    /**
     * [Flow] that outputs [true] if user currently has an active [SubscriptionType.TRIAL]
     */
    fun hasActiveTrialFlow() = subscriptionDao.hasActiveTrialFlow()

    /**
     * Suspend Function to check for an active [SubscriptionType.TRIAL]
     */
    suspend fun hasActiveTrial() = subscriptionDao.hasActiveTrial()

    fun deviceHasActiveBasicPlanFlow(deviceId: Long) =
        subscriptionDao.deviceHasActiveBasicPlanFlow(deviceId)

    /**
     * The DAO query runs on the IO dispatcher.
     */
    suspend fun isGrandfathered() = withContext(ioDispatcher) {subscriptionDao.isGrandfathered()}

    suspend fun hasExtendedTrial(): Boolean  = withContext(ioDispatcher) { subscriptionDao.hasExtendedTrial()}

    /**
     * Returns the API Result unchanged; nothing local is updated here.
     */
    suspend fun startAdditionalTrial(trialDays: Int): Result<Unit>  = withContext(ioDispatcher) {
        return@withContext writeSubscriptionApi
            .createTrial(AdditionalTrialBody(trialDays))
    }

    suspend fun getDeviceEligibility(): Result<DeviceEligibilityResponse> = withContext(ioDispatcher) {
        writeSubscriptionApi.getDeviceEligibility()
    }

    /**
     * True only when the request succeeds and its attachable list is non-empty. A failed request
     * also gives false, so callers cannot tell an error apart from having no devices.
     */
    suspend fun hasAttachableDevices(): Boolean =
        withContext(ioDispatcher) {
            val eligibilityResponse = writeSubscriptionApi.getDeviceEligibility()
            eligibilityResponse
                .map { it.deviceEligibility.attachable.isNotEmpty() }
                .getOrDefault(false)
    }

    /**
     * The body carries the camera's server id and type, and subscriptionId goes into the request
     * path.
     */
    suspend fun attachBasicPlanToDevice(subscriptionId: Long, device: Camera): Result<DspSubscriptionResponse>  = withContext(ioDispatcher) {
        val body = AttachPlanBody(device.serverId, device.type)
        return@withContext writeSubscriptionApi.attachPlan(subscriptionId, body)
    }

    /**
     * Sends the popup type currently stored. The local value is set to NONE only on success, so
     * after a failure the popup type stays stored. The network Result is returned either way.
     */
    suspend fun markTrialPopupViewed(): Result<Unit> =
        withContext(ioDispatcher) {
            val type = writeSubscriptionApi.postClearTrialPopup(trialPopupStream.first().type)
            if (type.isSuccess) {
                subscriptionPreferences.put("TRIAL_POPUP_TYPE", HomeScreenTrialPopupType.NONE.type)
            }
            type
        }
}
