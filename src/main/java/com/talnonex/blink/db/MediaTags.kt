/*
 * Room table holding one detection tag per row for a clip. mediaId is a foreign key to
 * MediaEntry.id, so deleting or re-keying the clip deletes or updates its tags too.
 */
package com.talnonex.blink.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talnonex.blink.video.clip.media.CvDetectionType

@Entity(indices = [Index(value = ["mediaId"], name = "MediaTag_detection_media_id")],
        foreignKeys = [ForeignKey(
                entity = MediaEntry::class,
                parentColumns = ["id"],
                childColumns = ["mediaId"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
            )])
data class MediaTags(val mediaId: Long, val tag: CvDetectionType) {
    /**
     * Kept out of the constructor so callers omit it; the 0 default lets Room assign the id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Long = 0
}
