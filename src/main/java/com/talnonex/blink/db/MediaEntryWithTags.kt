/*
 * Room query result pairing a MediaEntry with the MediaTags rows whose mediaId equals its id.
 */
package com.talnonex.blink.db

import androidx.room.Embedded
import androidx.room.Relation

data class MediaEntryWithTags(
    @Embedded var entry: MediaEntry,
    @Relation(parentColumn = "id", entityColumn = "mediaId")
    var tags: List<MediaTags>?
)
