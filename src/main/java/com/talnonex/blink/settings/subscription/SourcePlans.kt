/*
 * Holds one source's plus plan and its basic plans, split into active, pending and unattached
 * lists. Each entry carries its SubscriptionSource as the last element.
 */
package com.talnonex.blink.settings.subscription

import com.talnonex.blink.common.subscription.SubscriptionSource

import kotlin.collections.firstOrNull

data class SourcePlans(
    val plusPlan: Triple<Long, Boolean, SubscriptionSource>? = null,

    val activeBasicPlans: List<Triple<Long, String, SubscriptionSource>> = emptyList(),

    val pendingBasicPlans: List<Triple<Long, String, SubscriptionSource>> = emptyList(),

    val unattachedBasicPlans: List<Pair<Long, SubscriptionSource>> = emptyList(),
) {

    /**
     * True if any basic list is non-empty; the plus plan is ignored here.
     */
    val hasBasicPlans: Boolean
        get() = activeBasicPlans.isNotEmpty() ||
                pendingBasicPlans.isNotEmpty() ||
                unattachedBasicPlans.isNotEmpty()

    /**
     * Takes the first entry's source, searching active, then pending, then unattached lists; null
     * only when all three are empty.
     */
    val firstBasicPlanSource: SubscriptionSource?
        get() = activeBasicPlans.map { it.third }.firstOrNull()
            ?: pendingBasicPlans.map { it.third }.firstOrNull()
            ?: unattachedBasicPlans.map { it.second }.firstOrNull()
}
