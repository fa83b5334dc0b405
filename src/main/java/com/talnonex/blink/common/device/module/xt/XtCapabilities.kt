/*
 * Fixed feature flags for Xt devices as an injectable singleton. They match Xt2Capabilities except
 * that speaker volume control is also switched off, and the connection is always LFR.
 */
package com.talnonex.blink.common.device.module.xt

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XtCapabilities @Inject constructor(): DeviceCapabilities {

    override val ledControl: Boolean
        get() = false

    override val temperatureCalibration: Boolean
        get() = true

    /**
     * Overridden to false here, whereas Xt2Capabilities keeps the interface default.
     */
    override val speakerVolumeControl: Boolean
        get() {return false}

    override val earlyNotificationControl: Boolean
        get() = true

    override suspend fun connection(deviceId: Long): Connection {
        return Connection.LFR
    }

    override fun connection(device: Camera): Connection {
       return Connection.LFR
    }
}
