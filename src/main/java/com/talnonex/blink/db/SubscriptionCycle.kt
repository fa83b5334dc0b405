/*
 * Holds a subscription's billing cycle, converted from the API's SubscriptionCycle. The optional
 * trial is converted only when it is present.
 */
package com.talnonex.blink.db

import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.db.enums.EnumAndString
import org.threeten.bp.OffsetDateTime

data class SubscriptionCycle(
    val state: EnumAndString<CycleState>,
    val action: EnumAndString<CycleAction>,
    val cycleAt: OffsetDateTime?,
    val trial: SubscriptionTrial?,
) {
    // Unknown state or action names map to OTHER while keeping the raw string
    constructor(subscriptionCycle: com.talnonex.blink.api.retrofit.SubscriptionCycle) : this(
        state = EnumAndString(enumValues<CycleState>().firstOrNull {it.name.equals(subscriptionCycle.state, true)} ?: CycleState.OTHER, subscriptionCycle.state),
        action = EnumAndString(enumValues<CycleAction>().firstOrNull {it.name.equals(subscriptionCycle.action, true)} ?: CycleAction.OTHER, subscriptionCycle.action),
        cycleAt = subscriptionCycle.cycleAt,
        trial = subscriptionCycle.trial?.let { SubscriptionTrial(it) },

    )
}
