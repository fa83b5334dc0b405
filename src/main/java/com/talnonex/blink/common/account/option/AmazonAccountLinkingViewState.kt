package com.talnonex.blink.common.account.option

enum class AmazonAccountLinkingViewState(val state: String){
    AVAILABLE("available"),
    NOT_AVAILABLE("not_available"),
    NOT_AVAILABLE_YET("not_available_yet");

    /**
     * Matching is exact and case-sensitive, so "AVAILABLE" yields NOT_AVAILABLE.
     */
    companion object {
        /** Unknown or missing states fall back to [NOT_AVAILABLE]. */
        fun get(state: String?) =
            entries.firstOrNull { it.state == state } ?: NOT_AVAILABLE
    }
}
