/*
 * Pairs a flag name with its state; feature re-resolves the name on each read.
 */
package com.talnonex.blink.common.flag

data class FeatureFlag(
    val name: String,
    val enabled: Boolean,
) {
    val feature: Feature
        get() = Feature.get(name)
}
