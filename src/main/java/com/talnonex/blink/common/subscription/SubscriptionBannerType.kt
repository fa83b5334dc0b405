/*
 * Maps raw banner type strings onto a fixed set of enum entries.
 */
package com.talnonex.blink.common.subscription

enum class SubscriptionBannerType(val type: String) {
    NONE("none"),
    TRIAL("trial"),
    EXTENDED_TRIAL("extended_trial");

    companion object {
        /**
         * Null or unrecognised strings fall back to NONE, so "promo" yields NONE.
         */
        fun get(type: String?) = entries.firstOrNull { it.type == type } ?: NONE
    }
}
