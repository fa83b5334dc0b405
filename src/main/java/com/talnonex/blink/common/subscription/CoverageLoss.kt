/*
 * Enumerates coverage-loss states, each tied to the string form that get matches against.
 */
package com.talnonex.blink.common.subscription

enum class CoverageLoss(val loss: String) {
    LOST_TRIAL("lost_trial"),
    LOST_SUBSCRIPTION("lost_subscription"),
    GAIN("gain"),
    NONE("none");

    companion object {
        /**
         * Null or unknown strings yield NONE.
         */
        fun get(loss: String?): CoverageLoss {
            return entries.find { coverageLoss ->
                coverageLoss.loss == loss
            } ?: NONE
        }
    }
}
