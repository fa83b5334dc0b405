/*
 * Defines the motion notification operations, mirroring the DAO but exposing the camera lookup as
 * getAllForCamera.
 */
package com.talnonex.blink.db

interface MotionNotificationRepository {
    fun insert(motionNotification: MotionNotification)
    fun getAllForCamera(cameraId: Long): List<MotionNotification>
    fun deleteByVideoId(videoId: Long)
    fun getAll(): List<MotionNotification>
    fun deleteAll()
}
