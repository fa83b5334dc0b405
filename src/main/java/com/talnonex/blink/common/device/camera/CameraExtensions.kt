/*
 * Adds read-only Camera properties computed from the camera's stored status and doorbell mode.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.db.Camera

val Camera.online: Boolean
    get() = !offline

/**
 * Only an exact match with "offline" counts. Any other status string, including an unknown one,
 * makes online true.
 */
val Camera.offline: Boolean
    get() = status == CameraStatus.OFFLINE.status

val Camera.standalone: Boolean
    get() = lotusDoorbellMode == LotusDoorbellMode.STANDALONE
