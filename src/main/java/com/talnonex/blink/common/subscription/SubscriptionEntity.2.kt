package com.talnonex.blink.common.subscription

import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.db.enums.SubscriptionType

/**
 * True only when an active PLUS plan exists alongside at least one BASIC plan that is active,
 * pending or unattached.
 */
val Collection<SubscriptionEntity>.hasRedundantPlans
    get() : Boolean {
        val activePlus = firstOrNull { it.type.type == SubscriptionType.PLUS && it.isActive() }
        val upcomingBasics = filter {
            it.type.type == SubscriptionType.BASIC &&
                setOf(CycleState.ACTIVE, CycleState.PENDING, CycleState.UNATTACHED).contains(it.cycle.state.type)
        }
        return activePlus != null && upcomingBasics.isNotEmpty()
    }
