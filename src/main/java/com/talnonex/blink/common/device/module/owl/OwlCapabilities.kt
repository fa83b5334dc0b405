/*
 * Reports fixed owl capabilities: WiFi, LED and early notification control, no temperature
 * calibration, and only the pan-tilt accessory.
 */
package com.talnonex.blink.common.device.module.owl

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Describes what a particular owl device is capable of.
 */
@Singleton
class OwlCapabilities @Inject constructor() : DeviceCapabilities {

    /**
     * Both overloads ignore their argument, so every owl reports WiFi without any lookup.
     */
    override suspend fun connection(deviceId: Long) = Connection.WIFI

    override fun connection(device: Camera) = Connection.WIFI

    override val temperatureCalibration: Boolean = false
    override val ledControl: Boolean = true
    override val earlyNotificationControl: Boolean = true

    override val supportedAccessories: List<AccessoryType> = listOf(
        AccessoryType.PAN_TILT_ACCESSORY
    )

}
