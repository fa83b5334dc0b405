/*
 * Reasons that make a user eligible, each paired with its wire string and looked up by that
 * string.
 */
package com.talnonex.blink.common.subscription.upsell

enum class EligibleReason(override val reason: String)  : EligibilityReason {
    NEW_PURCHASE_OR_RESUBSCRIBE("new_purchase_or_resubscribe"),
    UPGRADE_PRIMARY_SOURCE("upgrade_primary_source"),
    UPGRADE_GOOGLE_ONLY("upgrade_google_only"),
    UPGRADE_APPLE_ONLY("upgrade_apple_only");

    companion object {
        /**
         * Returns the shared interface type, so results mix with NotEligibleReason lookups;
         * unknown strings give null.
         */
        operator fun get(reason: String?): EligibilityReason? {
            return entries.firstOrNull { it.reason == reason }
        }
    }
}
