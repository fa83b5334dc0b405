package com.talnonex.blink.video.clip.media

import com.google.gson.annotations.SerializedName

/**
 * One page of the media list; [paginationKey] is null on the last page.
 */
data class MediaResponse(
    val media: List<BackendMedia> = listOf(),
    val limit: Int = 0,
    @SerializedName("pagination_key")
    val paginationKey: Long? = null
)
