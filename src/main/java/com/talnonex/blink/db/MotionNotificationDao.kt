/*
 * Room queries over motion_notification rows. Rows are inserted one at a time, read by camera or
 * all at once, and deleted by video or all together.
 */
package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MotionNotificationDao {
    /**
     * Inserting a pair that already exists replaces that row, so it never fails on a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(motionNotification: MotionNotification)

    @Query("SELECT * FROM motion_notification WHERE `camera_id` = :cameraId")
    fun getByCameraId(cameraId: Long): List<MotionNotification>

    /**
     * Removes the video's rows for every camera.
     */
    @Query("DELETE FROM motion_notification WHERE `video_id` = :videoId")
    fun deleteByVideoId(videoId: Long)

    @Query("SELECT * FROM motion_notification")
    fun getAll(): List<MotionNotification>

    @Query("DELETE FROM motion_notification")
    fun deleteAll()
}
