/*
 * Reports the indoor camera's features through DeviceCapabilities. Connection type and the LED,
 * temperature calibration and early notification flags are fixed constants, while light support is
 * looked up per device with a suspend call into the injected accessory repository. The class holds
 * no state of its own beyond that repository.
 */
package com.talnonex.blink.common.device.module.catalina

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Capabilities of the Catalina Indoor camera.
 */
@Singleton
class CatalinaIndoorCapabilities @Inject constructor(
    private val accessoryRepository: AccessoryRepository
) : DeviceCapabilities {
    /**
     * Both overloads return LFR without reading the id or the camera record, so the two answers
     * always agree.
     */
    override suspend fun connection(deviceId: Long): Connection = Connection.LFR
    override fun connection(device: Camera): Connection = Connection.LFR

    // The camera has a light only when a light accessory is attached to it.
    override suspend fun light(deviceId: Long): Boolean {
        // Any non-null result counts as having a light; the call suspends, so callers need a
        // coroutine.
        return accessoryRepository.accessoryForTarget(deviceId, AccessoryType.LIGHT_ACCESSORY) != null
    }

    override val ledControl: Boolean = true
    override val temperatureCalibration: Boolean = true
    override val earlyNotificationControl: Boolean = true

    /**
     * Only the light accessory is listed here; the outdoor model also lists the solar mount.
     */
    override val supportedAccessories: List<AccessoryType> = listOf(
        AccessoryType.LIGHT_ACCESSORY,
    )
}
