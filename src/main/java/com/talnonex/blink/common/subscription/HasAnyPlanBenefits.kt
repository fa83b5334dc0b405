package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.SubscriptionEntity

/**
 * Returns `true` when [hasActiveSubscription] is set or either [socs] or [bond] holds at least
 * one subscription.
 */
internal suspend fun hasAnyPlanBenefits(
    hasActiveSubscription: Boolean,
    socs: List<SubscriptionEntity>,
    bond: List<SubscriptionEntity>,
): Boolean {
    // Short-circuits, so the lists are checked only when hasActiveSubscription is false; false
    // with two empty lists gives false.
    return hasActiveSubscription || socs.isNotEmpty() || bond.isNotEmpty()
}
