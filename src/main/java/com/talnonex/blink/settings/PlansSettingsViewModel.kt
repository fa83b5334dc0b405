/*
 * Turns account, subscription, breadcrumb and key-value streams into LiveData flags for the plans
 * settings screen. Most flags combine repository Flows and are collected in the view model's
 * coroutine context, so they stop when the view model is cleared. Some flags track the
 * subscription-eligible preference as a live stream; the Amazon linking flag and the cancel-trial
 * click read only its first value. A cancel-trial click posts an action that the screen observes
 * through cancelTrialAction.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Subscription
import com.talnonex.blink.db.SubscriptionRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View model for the plans settings screen.
 * Contains logic to display free trial status based on:
 * - Active trial (subscription repository)
 * - Active Plus plan (subscription repository)
 */
class PlansSettingsViewModel @Inject constructor(
        private val accountOptionRepository: AccountOptionRepository,
        accountRepository: AccountRepository,
        subscriptionRepository: SubscriptionRepository,
        breadcrumbRepository: BreadcrumbRepository,
        keyValuePairRepository: KeyValuePairRepository
) : BaseViewModel() {

    /**
     * combine emits nothing until both the trial flow and the Plus flow have emitted at least
     * once. After that, it re-evaluates whenever either one changes.
     */
    val freeTrialOnlyPlan: LiveData<Subscription?> =
            subscriptionRepository.activeTrialFlow
                    .combine(
                        subscriptionRepository.hasActivePlusPlanFlow,
                    ) { activeTrial, hasActivePlusPlan ->
                        if (activeTrial == null) {
                            null
                        } else if (hasActivePlusPlan) {
                            // hide free trial if paid plan is active
                            null
                        } else {
                            // Only this branch exposes the trial: there is an active trial and no
                            // paid Plus plan.
                            activeTrial
                        }
                    }.asLiveData(viewModelScope.coroutineContext)

    private val _cancelTrialAction = SingleLiveEvent<AlterTrialAction>()

    /**
     * String.toBoolean ignores case, so "TRUE" gives true. A missing key (null) or any other text
     * gives false.
     */
    val trialRenewalEnabled = keyValuePairRepository.getValueLive("TRIAL_RENEWAL_ENABLED")
            .map { trialRenewalEnabledString ->
            trialRenewalEnabledString?.toBoolean() == true
        }

    /**
     * In Canada this is false, and in every other country it is true.
     */
    val describeTrialAsFree = accountRepository.isInCountryStream(Locale.CANADA)
        .map { inCountry ->
            !inCountry
        }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Free trial end date, or null if there is no free trial only plan.
     */
    val trialExpirationDate = freeTrialOnlyPlan.map { freeTrialOnlyPlan ->
        freeTrialOnlyPlan?.end?.let(::convertToDate)
    }

    /**
     * Shows the trial summary only when eligibility is exactly true and the expiration string is
     * non-null and non-empty. A null eligibility value counts as false. The LiveData is turned
     * back into a Flow here so it can be combined with the preference stream.
     */
    val trialSummaryEnabled = accountOptionRepository.accountPreferences
        .get<Boolean>(AccountOption.SubscriptionEligible.toString())
        .combine(trialExpirationDate.asFlow()) { subscriptionEligible, expirationDate ->
            subscriptionEligible to expirationDate
        }
        .map { (subscriptionEligible, expirationDate) ->
            subscriptionEligible == true && expirationDate?.isNotEmpty() ?: false
        }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * This flag and showLearnMore differ only in the Amazon-linked test. For an eligible account
     * exactly one of them is true; for an ineligible account both are false.
     */
    val manageBlinkPlansEnabled = combine(
        accountOptionRepository.accountPreferences
            .get<Boolean>(AccountOption.SubscriptionEligible.toString()),
        accountRepository.amazonAccountLinkedStream
    ) { subscriptionEligible, amazonLinked -> subscriptionEligible == true && !amazonLinked }
        .asLiveData(viewModelScope.coroutineContext)

    val showLearnMore = combine(
        accountOptionRepository.accountPreferences
            .get<Boolean>(AccountOption.SubscriptionEligible.toString()),
        accountRepository.amazonAccountLinkedStream
    ) { subscriptionEligible, amazonLinked -> subscriptionEligible == true && amazonLinked }
        .asLiveData(viewModelScope.coroutineContext)

    val unattachedPlansBreadcrumb = breadcrumbRepository.unattachedPlansBreadcrumbFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Visible if the Amazon account is not linked and the stored option allows it.
     */
    val amazonAccountLinkingVisibility = accountRepository.amazonAccountLinkedStream.map { amazonAccountLinked ->
        !amazonAccountLinked && accountOptionRepository.accountPreferences
            .get<Boolean>(AccountOption.SubscriptionEligible.toString())
            .firstOrNull() == true
    }.asLiveData(viewModelScope.coroutineContext)

    val cancelTrialAction: LiveData<AlterTrialAction> = _cancelTrialAction

    fun onCancelTrialClick() {
        // The first-value read suspends, so it runs in a coroutine. postValue hands the result to
        // the main thread.
        viewModelScope.launch {
            val isPlusSubscription = accountOptionRepository.accountPreferences
                .get<Boolean>(AccountOption.SubscriptionEligible.toString())
                .firstOrNull()

            // Both a null and a false preference lead to the not-available action.
            val action = if (isPlusSubscription == true) {
                AlterTrialAction.CANCEL_TRIAL_SUBS_AVAILABLE
            } else {
                AlterTrialAction.CANCEL_TRIAL_SUBS_NOT_AVAILABLE
            }
            _cancelTrialAction.postValue(action)
        }
    }

    private companion object {
      const val HIDE_EXPIRATION_DATE_THRESHOLD_DAYS = 30
    }
}
