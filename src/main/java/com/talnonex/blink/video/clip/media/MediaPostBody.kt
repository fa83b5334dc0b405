package com.talnonex.blink.video.clip.media

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.db.Camera
import com.talnonex.blink.video.clip.ClipTag

/**
 * The filters of one media list request: the tags as the server names them, and each chosen
 * device by its server id and type. Empty lists mean no filter.
 */
class MediaPostBody(tags: List<ClipTag>, devices: List<Camera>) {
    @SerializedName("tags")
    val tags: List<String> = tags.map { it.tag }

    @SerializedName("devices")
    val devices: List<Device> = devices.map { Device(it.serverId, it.type) }

    class Device(
        @SerializedName("id") val id: Long,
        @SerializedName("type") val type: String
    )
}
