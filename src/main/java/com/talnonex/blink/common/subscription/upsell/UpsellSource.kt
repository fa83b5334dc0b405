/*
 * Upsell sources with the string each is stored under.
 */
package com.talnonex.blink.common.subscription.upsell

enum class UpsellSource(val source: String) {
    AMAZON("amazon"),
    BLINK("blink"),
    IN_APP("in_app_purchase");

    companion object {
        /**
         * Exact, case-sensitive match; a null or unknown string returns null.
         */
        operator fun get(source: String?): UpsellSource? = entries.firstOrNull { it.source == source }
    }
}
