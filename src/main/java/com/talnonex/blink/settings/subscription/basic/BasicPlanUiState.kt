/*
 * Holds one immutable snapshot of a basic plan's subscription, device and billing-cycle details
 * for display. Every field has a default, so BasicPlanUiState() builds a placeholder with zero
 * ids, empty text and fallback enum values.
 */
package com.talnonex.blink.settings.subscription.basic

import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.billing.SubscriptionBillingCycle
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState

data class BasicPlanUiState(
    val subscriptionId: Long = 0L,
    val deviceId: Long = 0L,
    val deviceName: String = "",
    val cycleState: CycleState = CycleState.OTHER,
    val cycleAction: CycleAction = CycleAction.OTHER,
    val billingCycle: SubscriptionBillingCycle = SubscriptionBillingCycle.MONTHLY,
    val cycleDate: String = "",
    val canMovePlan: Boolean = false,
    val subscriptionSource: SubscriptionSource = SubscriptionSource.BLINK,
    val upsellState: UpsellState = UpsellState.DISABLED
) {
    /**
     * Computed from cycleState on each read rather than stored, so it always matches cycleState
     * after a copy; only PENDING yields true.
     */
    val isPending: Boolean get() = cycleState == CycleState.PENDING
}
