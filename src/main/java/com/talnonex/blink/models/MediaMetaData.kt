/*
 * Holds two optional values that Gson reads from snake_case JSON keys; both start as null.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

data class MediaMetaData(
    @SerializedName("no_media_reason")
    var noMediaReason: String? = null,
    @SerializedName("cv_detection")
    var cvDetection: List<String>? = null)
