/*
 * Reports sedona capabilities: an LFR connection for every device, temperature calibration and LED
 * control, and the light and battery extension pack accessories; whether a light is present is
 * looked up per device in the accessory repository.
 */
package com.talnonex.blink.common.device.module.sedona

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Describes what a particular sedona device is capable of.
 */
@Singleton
class SedonaCapabilities @Inject constructor(
    private val accessoryRepository: AccessoryRepository,
) : DeviceCapabilities {

    override suspend fun connection(deviceId: Long) = Connection.LFR

    override fun connection(device: Camera) = Connection.LFR

    override val temperatureCalibration: Boolean = true
    override val ledControl: Boolean = true

    override val supportedAccessories: List<AccessoryType> = listOf(
        AccessoryType.LIGHT_ACCESSORY,
        AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY
    )

    /**
     * True only when the repository returns an accessory of type LIGHT_ACCESSORY for this device
     * id; a null result gives false.
     */
    override suspend fun light(deviceId: Long) = accessoryRepository
        .accessoryForTarget(deviceId, AccessoryType.LIGHT_ACCESSORY) != null

}
