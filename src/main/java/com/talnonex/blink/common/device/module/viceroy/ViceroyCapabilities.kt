/*
 * Reports which features a Viceroy device supports: a fixed set of feature flags, plus a
 * connection type derived from the camera's lotus doorbell mode. The id-based lookup loads the
 * camera from the repository and delegates to the camera-based overload, so both paths give the
 * same result.
 */
package com.talnonex.blink.common.device.module.viceroy

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.camera.LotusDoorbellMode
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViceroyCapabilities @Inject constructor(
    private val cameraRepository: CameraRepository,
) : DeviceCapabilities {
    /**
     * Only LFR mode yields LFR; any other mode yields WIFI.
     */
    override fun connection(device: Camera) : Connection =
        if (device.lotusDoorbellMode == LotusDoorbellMode.LFR) Connection.LFR
        else Connection.WIFI

    /**
     * A missing camera throws DeviceNotFoundException instead of defaulting to WIFI.
     */
    override suspend fun connection(deviceId: Long): Connection =
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { connection(it) }  ?: throw DeviceNotFoundException

    // Viceroy does not have Calibration
    override val temperatureCalibration: Boolean = false

    override val chime: Boolean = true

    override val earlyNotificationControl: Boolean = true

    override val ledControl: Boolean = false

    override val alertVolumeControl: Boolean = true
}
