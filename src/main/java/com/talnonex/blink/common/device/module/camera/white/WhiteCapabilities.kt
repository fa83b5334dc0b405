/*
 * Declares the fixed feature set of one camera model as an injected singleton implementing
 * CameraCapabilities.
 */
package com.talnonex.blink.common.device.module.camera.white

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.common.device.module.camera.TemperatureOperatingRange
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WhiteCapabilities @Inject constructor() : CameraCapabilities {
    override val autoUpdateThumbnail = false
    override val infrared = false
    override val ledControl = false
    override val speakerVolumeControl = false
    override val temperatureCalibration = true
    override val temperatureOperatingRange = TemperatureOperatingRange.INDOOR_RANGE
    override val earlyNotificationControl = true
    override val allowsWEP = true
    /**
     * Both overloads return LFR without reading the id or the Camera. Callers therefore get the
     * same connection type whether they hold a full record or only an id, and the suspend form
     * does no lookup or waiting.
     */
    override suspend fun connection(deviceId: Long): Connection =
            Connection.LFR
    override fun connection(device: Camera): Connection =
            Connection.LFR
}
