/*
 * Declares fixed capabilities for this camera model as an injectable singleton. The model connects
 * over Wi-Fi without a sync module, has LED control and a siren, supports modular onboarding and
 * grouping, and has no temperature calibration.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CraneCapabilities @Inject constructor(): CameraCapabilities {
    override val requiresSyncModule: Boolean = false
    override val ledControl: Boolean = true
    override val siren: Boolean = true
    override val temperatureCalibration: Boolean = false
    override val maxBrightness: Int = 3
    override val supportsModularOnboarding: Boolean = true
    override val supportsGrouping = true

    /**
     * Both connection overloads return Wi-Fi without looking up the device, so every id or Camera
     * gets the same answer.
     */
    override suspend fun connection(deviceId: Long): Connection = Connection.WIFI
    override fun connection(device: Camera): Connection = Connection.WIFI
    /**
     * Reports a light as present for every device id, with no lookup.
     */
    override suspend fun light(deviceId: Long): Boolean = true
}
