/*
 * Gson reads the flag list from the JSON key feature_flags.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class FeatureFlagsResponse(
    @SerializedName("feature_flags")
    val featureFlags: List<FeatureFlag>
)
