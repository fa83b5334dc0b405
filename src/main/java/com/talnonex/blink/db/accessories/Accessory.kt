/*
 * Flattens three accessory models (light, pan-tilt, battery extension pack) into one Accessory
 * record. The type field records which model it came from, and target records the device class it
 * attaches to.
 */
package com.talnonex.blink.db.accessories

import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessory

data class Accessory(
    val id: Long,
    val type: AccessoryType,
    val target: AccessoryTarget,
    val targetId: Long,
    val connected: Boolean?,
    val batteryStatus: BatteryStatus?,
    val calibrated: Boolean?,
) {
    /**
     * The target is fixed to CAMERA rather than copied from the light's own target field, and
     * calibrated is false rather than null.
     */
    constructor(lightAccessory: LightAccessory) : this(
        id = lightAccessory.id,
        type = AccessoryType.LIGHT_ACCESSORY,
        target = AccessoryTarget.CAMERA,
        targetId = lightAccessory.targetId,
        connected = lightAccessory.connected,
        batteryStatus = lightAccessory.batteryStatus,
        calibrated = false,
    )

    /**
     * Pan-tilt units supply no battery reading here, so batteryStatus is fixed to UNKNOWN and
     * target to OWL.
     */
    constructor(panTiltAccessory: PanTiltAccessory) : this(
        id = panTiltAccessory.id,
        type = AccessoryType.PAN_TILT_ACCESSORY,
        target = AccessoryTarget.OWL,
        targetId = panTiltAccessory.targetId,
        connected = panTiltAccessory.connected,
        batteryStatus = BatteryStatus.UNKNOWN,
        calibrated = panTiltAccessory.calibrated
    )

    /**
     * The pack's connection, battery and calibration state are not carried over, so all three
     * fields stay null.
     */
    constructor(batteryExtensionPackAccessory: BatteryExtensionPackAccessory) : this(
        id = batteryExtensionPackAccessory.id,
        type = AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY,
        target = AccessoryTarget.CAMERA,
        targetId = batteryExtensionPackAccessory.targetId,
        connected = null,
        batteryStatus = null,
        calibrated = null,
    )
}
