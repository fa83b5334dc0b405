/*
 * Request body that carries a list of numeric media IDs as JSON.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Gson writes mediaList under the JSON key media_list.
 */
data class MediaListBody(
    @SerializedName("media_list")
    val mediaList: List<Long>
)
