package com.talnonex.blink.common.subscription.upsell

/**
 * The extensions treat a null state the same as NONE or DISABLED.
 */
enum class UpsellState { AMAZON, BLINK, NONE, DISABLED;

    companion object {
        /** The state for a stored upsell source: Amazon and in-app purchases go to AMAZON; null or unknown is NONE. */
        fun fromString(source: String?): UpsellState = when (UpsellSource.get(source)) {
            UpsellSource.AMAZON, UpsellSource.IN_APP -> AMAZON
            UpsellSource.BLINK -> BLINK
            null -> NONE
        }
    }
}
