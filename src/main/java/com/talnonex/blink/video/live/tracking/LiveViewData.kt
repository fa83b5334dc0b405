/*
 * Sorts a camera into a tracking category using the capabilities of its device module.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.db.Camera

/**
 * Chime support is checked before connection type, so a chime-capable camera is DOORBELL whatever
 * its connection. With a null camera the connection lookup is skipped, and the result is UNKNOWN
 * unless chime is set.
 */
fun DeviceModules.cameraCategory(camera: Camera?): CameraCategory {
    val capabilities = this(camera).capabilities
    val connection = if (camera != null) capabilities.connection(camera) else null
    return when {
        capabilities.chime -> CameraCategory.DOORBELL
        connection == Connection.WIFI -> CameraCategory.WIFI
        connection == Connection.LFR -> CameraCategory.LFR
        else -> CameraCategory.UNKNOWN
    }
}
