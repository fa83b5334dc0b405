/*
 * Maps account-linking state strings to enum values, treating any unknown string as unavailable.
 */
package com.talnonex.blink.common.account

enum class AmazonAccountLinkingViewState(val state: String) {
    AVAILABLE("available"),
    NOT_AVAILABLE("not_available"),
    NOT_AVAILABLE_YET("not_available_yet");

    companion object {
        fun get(state: String?): AmazonAccountLinkingViewState {
            // A null or unmatched string, such as "pending", falls through to NOT_AVAILABLE.
            return values().firstOrNull { it.state == state }
                    ?: NOT_AVAILABLE
        }
    }
}
