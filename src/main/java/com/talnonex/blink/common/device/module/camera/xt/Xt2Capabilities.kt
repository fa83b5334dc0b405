/*
 * Constant capability flags and connection type for the XT2 camera, injected as one shared
 * instance; speakerVolumeControl is not overridden here, so it keeps the interface's value.
 */
package com.talnonex.blink.common.device.module.camera.xt

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Xt2Capabilities @Inject constructor() : CameraCapabilities {

    override val autoUpdateThumbnail = false
    override val ledControl = false
    override val temperatureCalibration = true
    override val earlyNotificationControl = true

    override val allowsWEP = true

    /**
     * Both overloads return LFR for any id or camera passed in, without doing any lookup.
     */
    override suspend fun connection(deviceId: Long): Connection {
        return Connection.LFR
    }

    override fun connection(device: Camera): Connection {
        return Connection.LFR
    }
}
