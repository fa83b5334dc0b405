/*
 * Reasons for not being eligible, each found by its wire string through the index operator.
 */
package com.talnonex.blink.common.subscription.upsell

enum class NotEligibleReason(override val reason: String) : EligibilityReason {
    HIGHEST_PLAN("highest_plan"),
    NO_ACTIVE_DEVICES("no_active_devices");

    companion object {
        operator fun get(reason: String?): EligibilityReason? {
            // For example, NotEligibleReason["highest_plan"] gives HIGHEST_PLAN, while null or
            // unmatched input gives null.
            return entries.firstOrNull { it.reason == reason }
        }
    }
}
