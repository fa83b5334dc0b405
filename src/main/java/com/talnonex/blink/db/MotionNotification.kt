/*
 * Room row that pairs a video id with a camera id; the two together form the key.
 */
package com.talnonex.blink.db

import androidx.room.Entity

@Entity(tableName = "motion_notification", primaryKeys = ["video_id", "camera_id"])
data class MotionNotification(
    var video_id: Long,
    var camera_id: Long
)
