/*
 * Lists home-screen trial popup styles, each keyed by the string it is serialized as.
 */
package com.talnonex.blink.common.subscription.trial

enum class HomeScreenTrialPopupType(val type: String) {

    CAROUSEL("trial_carousel"),
    CAROUSEL_LOCAL_STORAGE("trial_carousel_ls"),
    SUMMARY("trial_summary"),
    EXTENDED_TRIAL("extended_trial"),
    LEGACY("legacy"),
    NONE("none");

    companion object {
        /**
         * Exact lookup; a null or unknown string gives NONE, the same as the popup's default
         * style.
         */
        fun get(type: String?): HomeScreenTrialPopupType = entries.find { it.type == type } ?: NONE
    }
}
