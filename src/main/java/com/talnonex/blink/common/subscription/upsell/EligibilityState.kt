/*
 * Maps raw eligibility state strings onto enum values, never failing on unknown input.
 */
package com.talnonex.blink.common.subscription.upsell

enum class EligibilityState(val state: String) {
    ELIGIBLE("eligible"),
    NOT_ELIGIBLE("not_eligible");

    companion object {
        fun get(state: String?): EligibilityState {
            // Null or unmatched input, for example "pending", falls back to NOT_ELIGIBLE instead
            // of null.
            return entries.firstOrNull { it.state == state } ?: NOT_ELIGIBLE
        }
    }
}
