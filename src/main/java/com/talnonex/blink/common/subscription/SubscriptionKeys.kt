/*
 * Fixed text keys, each spelled the same as its constant name, are shared within the module. Code
 * that stores and reads values under a key must use the same constant for both.
 */
package com.talnonex.blink.common.subscription

internal object SubscriptionKeys {
    const val LAST_UPDATE_TIME = "LAST_UPDATE_TIME"
    const val LAST_SEEN_REDUNDANT_PLANS = "LAST_SEEN_REDUNDANT_PLANS"
    const val TRIAL_RENEWAL_ENABLED = "TRIAL_RENEWAL_ENABLED"
    const val BANNER_DAYS_REMAINING = "BANNER_DAYS_REMAINING"
    const val COVERAGE_CHANGE = "COVERAGE_CHANGE"
    const val COVERAGE_LOSS = "COVERAGE_LOSS"
    const val UPSELL_ELIGIBILITY = "UPSELL_ELIGIBILITY"
    const val UPSELL_SOURCE = "UPSELL_SOURCE"
    const val UPSELL_REASON = "UPSELL_REASON"
    const val TRIAL_POPUP_TYPE = "TRIAL_POPUP_TYPE"
}
