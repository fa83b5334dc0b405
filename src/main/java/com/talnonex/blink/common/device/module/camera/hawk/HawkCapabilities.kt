/*
 * Reports the Hawk model's camera capabilities as fixed constants and needs no database access.
 * Both connection overloads return Wi-Fi for any device, and light reports true for every id.
 */
package com.talnonex.blink.common.device.module.camera.hawk

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HawkCapabilities @Inject constructor(): CameraCapabilities {
    override val requiresSyncModule = false
    override val temperatureCalibration = false
    override val ledControl = true
    override val maxBrightness = 3
    override val allowsWEP = true
    override val supportsGrouping = true
    override suspend fun light(deviceId: Long) = true

    /**
     * The id is never looked up, so even an unknown id yields Wi-Fi instead of an error.
     */
    override suspend fun connection(deviceId: Long): Connection {
        return Connection.WIFI
    }

    override fun connection(device: Camera): Connection {
        return Connection.WIFI
    }

}
