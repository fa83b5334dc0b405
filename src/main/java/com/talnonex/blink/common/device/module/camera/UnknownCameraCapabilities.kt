/*
 * Fixed capability answers for an unknown camera: LFR connection, LED control and temperature
 * calibration off, and WEP allowed.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.db.Camera

object UnknownCameraCapabilities : CameraCapabilities {

    /**
     * Ignores the id, so both overloads give LFR.
     */
    override suspend fun connection(deviceId: Long): Connection = Connection.LFR

    override fun connection(device: Camera): Connection = Connection.LFR

    override val ledControl: Boolean get() = false

    override val temperatureCalibration: Boolean get() = false

    override val allowsWEP: Boolean get() = true
}
