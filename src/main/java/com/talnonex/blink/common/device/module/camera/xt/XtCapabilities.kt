/*
 * Constant capability flags and connection type for the XT camera, injected as one shared
 * instance. Unlike Xt2Capabilities, this class sets speakerVolumeControl to false explicitly.
 */
package com.talnonex.blink.common.device.module.camera.xt

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XtCapabilities @Inject constructor() : CameraCapabilities {

    override val autoUpdateThumbnail: Boolean = false
    override val ledControl = false
    override val temperatureCalibration = true
    override val earlyNotificationControl = true
    override val speakerVolumeControl = false

    override val allowsWEP = true

    /**
     * Both overloads return LFR whatever id or camera is passed in, without any lookup.
     */
    override suspend fun connection(deviceId: Long): Connection {
        return Connection.LFR
    }

    override fun connection(device: Camera): Connection {
        return Connection.LFR
    }
}
