/*
 * Holds one camera entry with selection, firmware-support and status fields; localId converts the
 * server id using the OWL type mask, computed on every read.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask

data class ChimeCamera(
    val id: Long,
    val name: String,
    var selected: Boolean,
    var firmwareSupported: Boolean,
    var status: String
) {
    val localId: Long
        get() = Camera.convertServerToLocalId(id, CameraTypeMask.OWL)
}
