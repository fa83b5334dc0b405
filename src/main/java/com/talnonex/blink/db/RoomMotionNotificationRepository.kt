/*
 * Singleton MotionNotificationRepository that forwards every call straight to the injected
 * MotionNotificationDao, one DAO method per repository method, with no caching or threading of its
 * own.
 */
package com.talnonex.blink.db

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoomMotionNotificationRepository @Inject constructor(private val motionNotificationDao: MotionNotificationDao)  :
    MotionNotificationRepository {
    override fun insert(motionNotification: MotionNotification) {
        motionNotificationDao.insert(motionNotification)
    }

    /**
     * Maps the repository's per-camera read onto the DAO's getByCameraId.
     */
    override fun getAllForCamera(cameraId: Long): List<MotionNotification> {
        return motionNotificationDao.getByCameraId(cameraId)
    }

    override fun deleteByVideoId(videoId: Long) {
        motionNotificationDao.deleteByVideoId(videoId)
    }

    override fun getAll(): List<MotionNotification> {
        return motionNotificationDao.getAll()
    }

    override fun deleteAll() {
        motionNotificationDao.deleteAll()
    }
}
