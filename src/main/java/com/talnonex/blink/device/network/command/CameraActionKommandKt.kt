/*
 * Picks the first command in a list whose server target id, converted with the camera type mask
 * chosen by its target type, equals the given local camera id.
 */
@file:JvmName("CameraActionKommandKt")

package com.talnonex.blink.device.network.command

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask

fun List<CameraActionKommand>.kommandForCamera(localCameraId: Long): CameraActionKommand? {
    val target = this.firstOrNull {
        // A null target id rejects the command outright, and UNKNOWN targets never match, so the
        // result is null when no command fits.
        val targetId = it.targetId ?: return@firstOrNull false
        when(it.targetType) {
            CameraKommandTarget.LFR -> Camera.convertServerToLocalId(targetId, CameraTypeMask.CLASSIC) == localCameraId
            CameraKommandTarget.OWL -> Camera.convertServerToLocalId(targetId, CameraTypeMask.OWL) == localCameraId
            CameraKommandTarget.DOORBELL -> Camera.convertServerToLocalId(targetId, CameraTypeMask.LOTUS) == localCameraId
            CameraKommandTarget.UNKNOWN -> false
        }
    }
    return target
}
