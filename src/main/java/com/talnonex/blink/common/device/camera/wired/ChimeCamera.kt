package com.talnonex.blink.common.device.camera.wired

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask

/**
 * selected, firmwareSupported and status are mutable; localId is recomputed from id on each read.
 */
data class ChimeCamera(
    val id: Long,
    val name: String,
    var selected: Boolean,
    var firmwareSupported: Boolean,
    var status: String
) {
    // Server id mapped into the local id space of OWL cameras
    val localId: Long
        get() = Camera.convertServerToLocalId(id, CameraTypeMask.OWL)
}
