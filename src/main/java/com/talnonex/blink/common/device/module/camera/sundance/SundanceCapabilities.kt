/*
 * Declares the fixed feature set of the Sundance camera for the CameraCapabilities interface:
 * flags for onboarding, LED control, calibration, battery power and WEP, plus two supported
 * accessories. The connection type is constant, and light support is the only answer that depends
 * on stored data.
 */
package com.talnonex.blink.common.device.module.camera.sundance

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.accessories.AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY
import com.talnonex.blink.db.accessories.AccessoryType.LIGHT_ACCESSORY

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SundanceCapabilities @Inject constructor(
    private val accessoryRepository: AccessoryRepository,
) : CameraCapabilities {
    override val supportsModularOnboarding = true

    override val ledControl = true

    override val temperatureCalibration = true

    override val supportedAccessories: List<AccessoryType> = listOf(
        LIGHT_ACCESSORY,
        BATTERY_EXTENSION_PACK_ACCESSORY
    )

    override val batteryDriven = true

    override val allowsWEP = true

    /**
     * Both overloads ignore their argument and return LFR, so the suspend and plain paths always
     * agree.
     */
    override suspend fun connection(deviceId: Long) = Connection.LFR

    override fun connection(device: Camera) = Connection.LFR

    override suspend fun light(deviceId: Long): Boolean {
        // True once a light accessory is recorded for this device; no record gives false.
        return accessoryRepository.accessoryForTarget(deviceId, LIGHT_ACCESSORY) != null
    }
}
