/*
 * Answers capability questions for the outdoor camera type. It is built like the indoor one, but
 * it lists a solar mount next to the light among the supported accessories. The light check is the
 * only answer that reads stored data, and the rest are constants.
 */
package com.talnonex.blink.common.device.module.camera.catalina

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalinaOutdoorCapabilities @Inject constructor(
    private val accessoryRepository: AccessoryRepository,
) : CameraCapabilities {
    /**
     * Looks up a LIGHT_ACCESSORY attached to this device id and reports true only when one is
     * found, so a solar mount alone leaves this false.
     */
    override suspend fun light(deviceId: Long): Boolean {
        return accessoryRepository
            .accessoryForTarget(deviceId, AccessoryType.LIGHT_ACCESSORY) != null
    }

    override suspend fun connection(deviceId: Long): Connection = Connection.LFR

    override fun connection(device: Camera): Connection {
        return Connection.LFR
    }

    override val ledControl = true

    override val temperatureCalibration = true

    override val earlyNotificationControl = true

    override val supportedAccessories: List<AccessoryType> =
        listOf(AccessoryType.LIGHT_ACCESSORY, AccessoryType.SOLAR_MOUNT)

    override val allowsWEP: Boolean = true
}
