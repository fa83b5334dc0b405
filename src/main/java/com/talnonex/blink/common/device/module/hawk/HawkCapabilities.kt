/*
 * Answers every capability query with fixed values: both connection overloads return WIFI for any
 * device, LED control is on with a maximum brightness of 3, and temperature calibration is off.
 */
package com.talnonex.blink.common.device.module.hawk

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HawkCapabilities @Inject constructor() : DeviceCapabilities {

    override val temperatureCalibration: Boolean = false

    /**
     * The id is never looked up, so even an unknown id yields WIFI rather than an error.
     */
    override suspend fun connection(deviceId: Long): Connection = Connection.WIFI

    override fun connection(device: Camera): Connection = Connection.WIFI

    override val ledControl: Boolean = true

    override val maxBrightness: Int = 3

    override suspend fun light(deviceId: Long): Boolean = true
}
