package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * One clip or event of the changed-media list; Gson fills it, so absent JSON fields keep these
 * defaults.
 */
class OldMedia {
    var id: Long = 0
    @field:SerializedName("created_at") var createdAt: OffsetDateTime? = null
    @field:SerializedName("updated_at") var updatedAt: OffsetDateTime? = null
    var deleted: Boolean = false
    var device: String? = null
    @field:SerializedName("device_id") var deviceId: Long? = null
    @field:SerializedName("device_name") var deviceName: String? = null
    @field:SerializedName("network_id") var networkId: Long = 0
    @field:SerializedName("network_name") var networkName: String? = null
    var type: String? = null
    var source: String? = null
    var media: String? = null
    var thumbnail: String? = null
    var watched: Boolean? = null
    var metadata: MediaMetaData? = null
}
