/*
 * Reports capabilities for this device type, where the connection depends on the stored camera's
 * doorbell mode. The id-based connection loads the camera through CameraRepository and delegates
 * to the Camera overload, so both give the same answer for the same record. LED and temperature
 * features are off, while early notification, alert volume and chime control are on.
 */
package com.talnonex.blink.common.device.module.lotus

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.camera.LotusDoorbellMode
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LotusCapabilities @Inject constructor(
    private val cameraRepository: CameraRepository
) : DeviceCapabilities {
    override val ledControl: Boolean = false

    override val temperatureCalibration: Boolean = false

    /**
     * A missing camera throws DeviceNotFoundException instead of assuming a connection.
     */
    override suspend fun connection(deviceId: Long): Connection =
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { connection(it)
        } ?: throw DeviceNotFoundException

    override val earlyNotificationControl: Boolean = true

    /**
     * Only LFR mode maps to Connection.LFR. Every other mode value gives WIFI.
     */
    override fun connection(device: Camera): Connection = when (device.lotusDoorbellMode) {
        LotusDoorbellMode.LFR -> Connection.LFR
        else -> Connection.WIFI
    }

    override val alertVolumeControl: Boolean = true
    override val chime: Boolean = true
}
