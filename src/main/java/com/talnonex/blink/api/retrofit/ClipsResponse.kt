/*
 * Clip list response, with manifestId read from the manifest_id key.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.models.Clip

class ClipsResponse(
    @SerializedName("manifest_id") val manifestId: String,
    val clips: List<Clip>,
)
