/*
 * Checks the flags that PlansUiState, SourcePlans and BasicPlanUiState derive from plain
 * constructor values, plus the string lookups on SubscriptionSource and SubscriptionBillingCycle.
 * PlansUiState holds one SourcePlans for each of Apple, Amazon and Blink, and its cross-source
 * flags read them in that order. Within a source, basic plans are read from the active list, then
 * the pending list, then the unattached list.
 */
package com.talnonex.blink.settings.subscription

import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.billing.SubscriptionBillingCycle
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.settings.subscription.basic.BasicPlanUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which plan source the Plans screen shows, duplicate Plus plans, and the plan-detail mappings. */
class PlanRulesTest {

    /**
     * Builds a source whose only content is a Plus plan with the given id and source.
     */
    private fun plus(id: Long, source: SubscriptionSource) = SourcePlans(plusPlan = Triple(id, true, source))

    @Test
    fun plusPlanSourcePrefersAppleThenAmazonThenBlink() {
        val all = PlansUiState(
            applePlans = plus(1, SubscriptionSource.APPLE),
            amazonPlans = plus(2, SubscriptionSource.AMAZON),
            blinkPlans = plus(3, SubscriptionSource.BLINK),
        )
        // With all three sources the result is APPLE; clearing Apple gives AMAZON, clearing Amazon
        // as well gives BLINK, and no plans give null.
        assertEquals(SubscriptionSource.APPLE, all.plusPlanSource)
        assertEquals(SubscriptionSource.AMAZON, all.copy(applePlans = SourcePlans()).plusPlanSource)
        assertEquals(
            SubscriptionSource.BLINK,
            all.copy(applePlans = SourcePlans(), amazonPlans = SourcePlans()).plusPlanSource
        )
        assertNull(PlansUiState().plusPlanSource)
    }

    @Test
    fun duplicatePlusPlansNeedTwoSources() {
        // A Plus plan from Blink alone is not a duplicate; an Apple plan and a Blink plan together
        // are.
        assertFalse(PlansUiState(blinkPlans = plus(3, SubscriptionSource.BLINK)).hasDuplicatePlusPlans)
        assertTrue(
            PlansUiState(
                applePlans = plus(1, SubscriptionSource.APPLE),
                blinkPlans = plus(3, SubscriptionSource.BLINK)
            ).hasDuplicatePlusPlans
        )
        assertFalse(PlansUiState().hasDuplicatePlusPlans)
    }

    @Test
    fun aSourceHasAPlanWithPlusOrAnyBasicPlan() {
        // A single unattached basic plan counts as a basic plan and as a Blink plan, but not as an
        // Apple plan.
        val unattachedOnly = SourcePlans(unattachedBasicPlans = listOf(7L to SubscriptionSource.BLINK))
        assertTrue(unattachedOnly.hasBasicPlans)
        assertTrue(PlansUiState(blinkPlans = unattachedOnly).hasBlinkPlan)
        assertFalse(PlansUiState(blinkPlans = unattachedOnly).hasApplePlan)
        assertFalse(SourcePlans().hasBasicPlans)
    }

    @Test
    fun firstBasicPlanSourceTakesActiveThenPendingThenUnattached() {
        val plans = SourcePlans(
            activeBasicPlans = listOf(Triple(1L, "Porch", SubscriptionSource.AMAZON)),
            pendingBasicPlans = listOf(Triple(2L, "Yard", SubscriptionSource.APPLE)),
            unattachedBasicPlans = listOf(3L to SubscriptionSource.BLINK),
        )
        // The active plan's source, AMAZON, wins even though the pending plan is APPLE and the
        // unattached plan is BLINK.
        assertEquals(SubscriptionSource.AMAZON, plans.firstBasicPlanSource)
        assertEquals(SubscriptionSource.APPLE, plans.copy(activeBasicPlans = emptyList()).firstBasicPlanSource)
        assertEquals(
            SubscriptionSource.BLINK,
            plans.copy(activeBasicPlans = emptyList(), pendingBasicPlans = emptyList()).firstBasicPlanSource
        )
        // Across sources Apple's first basic plan wins over Blink's.
        val state = PlansUiState(
            applePlans = SourcePlans(unattachedBasicPlans = listOf(9L to SubscriptionSource.APPLE)),
            blinkPlans = plans,
        )
        // Apple's only plan is unattached, yet it beats Blink's active plan, so the source order
        // is checked before the plan's state.
        assertEquals(SubscriptionSource.APPLE, state.firstBasicPlanSource)
    }

    @Test
    fun basicPlanIsPendingOnlyInThePendingCycleState() {
        assertTrue(BasicPlanUiState(cycleState = CycleState.PENDING).isPending)
        assertFalse(BasicPlanUiState(cycleState = CycleState.ACTIVE).isPending)
        // The default cycle state is not PENDING.
        assertFalse(BasicPlanUiState().isPending)
    }

    @Test
    fun unknownSourceAndCycleStringsFallBack() {
        // The lookup is case-sensitive: "amazon" finds AMAZON, while "Amazon" and "" fall back to
        // BLINK.
        assertEquals(SubscriptionSource.AMAZON, SubscriptionSource.get("amazon"))
        assertEquals(SubscriptionSource.BLINK, SubscriptionSource.get("Amazon"))
        assertEquals(SubscriptionSource.BLINK, SubscriptionSource.get(""))
        assertEquals(SubscriptionBillingCycle.YEARLY, SubscriptionBillingCycle.get("year"))
        // An unknown value such as "week", or null, gives UNKNOWN instead of failing.
        assertEquals(SubscriptionBillingCycle.UNKNOWN, SubscriptionBillingCycle.get("week"))
        assertEquals(SubscriptionBillingCycle.UNKNOWN, SubscriptionBillingCycle.get(null))
    }
}
