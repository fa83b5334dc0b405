/*
 * Pairs a Feature name with whether that feature is enabled.
 */
package com.talnonex.blink.api.retrofit

import com.talnonex.blink.featureflag.Feature

data class FeatureFlag(
    val name: Feature,
    val enabled: Boolean
)
