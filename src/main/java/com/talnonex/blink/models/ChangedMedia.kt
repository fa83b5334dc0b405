/*
 * Gson-mapped holder for a list of media entries with purge IDs, a refresh count and a limit.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

class ChangedMedia {
    var media: List<OldMedia>? = null
    @field:SerializedName("event_purge_id") var eventPurgeId: Long = 0
    @field:SerializedName("media_purge_id") var mediaPurgeId: Long = 0
    @field:SerializedName("refresh_count") var refreshCount: Int = 0
    var limit: Int = 0
}
