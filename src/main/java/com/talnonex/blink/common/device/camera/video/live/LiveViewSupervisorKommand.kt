/*
 * Live-view command status from the cloud, extending the supervisor fields with the media id the
 * repository reports once polling succeeds.
 */
package com.talnonex.blink.common.device.camera.video.live

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.command.SupervisorKommand

class LiveViewSupervisorKommand(
    networkId: Long,
    complete: Boolean,
    status: Int,
    statusMessage: String,
    statusType: String?,
    mediaId: Long?,
    children: List<Kommand>
) : SupervisorKommand(
    networkId,
    complete,
    status,
    statusMessage,
    statusType
) {
    /**
     * Gson fills this from the JSON key media_id.
     */
    @SerializedName("media_id")
    var mediaId = mediaId
}
