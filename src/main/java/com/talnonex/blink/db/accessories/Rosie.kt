/*
 * Holds a local record of a Rosie accessory and builds it from the sync model, matching the target
 * string to an AccessoryTarget constant and turning the server camera id into a local OWL camera
 * id.
 */
package com.talnonex.blink.db.accessories

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.utils.sync.Rosie as SyncRosie
import org.threeten.bp.OffsetDateTime

data class Rosie(
    val id: Long,
    val serial: String,
    val connected: Boolean,
    val calibrated: Boolean,
    val target: AccessoryTarget,
    val targetId: Long, // Camera ID
    val createdAt: OffsetDateTime,
    val isNew: Boolean,
) {
    /**
     * Throws IllegalStateException through error() when the target string matches no
     * AccessoryTarget constant, so an unknown target stops the whole conversion instead of falling
     * back to a default.
     */
    constructor(rosie: SyncRosie, isNew: Boolean) : this(
        rosie.id,
        rosie.serial,
        rosie.connected,
        rosie.calibrated,
        AccessoryTarget.values().firstOrNull {
            // The match ignores case, so a lower-case server string still finds an upper-case enum
            // name.
            it.name.equals(rosie.target, ignoreCase = true)
        } ?: error("${rosie.target} is unrecognized as a ${AccessoryTarget::class.java}"),
        // The server's camera id is mapped to the local id of an OWL camera
        Camera.convertServerToLocalId(rosie.targetId, CameraTypeMask.OWL),
        rosie.createdAt,
        isNew
    )
}
