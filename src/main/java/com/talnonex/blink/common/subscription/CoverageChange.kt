/*
 * Maps coverage-change codes to enum values, and get falls back to NO_CHANGE for null or unknown
 * strings.
 */
package com.talnonex.blink.common.subscription

enum class CoverageChange(val change: String) {
    NO_STORAGE_TRIAL("no_storage_trial"),
    NO_STORAGE_PLUS("no_storage_plus"),
    NO_STORAGE_BASIC("no_storage_basic"),
    BASIC("basic"),
    LOCAL_STORAGE("local_storage"),
    LOCAL_STORAGE_AND_SUBSCRIPTION("local_storage_and_subscription"),
    NO_CHANGE("no_change");

    companion object {
        /**
         * Scans entries for an exact code match; for example, "basic" gives BASIC.
         */
        fun get(change: String?) = entries.find { it.change == change } ?: NO_CHANGE
    }
}
