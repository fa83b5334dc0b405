/*
 * Live view supervisor command that passes network id, completion and status fields to
 * SupervisorKommand, and adds a nullable, mutable media id that Gson maps from media_id.
 */
package com.talnonex.blink.activities.ui.liveview

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.commandpolling.Kommand
import com.talnonex.blink.commandpolling.SupervisorKommand

class LiveViewSupervisorKommand(
    networkId: Long,
    complete: Boolean,
    status: Int,
    statusMessage: String,
    statusType: String?,
    @SerializedName("media_id")
    var mediaId: Long?,
    children: List<Kommand>
) : SupervisorKommand(
    networkId = networkId,
    complete = complete,
    status = status,
    statusMessage = statusMessage,
    statusType = statusType
)
