/*
 * A local model of a battery extension pack accessory, built from a synced Accessory record.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.utils.sync.Accessory
import org.threeten.bp.OffsetDateTime

data class BatteryExtensionPackAccessory(
    val id: Long,
    val serial: String,
    val target: String,
    val targetId: Long,
    val createdAt: OffsetDateTime,
    val revision: String,
) {
    /**
     * Copies every field unchanged except targetId, which is converted from a server id to a local
     * camera id with the CLASSIC camera type mask.
     */
    constructor(batteryExtensionPackAccessory: Accessory) : this(
        batteryExtensionPackAccessory.id,
        batteryExtensionPackAccessory.serial,
        batteryExtensionPackAccessory.target,
        Camera.convertServerToLocalId(batteryExtensionPackAccessory.targetId, CameraTypeMask.CLASSIC),
        batteryExtensionPackAccessory.createdAt,
        batteryExtensionPackAccessory.revision
    )
}
