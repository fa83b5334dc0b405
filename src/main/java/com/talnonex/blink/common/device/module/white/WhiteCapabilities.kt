/*
 * Declares White's fixed capabilities. Both connection lookups return LFR without reading the
 * camera or the repository, so an unknown id cannot fail here. Infrared, LED and speaker volume
 * control are off; temperature calibration and early notification control are on.
 */
package com.talnonex.blink.common.device.module.white

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WhiteCapabilities @Inject constructor() : DeviceCapabilities {

    // White only uses LFR
    override fun connection(device: Camera) : Connection = Connection.LFR
    override suspend fun connection(deviceId: Long): Connection = Connection.LFR

    override val infrared: Boolean = false

    override val temperatureCalibration: Boolean = true

    override val earlyNotificationControl: Boolean = true

    override val ledControl: Boolean = false

    // White has no speaker volume control.
    override val speakerVolumeControl: Boolean = false
}
