package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fallback with LED control and temperature calibration off; the other flags keep the
 * CameraCapabilities defaults. Both connection overloads return Connection.LFR without reading the
 * device or its id.
 */
@Singleton
class UnknownDeviceCapabilities @Inject constructor(): CameraCapabilities {
    override val ledControl: Boolean = false
    override val temperatureCalibration: Boolean = false
    override suspend fun connection(deviceId: Long): Connection = Connection.LFR
    override fun connection(device: Camera): Connection = Connection.LFR
}
