/*
 * Backs the account management screen. Each public method either returns a value directly or
 * starts a coroutine in viewModelScope. That coroutine calls the web service or a repository and
 * posts the outcome into a private mutable LiveData, which is exposed read-only.
 * determineHasUnattachedPlans and setupTrialCoverageBanner combine repository flows and keep
 * collecting until the scope ends, recomputing the plan tab state and the trial banner on each
 * emission. Network calls return Ok or Err values; some methods split these into separate success
 * and error streams, while setTivLockStatus posts the whole result. Shared preferences supply the
 * user id read at construction and receive the lock state after a successful lock call.
 */
package com.talnonex.blink.apphome.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.SetTivLockResponse
import com.talnonex.blink.api.retrofit.TivLockBody
import com.talnonex.blink.apphome.repositories.BreadcrumbRepository
import com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.db.User
import com.talnonex.blink.db.UserDao
import com.talnonex.blink.featureflag.FeatureFlagRepository
import com.talnonex.blink.manageclients.ClientRepository
import com.talnonex.blink.phonenumber.PhoneNumberRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.tracking.TrackingRepository
import com.talnonex.blink.utils.BlinkDateUtil
import com.talnonex.blink.utils.appratings.AppRatingsRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

class ManageAccountViewModel @Inject constructor(
    private val phoneNumberRepository: PhoneNumberRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val attachPlansRepository: AttachPlansRepository,
    private val breadcrumbRepository: BreadcrumbRepository,
    private val clientRepository: ClientRepository,
    private val appRatingsRepository: AppRatingsRepository,
    internal val trackingRepository: TrackingRepository,
    internal val keyValuePairRepository: KeyValuePairRepository,
    internal val featureFlagRepository: FeatureFlagRepository,
    private val webService: BlinkWebService,
    private val userDao: UserDao
) : BaseViewModel() {

    /**
     * Null when no user id is stored at construction time, so observers must handle a missing
     * LiveData; the id is read once here and never re-read.
     */
    val user: LiveData<User>? = SharedPrefsWrapper.getUserId()?.let { userDao.getUserLiveData(it) }

    private val _lockResult = MutableLiveData<Result<SetTivLockResponse, Throwable>>()
    val lockResult: LiveData<Result<SetTivLockResponse, Throwable>>
        get() = _lockResult

    internal val _trialBanner = MutableLiveData<TrialBannerDisplayInformation>()
    val trialBanner: LiveData<TrialBannerDisplayInformation>
        get() = _trialBanner
    internal val _planAttachmentState = SingleLiveEvent<PlanTabState>()
    val planTabState: LiveData<PlanTabState>
        get() = _planAttachmentState
    /**
     * lazy defers the repository call until first access, so each breadcrumb LiveData is created
     * once per ViewModel instance.
     */
    val unattachedPlansBreadcrumb: LiveData<Boolean> by lazy { breadcrumbRepository.unattachedPlansBreadcrumb() }
    val accountLinkingBreadcrumb: LiveData<Boolean> by lazy { breadcrumbRepository.accountLinkingBreadcrumb() }

    private val _generateManageClientsPinCodeResponse = MutableLiveData<SendPinResponse>()
    val generateManageClientsPinCodeResponse: LiveData<SendPinResponse>
        get() = _generateManageClientsPinCodeResponse
    private val _generateManageClientsPinCodeErrors = MutableLiveData<Throwable>()
    val generateManageClientsPinCodeErrors: LiveData<Throwable>
        get() = _generateManageClientsPinCodeErrors

    private val _authenticatedPassword = SingleLiveEvent<Pair<AuthenticatePasswordRequestType, String>>()
    val authenticatedPassword: LiveData<Pair<AuthenticatePasswordRequestType, String>>
        get() = _authenticatedPassword
    private val _networkError = SingleLiveEvent<Throwable>()
    val networkError: LiveData<Throwable>
        get() = _networkError

    fun getMaskedPhoneNumber(): String {
        // Falls back to the R.string.None text when the repository has no masked number.
        val maskedPhoneNumber = phoneNumberRepository.getMaskedPhoneNumber() ?: BlinkApp.getApp().getString(R.string.None)
        return maskedPhoneNumber
    }

    fun authenticatePassword(request: AuthenticatePasswordRequestType, password: String) {
        Timber.d("$TAG: Authenticating password")
        // On success this posts the request type together with the entered password, so the
        // observer knows which action to continue. Failures go to networkError instead, and only
        // one of the two branches runs per call.
        viewModelScope.launch(Dispatchers.IO) {
            val result = webService.authenticatePassword(AuthenticatePasswordBody(password))
            if (result is Ok) {
                val authenticatedPassword = result.value
                _authenticatedPassword.postValue(request to password)
            }
            if (result is Err) {
                val error = result.error
                _networkError.postValue(error)
            }
        }
    }

    /**
     * Each call launches another collector that lives until viewModelScope is cancelled, so
     * repeated calls post repeated states. combine waits until all three flows have emitted once,
     * then reruns on any change. collectLatest cancels work still running for an older emission.
     */
    fun determineHasUnattachedPlans() {
        viewModelScope.launch {
            combine(
                attachPlansRepository.getBasicPlansFlow(),
                attachPlansRepository.hasPaidPlusPlanFlow(),
                attachPlansRepository.hasPaidPlanFlow()
            ) { basicPlansList, hasPaidPlusPlan, hasPaidPlan ->
                Triple(basicPlansList, hasPaidPlusPlan, hasPaidPlan)
            }.collectLatest { (basicPlansList, hasPaidPlusPlan, hasPaidPlan) ->
                val manageBlinkPlansFlag = featureFlagRepository.getManageBlinkPlansFeatureFlag()
                // The isNotEmpty check stops an empty list from counting as fully attached, since
                // all() is true for an empty list.
                val allBasicPlansAttached =
                    basicPlansList.isNotEmpty() && basicPlansList.all { it.isAttached() }

                // With no basic plans, the flag decides. Off hides the tab. On shows the Plus
                // management tab when a paid Plus plan exists, otherwise the no-plans tab.
                if (basicPlansList.isEmpty()) {
                    // User has no basic plans
                    if (manageBlinkPlansFlag) {
                        if (hasPaidPlusPlan) {
                            _planAttachmentState.postValue(PlanTabState.SHOW_MANAGE_BLINK_PLUS_PLAN_TAB)
                        } else {
                            _planAttachmentState.postValue(PlanTabState.SHOW_NO_PLANS_TAB)
                        }
                    } else {
                        _planAttachmentState.postValue(PlanTabState.HIDE_TAB)
                    }
                } else {
                    // User has basic plans
                    when {
                        // Branch order matters: with the flag off, a paid Plus plan hides the tab
                        // even when every basic plan is attached. Example: flag off, two basic
                        // plans both attached, no Plus plan gives
                        // SHOW_ALL_BASIC_PLANS_ATTACHED_TAB. Flag on, a paid plan and a Plus plan
                        // falls through to else and gives SHOW_NO_PLANS_TAB.
                        !manageBlinkPlansFlag && hasPaidPlusPlan -> {
                            _planAttachmentState.postValue(PlanTabState.HIDE_TAB)
                        }
                        !manageBlinkPlansFlag && allBasicPlansAttached -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_ALL_BASIC_PLANS_ATTACHED_TAB)
                        }
                        // Reached with the flag off, no Plus plan and at least one unattached
                        // basic plan.
                        !manageBlinkPlansFlag -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_UNATTACHED_BASIC_PLANS_TAB)
                        }
                        manageBlinkPlansFlag && hasPaidPlan && !hasPaidPlusPlan -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_MANAGE_BLINK_BASIC_PLANS_TAB)
                        }
                        else -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_NO_PLANS_TAB)
                        }
                    }
                }
            }
        }
    }

    /**
     * The result is posted whether it is Ok or Err, so the observer can react to failure.
     * Preferences are updated only on Ok, and they take the status returned by the server rather
     * than the requested value.
     */
    fun setTivLockStatus(tivLickStatus: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = webService.setTivLock(TivLockBody(tivLickStatus))
            if (result is Ok) {
                val setTivLockResponse = result.value
                SharedPrefsWrapper.setTivLocked(setTivLockResponse.tivLockStatus.locked)
                SharedPrefsWrapper.setTivLockExpiration(setTivLockResponse.tivLockStatus.expiration)
            }
            _lockResult.postValue(result)
        }
    }

    /**
     * Uses the same pattern as determineHasUnattachedPlans: one long-lived collector per call,
     * rerun whenever the active trial or the paid Plus state changes.
     */
    fun setupTrialCoverageBanner() {
        viewModelScope.launch {
            combine(
                subscriptionRepository.getActiveTrialFlow(),
                subscriptionRepository.hasPaidPlusPlanFlow()
            ) { trialSubscription, hasPaidPlan ->
                trialSubscription to hasPaidPlan
            }.collectLatest { (trialSubscription, hasPaidPlan) ->
                val isEnabled = trialSubscription != null && !hasPaidPlan

                // Each key-value flag counts as true only when it is stored as Boolean true; a
                // missing or null value gives false.
                val isSubsEligibleAvailable =
                    keyValuePairRepository.getValueSuspend<Boolean>("SUBS_ELIGIBLE") == true

                val isTrialRenewalEnabled = keyValuePairRepository.getValueSuspend<Boolean>("TRIAL_RENEWAL_ENABLED") == true

                // Null when there is no trial, no cycle, or no end date.
                val expirationDate = trialSubscription?.cycle?.trial?.endsAt?.let { trialEndsAt ->
                    val today = OffsetDateTime.now()
                    // until counts whole days, so 10 days and 20 hours gives 10, and an end date
                    // already in the past gives a negative number.
                    val daysUntilEnd = today.until(trialEndsAt, ChronoUnit.DAYS)

                    // The date is shown only near the end. 10 days left formats the date, while 45
                    // days left yields null and the banner omits it. Past end dates also pass this
                    // check.
                    if (daysUntilEnd <= HIDE_EXPIRATION_DATE_THRESHOLD_DAYS) {
                        BlinkDateUtil.formatTrialExpirationDate(trialEndsAt)
                    } else {
                        null
                    }
                }

                _trialBanner.postValue(
                    TrialBannerDisplayInformation(
                        isEnabled,
                        isSubsEligibleAvailable,
                        isTrialRenewalEnabled,
                        expirationDate
                    )
                )
            }
        }
    }

    /**
     * Only the user id and country from the response are passed to userDao.updateUser; on Err
     * nothing is stored or posted.
     */
    fun syncAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = webService.getAccount()
            if (result is Ok) {
                val userResponse = result.value.user
                userDao.updateUser(userResponse.userId, userResponse.country)
            }
        }
    }

    /**
     * Success and failure go to separate LiveData, so the screen must observe both to see every
     * outcome.
     */
    fun generateManageClientsPinCode() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = clientRepository.generateManageClientsPinCode()
            if (result is Ok) {
                val response = result.value
                _generateManageClientsPinCodeResponse.postValue(response)
            } else if (result is Err) {
                val throwable = result.error
                _generateManageClientsPinCodeErrors.postValue(throwable)
            }
        }
    }

    /**
     * Returns a new LiveData on each call. The flow builds one multi-line report and emits it once
     * when the LiveData becomes active. The /15 and /25 figures are fixed text in the string, not
     * values read from the repository.
     */
    fun getAppRatingPromptDebugInfo(): LiveData<String> {
        return flow {
            val appPromptDebugInfo = buildString {
                val flagState = appRatingsRepository.isAppReviewPromptEnabled()
                append("App rating feature flag enabled = $flagState\n")

                val unixStartDate = appRatingsRepository.ratingStartTime()
                val startDate = unixStartDate?.let { Instant.ofEpochSecond(it) }
                append("Date started for app rating prompt = $startDate\n")

                val numDays = appRatingsRepository.numberOfElapsedDays()
                append("Number of days for app rating prompt = $numDays / 15\n")

                val armedCount = appRatingsRepository.armCount()
                append("Number of armed system count = $armedCount / 15\n")

                val liveViewCount = appRatingsRepository.liveViewCount()
                append("Number of live view play count = $liveViewCount / 25\n")

                val wasLastUpdateVersionPrompted = appRatingsRepository.ratingsPromptLastAppVersion()
                append("Last Version Prompted Review = $wasLastUpdateVersionPrompted\n")

                val meetsInteraction = appRatingsRepository.promptOnInteraction()
                append("Meets Interaction = $meetsInteraction\n")

                val hasNext24HourPeriodCycleCompleted = appRatingsRepository.promptOnTime()
                append("Appropriate time has passed = $hasNext24HourPeriodCycleCompleted\n")

                // Compares the stored last prompted version with a fixed number, so this line
                // reports a Boolean rather than the raw value printed above.
                val lastVersionPrompted = (appRatingsRepository.ratingsPromptLastAppVersion() == 27628883)
                append("Has prompted on this version = $lastVersionPrompted\n")
            }
            emit(appPromptDebugInfo)
        }.asLiveData()
    }

    fun isDebugMode(): Boolean {
        return SharedPrefsWrapper.isDebugMode()
    }

    fun unattachedPlansTapped() {
        viewModelScope.launch {
            // Reports the number of unattached basic plans as counted at tap time.
            val basicPlanCount = attachPlansRepository.getUnattachedBasicPlans().size
            trackingRepository.trackUnattachedPlansTap(basicPlanCount)
        }
    }

    fun plansAttachedTapped() {
        viewModelScope.launch {
            // Tracking fires once per tap, using the current value of the attached-plans flow.
            attachPlansRepository.getAttachedBasicPlansFlow().first().let { plans ->
                val attachedMonthlyCount = plans.count { it.plan.interval == "month" }
                // Plans whose interval is neither month nor year add only to the total. Intervals
                // month, month, year and week give a total of 4, a monthly count of 2 and a yearly
                // count of 1.
                val attachedYearlyCount = plans.count { it.plan.interval == "year" }

                trackingRepository.trackUnattachedPlansPlanAttachedTap(
                    plans.size,
                    attachedMonthlyCount,
                    attachedYearlyCount
                )
            }
        }
    }

    /**
     * Posted by determineHasUnattachedPlans. HIDE_TAB arises only with the manage plans flag off,
     * while the two MANAGE_BLINK values and SHOW_NO_PLANS_TAB arise only with it on.
     */
    enum class PlanTabState {
        SHOW_UNATTACHED_BASIC_PLANS_TAB,
        SHOW_ALL_BASIC_PLANS_ATTACHED_TAB,
        HIDE_TAB,
        SHOW_MANAGE_BLINK_BASIC_PLANS_TAB,
        SHOW_MANAGE_BLINK_PLUS_PLAN_TAB,
        SHOW_NO_PLANS_TAB
    }

    private companion object {
        /**
         * Largest number of days before the trial end at which the banner still shows the
         * formatted expiration date.
         */
        const val HIDE_EXPIRATION_DATE_THRESHOLD_DAYS = 30
        const val TAG = "ManageAccountViewModel"
    }

    /**
     * Built by setupTrialCoverageBanner. isVisible is true only for an active trial without a paid
     * Plus plan, and expirationDate is null unless the trial ends within the threshold.
     */
    data class TrialBannerDisplayInformation(
        val isVisible: Boolean,
        val isSubsAvailableInCountry: Boolean,
        val isRenewalEnabled: Boolean,
        val expirationDate: String?
    )
}
