/*
 * Backs the account management screen by exposing LiveData that coroutines in viewModelScope fill.
 * Network calls run on Dispatchers.IO and post their outcome with postValue, so observers receive
 * it on the main thread. determineHasUnattachedPlans and setupTrialCoverageBanner each start a
 * collector that keeps recomputing its state while the ViewModel lives, and each call starts
 * another collector. SingleLiveEvent fields carry one-off events, while the other fields keep
 * their last value for new observers. SharedPrefsWrapper is the shared state: it supplies the user
 * id and debug mode and stores the lock status that setTivLockStatus returns.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.SetTivLockResponse
import com.talnonex.blink.api.retrofit.TivLockBody
import com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansRepository
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.db.UserDao
import com.talnonex.blink.db.UserRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.manageclients.ClientRepository
import com.talnonex.blink.phonenumber.PhoneNumberRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.BlinkDateUtil
import com.talnonex.blink.utils.appratings.AppRatingsRepository
import java.util.Locale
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
    private val trackingRepository: TrackingRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val userRepository: UserRepository,
    private val resolveFlagUseCase: ResolveFlagUseCase,
    private val webService: BlinkWebService,
    private val userDao: UserDao
) :
    BaseViewModel() {

    /**
     * The user id is read once, at construction, so user stays null for the ViewModel's whole life
     * if no id is stored yet.
     */
    val user = SharedPrefsWrapper.userId?.let { userDao.getUserLiveData(it) }

    /**
     * Holds both success and failure, so one observer handles either outcome of setTivLockStatus.
     */
    private val _lockResult = MutableLiveData<Result<SetTivLockResponse>>()
    val lockResult: LiveData<Result<SetTivLockResponse>> = _lockResult

    private val _trialBanner = MutableLiveData<TrialBannerDisplayInformation>()
    val trialBanner: LiveData<TrialBannerDisplayInformation> = _trialBanner

    /**
     * Exposed under the name planTabState, and delivered once per post, so a new observer does not
     * replay an old tab decision.
     */
    private val _planAttachmentState = SingleLiveEvent<PlanTabState>()
    val planTabState: LiveData<PlanTabState> = _planAttachmentState

    /**
     * Lazy, so the repository is queried on first access and not when the ViewModel is built.
     */
    val unattachedPlansBreadcrumb by lazy { breadcrumbRepository.unattachedPlansBreadcrumb() }
    val accountLinkingBreadcrumb by lazy { breadcrumbRepository.accountLinkingBreadcrumb() }

    private val _generateManageClientsPinCodeResponse = MutableLiveData<SendPinResponse>()
    val generateManageClientsPinCodeResponse: LiveData<SendPinResponse> =
        _generateManageClientsPinCodeResponse

    private val _generateManageClientsPinCodeErrors = MutableLiveData<Throwable>()
    val generateManageClientsPinCodeErrors: LiveData<Throwable> = _generateManageClientsPinCodeErrors

    /**
     * Emits the request type paired with the password only after the server accepts that password.
     */
    private val _authenticatedPassword = SingleLiveEvent<Pair<AuthenticatePasswordRequestType, String>>()
    val authenticatedPassword: LiveData<Pair<AuthenticatePasswordRequestType, String>> = _authenticatedPassword

    private val _networkError = SingleLiveEvent<Throwable>()
    val networkError: LiveData<Throwable> = _networkError

    /**
     * Falls back to the localized R.string.None text when the repository has no masked number.
     */
    fun getMaskedPhoneNumber(): String {
        return phoneNumberRepository.getMaskedPhoneNumber() ?: BlinkApp.app.getString(R.string.None)
    }

    fun authenticatePassword(request: AuthenticatePasswordRequestType, password: String) {
        Timber.d("ManageAccountViewModel: Authenticating password")
        viewModelScope.launch(Dispatchers.IO) {
            // A success posts to authenticatedPassword and a failure posts its exception to
            // networkError, so exactly one of the two fires per call.
            webService.authenticatePassword(AuthenticatePasswordBody(password)).let { result ->
                if (result.isSuccess) {
                    _authenticatedPassword.postValue(request to password)
                }
                result.exceptionOrNull()?.let { networkError ->
                    _networkError.postValue(networkError)
                }
            }
        }
    }

    /**
     * The order of the when branches matters. With the flag off, a paid plus plan hides the tab
     * even if all basic plans are attached. With the flag on and basic plans present, a paid plan
     * without plus gives the manage basic tab, and anything else gives the no plans tab. With no
     * basic plans, the flag decides between the plus tab, the no plans tab and hiding.
     */
    fun determineHasUnattachedPlans() {
        viewModelScope.launch {
            // combine waits until each of the three flows has emitted once, then emits again
            // whenever any of them changes.
            combine(
                attachPlansRepository.getBasicPlansFlow(),
                attachPlansRepository.hasPaidPlusPlanFlow(),
                attachPlansRepository.hasPaidPlanFlow()
            ){ plans, hasPaidPlusPlan, hasPaidPlan ->
                Triple(plans, hasPaidPlusPlan, hasPaidPlan)
            }.collectLatest { (plans, hasPaidPlusPlan, hasPaidPlan) ->
                val manageBlinkPlansFlagEnabled =
                    resolveFlagUseCase(Feature.MANAGE_BLINK_PLANS)

                if (plans.isNotEmpty()) {
                    // all is true for an empty list, but this check only runs when plans is
                    // non-empty.
                    val allPlansAttached = plans.all { it.isAttached() }

                    when {
                        !manageBlinkPlansFlagEnabled && hasPaidPlusPlan -> {
                            _planAttachmentState.postValue(PlanTabState.HIDE_TAB)
                        }
                        !manageBlinkPlansFlagEnabled && allPlansAttached -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_ALL_BASIC_PLANS_ATTACHED_TAB)
                        }
                        !manageBlinkPlansFlagEnabled -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_UNATTACHED_BASIC_PLANS_TAB)
                        }
                        hasPaidPlan && !hasPaidPlusPlan -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_MANAGE_BLINK_BASIC_PLANS_TAB)
                        }
                        else -> {
                            _planAttachmentState.postValue(PlanTabState.SHOW_NO_PLANS_TAB)
                        }
                    }
                } else if (manageBlinkPlansFlagEnabled) {
                    if (hasPaidPlusPlan) {
                        _planAttachmentState.postValue(PlanTabState.SHOW_MANAGE_BLINK_PLUS_PLAN_TAB)
                    } else {
                        _planAttachmentState.postValue(PlanTabState.SHOW_NO_PLANS_TAB)
                    }
                } else {
                    _planAttachmentState.postValue(PlanTabState.HIDE_TAB)
                }
            }
        }
    }

    /**
     * Each call launches its own request, so rapid toggles can finish in any order, and the last
     * one to post wins.
     */
    fun setTivLockStatus(tivLickStatus: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = webService.setTivLock(TivLockBody(tivLickStatus))

            // The new lock state and expiration are written to SharedPrefsWrapper before
            // lockResult is posted, so readers of the prefs already see them when observers react.
            if (result.isSuccess) {
                result.getOrThrow().tivLockStatus.let {
                    SharedPrefsWrapper.tivLocked = it.locked
                    SharedPrefsWrapper.tivLockExpiration = it.expiration
                }
            }

            _lockResult.postValue(result)
        }
    }

    fun setupTrialCoverageBanner() {
        viewModelScope.launch {
            val activeTrialFlow = subscriptionRepository.activeTrialFlow
            val hasPaidPlusPlanFlow = subscriptionRepository.hasPaidPlusPlanFlow()
            val userIsInCountryFlow = userRepository.userIsInCountryFlow(Locale.CANADA)

            // Pairs the trial with the plus plan state first, so the second combine can add the
            // country flag as a Triple.
            val trialAndSubscriptionFlow = activeTrialFlow
                .combine(hasPaidPlusPlanFlow) { trialSubscription, hasPaidPlusPlan ->
                    trialSubscription to hasPaidPlusPlan
                }

            val combinedStateFlow = trialAndSubscriptionFlow
                .combine(userIsInCountryFlow) { (trialSubscription, hasPaidPlusPlan), isInCanada ->
                    Triple(trialSubscription, hasPaidPlusPlan, isInCanada)
                }

            // collectLatest cancels the previous block when new values arrive, so the suspending
            // key-value reads never post a stale banner.
            combinedStateFlow.collectLatest { (trialSubscription, hasPaidPlusPlan, isInCanada) ->
                val hasActiveTrial = trialSubscription != null
                val hasActiveTrialWithoutPaidPlan = hasActiveTrial && !hasPaidPlusPlan

                // The equality check with true makes a missing or non-Boolean value count as
                // false.
                val isSubsAvailableInCountry =
                    keyValuePairRepository.getValueSuspend("SUBS_ELIGIBLE") == true

                val isRenewalEnabled =
                    keyValuePairRepository.getValueSuspend("TRIAL_RENEWAL_ENABLED") == true

                var expirationDate: String? = null
                val trialEndDate = trialSubscription?.cycle?.trial?.endsAt
                if (trialEndDate != null) {
                    val currentDate = OffsetDateTime.now()
                    // until counts whole days and drops any part day. A trial ending in 30 days
                    // and 5 hours gives 30, which shows the date. One ending in 31 days hides it,
                    // and an end date already past gives a negative count, which also shows it.
                    val daysUntilExpiration = currentDate.until(
                        trialEndDate,
                        ChronoUnit.DAYS
                    )
                    if (daysUntilExpiration <= HIDE_EXPIRATION_DATE_THRESHOLD_DAYS) {
                        expirationDate = BlinkDateUtil.formatTrialExpirationDate(trialEndDate)
                    }
                }

                // The banner is visible only for an active trial without a paid plus plan, and the
                // trial is described as free everywhere except Canada.
                val info = TrialBannerDisplayInformation(
                    isVisible = hasActiveTrialWithoutPaidPlan,
                    describeTrialAsFree = !isInCanada,
                    isSubsAvailableInCountry = isSubsAvailableInCountry,
                    isRenewalEnabled = isRenewalEnabled,
                    expirationDate = expirationDate
                )

                _trialBanner.postValue(info)
            }
        }
    }

    /**
     * Failures are dropped without any event. A success updates only the stored user's id and
     * country.
     */
    fun syncAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = webService.getAccount()

            if (result.isSuccess) {
                result.getOrThrow().user.let { user ->
                    userDao.updateUser(user.userId, user.country)
                }
            }
        }
    }

    fun generateManageClientsPinCode() {
        viewModelScope.launch(Dispatchers.IO) {
            // As in authenticatePassword, success and failure post to separate LiveData, so
            // observers need both to see every outcome.
            clientRepository.generateManageClientsPinCode().let { result ->
                if (result.isSuccess) {
                    _generateManageClientsPinCodeResponse.postValue(result.getOrThrow())
                }
                result.exceptionOrNull()?.let {
                    _generateManageClientsPinCodeErrors.postValue(it)
                }
            }
        }
    }

    /**
     * The flow runs when the LiveData first becomes active and emits a single snapshot. It does
     * not update afterwards.
     */
    fun getAppRatingPromptDebugInfo(): LiveData<String> = flow {
        val sb = StringBuilder()
        sb.append("App rating feature flag enabled = ${appRatingsRepository.isAppReviewPromptEnabled()}\n")
        sb.append("Date started for app rating prompt = ${appRatingsRepository.ratingStartTime()?.let { Instant.ofEpochSecond(it) }}\n")
        // The denominators 15, 15 and 25 are fixed text and are not read from the repository.
        sb.append(
            "Number of days for app rating prompt = ${appRatingsRepository.numberOfElapsedDays()} / 15\n"
        )
        sb.append(
            "Number of armed system count = ${appRatingsRepository.armCount()} / 15\n"
        )
        sb.append(
            "Number of live view play count = ${appRatingsRepository.liveViewCount()} / 25\n"
        )
        sb.append("Last Version Prompted Review = ${appRatingsRepository.ratingsPromptLastAppVersion()}\n")
        sb.append("Meets Interaction = ${appRatingsRepository.promptOnInteraction()}\n")
        sb.append("Appropriate time has passed = ${appRatingsRepository.promptOnTime()}\n")
        // Compares the stored version against the fixed constant 27788819, not the running app's
        // version.
        sb.append(
            "Has prompted on this version = ${appRatingsRepository.ratingsPromptLastAppVersion() == 27788819}\n"
        )
        emit(sb.toString())
    }.asLiveData()

    fun isDebugMode(): Boolean {
        return SharedPrefsWrapper.isDebugMode
    }

    fun unattachedPlansTapped() {
        viewModelScope.launch {
            // Reads the unattached plans once per tap and sends only their count.
            val unattachedPlans = attachPlansRepository.getUnattachedBasicPlans()
            trackingRepository.trackUnattachedPlansTap(unattachedPlans.size)
        }
    }

    fun plansAttachedTapped() {
        viewModelScope.launch {
            // Only the current attached plans are read, so each tap sends one tracking event.
            attachPlansRepository.getAttachedBasicPlansFlow().first().let {
                // Plans whose interval is neither "month" nor "year" are counted in
                // numberOfPlansAttached but in neither per-interval count.
                val monthlyPlanCount = it.count { it.plan.interval == "month" }
                val yearlyPlanCount = it.count { it.plan.interval == "year" }
                trackingRepository.trackUnattachedPlansPlanAttachedTap(
                    numberOfPlansAttached = it.size,
                    monthlyPlanCount = monthlyPlanCount,
                    yearlyPlanCount = yearlyPlanCount
                )
            }
        }
    }

    /**
     * Built fresh on every emission in setupTrialCoverageBanner. expirationDate is null when there
     * is no trial end date or when the end is beyond the threshold.
     */
    data class TrialBannerDisplayInformation(
        val isVisible: Boolean,
        val describeTrialAsFree: Boolean,
        val isSubsAvailableInCountry: Boolean,
        val isRenewalEnabled: Boolean,
        val expirationDate: String?
    )

    /**
     * Values are chosen by name in determineHasUnattachedPlans, so their declaration order carries
     * no meaning.
     */
    enum class PlanTabState {
        SHOW_UNATTACHED_BASIC_PLANS_TAB,
        SHOW_ALL_BASIC_PLANS_ATTACHED_TAB,
        HIDE_TAB, // Manage blink plans flag OFF, with plus plan or without basic plans
        SHOW_MANAGE_BLINK_BASIC_PLANS_TAB, // Paid user with basic plan
        SHOW_MANAGE_BLINK_PLUS_PLAN_TAB, // User has plus plan
        SHOW_NO_PLANS_TAB, // Manage blink plans flag ON and no other tab applies
    }

    /**
     * Private to this ViewModel, so these constants are visible only inside it.
     */
    private companion object {
        const val TAG = "ManageAccountViewModel"

        //if days until expiration is larger than this, hide the trial end date
        const val HIDE_EXPIRATION_DATE_THRESHOLD_DAYS = 30
    }
}
