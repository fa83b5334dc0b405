/*
 * Answers capability questions for one camera model; all are constants except light support, which
 * is checked per device through the injected accessory repository.
 */
package com.talnonex.blink.common.device.module.camera.sedona

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SedonaCapabilities @Inject constructor(private val accessoryRepository: AccessoryRepository) : CameraCapabilities {
    override val ledControl = true
    override val temperatureCalibration = true
    /**
     * Both connection overloads report LFR regardless of argument.
     */
    override suspend fun connection(deviceId: Long) = Connection.LFR
    override fun connection(device: Camera) = Connection.LFR
    override val allowsWEP = true
    override val signalReporting = true

    /**
     * Returns true only when the repository finds a light accessory targeting this device id; a
     * null result gives false.
     */
    override suspend fun light(deviceId: Long): Boolean {
        return accessoryRepository.accessoryForTarget(deviceId, AccessoryType.LIGHT_ACCESSORY) != null
    }

    override val supportedAccessories = listOf(
        AccessoryType.LIGHT_ACCESSORY,
        AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY
    )
}
