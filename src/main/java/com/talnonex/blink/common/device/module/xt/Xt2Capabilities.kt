/*
 * Fixed feature flags for Xt2 devices as an injectable singleton. LED control is off, while
 * temperature calibration and early-notification control are on. Speaker volume control is left to
 * the DeviceCapabilities default.
 */
package com.talnonex.blink.common.device.module.xt

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Xt2Capabilities @Inject constructor(): DeviceCapabilities {

    override val ledControl: Boolean
        get() = false

    override val temperatureCalibration: Boolean
        get() = true

    override val earlyNotificationControl: Boolean
        get() = true

    /**
     * Both connection overloads return LFR without reading the id or the camera record, so the
     * suspend version does no lookup.
     */
    override suspend fun connection(deviceId: Long): Connection {
        return Connection.LFR
    }

    override fun connection(device: Camera): Connection {
       return Connection.LFR
    }
}
