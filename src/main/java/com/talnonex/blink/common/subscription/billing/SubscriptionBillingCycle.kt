/*
 * Maps a billing cycle string to an entry that carries a string resource for its title.
 */
package com.talnonex.blink.common.subscription.billing

import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class SubscriptionBillingCycle(val cycle: String, @StringRes val title: Int) {

    MONTHLY("month", R.string.monthly),
    YEARLY("year", R.string.yearly),
    UNKNOWN("", R.string.unknown);

    companion object {
        /**
         * The match is exact and case-sensitive, so "Month", null or any unknown string yields
         * UNKNOWN.
         */
        fun get(cycle: String?): SubscriptionBillingCycle =
            entries.find { it.cycle == cycle } ?: UNKNOWN
    }
}
