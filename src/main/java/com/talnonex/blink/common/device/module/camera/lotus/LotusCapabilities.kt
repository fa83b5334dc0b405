/*
 * Describes the Lotus doorbell's capabilities, where the connection type comes from stored camera
 * state. The id-based connection loads the camera from CameraRepository and hands it to the Camera
 * overload. That overload returns LFR when the doorbell mode is LFR and Wi-Fi otherwise.
 */
package com.talnonex.blink.common.device.module.camera.lotus

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LotusCapabilities @Inject constructor(
    private val cameraRepository: CameraRepository,
) : CameraCapabilities {
    override val ledControl = false
    override val requiresSyncModule = false
    override val temperatureCalibration = false
    override val alertVolumeControl = true
    override val chime = true
    override val buttonLedControl = true
    override val earlyNotificationControl = true
    override val allowsWEP = true

    /**
     * A null result from the repository throws DeviceNotFoundException, while a found camera
     * always reaches the Camera overload.
     */
    override suspend fun connection(deviceId: Long): Connection {
        return cameraRepository.getCameraByIdSuspend(deviceId)?.let {
            connection(it)
        } ?: throw DeviceNotFoundException
    }

    override fun connection(device: Camera): Connection {
        // Every doorbell mode other than LFR falls through to Wi-Fi.
        return if (device.lotusDoorbellMode == LotusDoorbellMode.LFR) {
            Connection.LFR
        } else {
            Connection.WIFI
        }
    }
}
