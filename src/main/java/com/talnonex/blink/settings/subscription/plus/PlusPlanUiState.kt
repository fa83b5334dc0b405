/*
 * Holds the values the Plus plan screen shows, each with a default, so the screen has a complete
 * state before any subscription has been loaded.
 */
package com.talnonex.blink.settings.subscription.plus

import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.billing.SubscriptionBillingCycle
import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState

data class PlusPlanUiState(
    val subscriptionId: Long = 0,
    val cycleState: CycleState = CycleState.OTHER,
    val cycleAction: CycleAction = CycleAction.OTHER,
    val billingCycle: SubscriptionBillingCycle = SubscriptionBillingCycle.MONTHLY,
    val cycleDate: String = "",
    val subscriptionSource: SubscriptionSource = SubscriptionSource.BLINK
) {
    /**
     * True only for the PENDING cycle state, so the default OTHER state reads as not pending.
     */
    val isPending: Boolean
        get() = cycleState == CycleState.PENDING
}
