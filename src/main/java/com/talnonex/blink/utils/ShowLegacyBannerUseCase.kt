/*
 * Decides whether to show the legacy banner by reading two subscription checks and one stored
 * account preference on the injected I/O dispatcher, then combining them into one Boolean.
 */
package com.talnonex.blink.utils

import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class ShowLegacyBannerUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val accountOptionRepository: AccountOptionRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The three lookups run in order on ioDispatcher, and the result is the value of the last
     * expression.
     */
    suspend operator fun invoke(): Boolean = withContext(ioDispatcher) {
        val isGrandfathered = subscriptionRepository.isGrandfathered()
        // The preference is looked up by the option's toString() text, so that text must match the
        // key the value was stored under.
        val option: AccountOption<Boolean> = AccountOption.SubscriptionEligible
        // Only the first emitted value is read; an empty flow or a null value counts as not
        // eligible, which hides the banner.
        val isEligible = accountOptionRepository.accountPreferences
            .get<Boolean>(option.toString())
            .firstOrNull() ?: false
        val hasActivePaidPlan = subscriptionRepository.hasActivePaidPlan()
        // The banner is shown only to grandfathered, eligible accounts without an active paid plan.
        isGrandfathered && isEligible && !hasActivePaidPlan
    }
}
