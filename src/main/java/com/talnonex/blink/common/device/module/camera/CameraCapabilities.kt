/*
 * Describes what a camera model supports, with defaults that each camera's capability class may
 * override; in this interface only ledControl, temperatureCalibration and the two connection
 * functions lack a default and must be supplied.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryType

interface CameraCapabilities : DeviceCapabilities {
    /**
     * Every camera needs a sync module unless its capabilities override this.
     */
    override val requiresSyncModule: Boolean
        get() = true
    val ledControl: Boolean
    val temperatureCalibration: Boolean
    val chime: Boolean
        get() = false
    val siren: Boolean
        get() = false
    val alertVolumeControl: Boolean
        get() = false
    val speakerVolumeControl: Boolean
        get() = true
    val autoUpdateThumbnail: Boolean
        get() = true
    /**
     * Zero by default, which a caller can read as no brightness control.
     */
    val maxBrightness: Int
        get() = 0
    val infrared: Boolean
        get() = true
    val batteryDriven: Boolean
        get() = false
    val aspectRatio: AspectRatio
        get() = AspectRatio.SIXTEEN_BY_NINE

    val temperatureOperatingRange: TemperatureOperatingRange
        get() = TemperatureOperatingRange.OUTDOOR_RANGE
    val signalReporting: Boolean
        get() = false
    val supportsGrouping: Boolean
        get() = false

    val buttonLedControl: Boolean
        get() = false

    /**
     * Whether the camera supports early notification control.
     */
    val earlyNotificationControl: Boolean
        get() = false

    val supportedAccessories: List<AccessoryType>
        get() = listOf()

    val mountable: Boolean
        get() = false

    /**
     * With the default empty list this is false for every accessory type.
     */
    fun supportsAccessory(type: AccessoryType) = supportedAccessories.contains(type)

    /**
     * Returns false without using deviceId unless a camera overrides it.
     */
    suspend fun light(deviceId: Long): Boolean {
        return false
    }

    /**
     * Two lookups: from a loaded Camera, which always yields a Connection, or from an id, which
     * may yield null.
     */
    fun connection(device: Camera): Connection
    suspend fun connection(deviceId: Long): Connection?
}
