/*
 * Answers capability questions for the indoor camera type as a singleton that is injected with an
 * accessory repository. Only the light check reads stored data. Every other answer is a fixed
 * value, and both connection overloads give LFR whatever device is passed.
 */
package com.talnonex.blink.common.device.module.camera.catalina

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.common.device.module.camera.TemperatureOperatingRange
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalinaIndoorCapabilities @Inject constructor(
    private val accessoryRepository: AccessoryRepository,
) : CameraCapabilities {
    /**
     * True only when the repository returns a non-null light accessory for this device id, so the
     * answer changes as light accessories are stored or removed.
     */
    override suspend fun light(deviceId: Long): Boolean {
        return accessoryRepository
            .accessoryForTarget(deviceId, AccessoryType.LIGHT_ACCESSORY) != null
    }

    override suspend fun connection(deviceId: Long): Connection = Connection.LFR

    override val ledControl = true

    override fun connection(device: Camera): Connection {
        return Connection.LFR
    }

    override val temperatureCalibration = true

    override val temperatureOperatingRange: TemperatureOperatingRange =
        TemperatureOperatingRange.INDOOR_RANGE

    override val earlyNotificationControl = true

    override val supportedAccessories: List<AccessoryType> = listOf(AccessoryType.LIGHT_ACCESSORY)

    override val allowsWEP: Boolean = true
}
