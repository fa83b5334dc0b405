/*
 * Gson model for the flag response, whose list sits under "feature_flags".
 */
package com.talnonex.blink.common.flag

import com.google.gson.annotations.SerializedName

data class FeatureFlagsResponse(@SerializedName("feature_flags") val featureFlags: List<FeatureFlag>)
