/*
 * Serializable eligibility per source, keeping raw strings; state defaults to not_eligible and
 * reasons to empty.
 */
package com.talnonex.blink.common.subscription.upsell

import kotlinx.serialization.Serializable

@Serializable
data class UpsellEligibility(
    val source: String,
    val state: String = EligibilityState.NOT_ELIGIBLE.state,
    val reasons: List<String> = emptyList()
)
