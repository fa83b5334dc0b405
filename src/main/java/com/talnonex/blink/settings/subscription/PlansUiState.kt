/*
 * Gathers plan data for three sources (Apple, Amazon, Blink) plus trial, device and redundancy
 * flags, then derives summary answers from the three SourcePlans. Every derived property is a
 * getter, so it is recomputed on each read and always matches the current copy. Lookups that pick
 * a source check Apple, then Amazon, then Blink, so an Apple plan wins when several exist.
 */
package com.talnonex.blink.settings.subscription

import com.talnonex.blink.common.subscription.SubscriptionSource

import kotlin.collections.listOfNotNull

data class PlansUiState(
    val hasTrial: Boolean = false,
    val applePlans: SourcePlans = SourcePlans(),
    val amazonPlans: SourcePlans = SourcePlans(),
    val blinkPlans: SourcePlans = SourcePlans(),
    val hasEligibleDevices: Boolean = false,
    val hasRedundantPlans: Boolean = false,
) {

    /**
     * A source counts as having a plan if it has a plus plan or any entry in any of its basic
     * lists.
     */
    val hasApplePlan: Boolean
        get() = applePlans.plusPlan != null || applePlans.hasBasicPlans

    val hasAmazonPlan: Boolean
        get() = amazonPlans.plusPlan != null || amazonPlans.hasBasicPlans

    val hasBlinkPlan: Boolean
        get() = blinkPlans.plusPlan != null || blinkPlans.hasBasicPlans

    /**
     * True when at least two sources hold a plus plan; for example, Apple and Blink plus plans
     * give size 2, so true, while one alone gives false.
     */
    val hasDuplicatePlusPlans: Boolean
        get() = listOfNotNull(
            amazonPlans.plusPlan,
            applePlans.plusPlan,
            blinkPlans.plusPlan
        ).size > 1

    /**
     * The source of the first non-null plus plan in the order Apple, Amazon, Blink; null when no
     * source has one.
     */
    val plusPlanSource: SubscriptionSource?
        get() = applePlans.plusPlan?.third
            ?: amazonPlans.plusPlan?.third
            ?: blinkPlans.plusPlan?.third

    /**
     * Uses the same source precedence, and each SourcePlans applies its own active, pending,
     * unattached order within the source.
     */
    val firstBasicPlanSource: SubscriptionSource?
        get() = applePlans.firstBasicPlanSource
            ?: amazonPlans.firstBasicPlanSource
            ?: blinkPlans.firstBasicPlanSource
}
