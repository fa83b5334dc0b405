/*
 * Describes the Viceroy camera's fixed feature flags and decides how it connects. The lookup by id
 * loads the stored camera from CameraRepository and hands it to the per-camera check, which picks
 * LFR or WiFi from the camera's LotusDoorbellMode.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance that keeps no state besides the repository.
 */
@Singleton
class ViceroyCapabilities @Inject constructor(
    private val cameraRepository: CameraRepository
) : CameraCapabilities {
    override val alertVolumeControl = true
    override val chime = true
    override val requiresSyncModule = true
    override val ledControl = true
    override val buttonLedControl = true
    override val temperatureCalibration = true
    override val earlyNotificationControl = true
    override val aspectRatio: AspectRatio = AspectRatio.ONE_BY_ONE
    override val supportsModularOnboarding: Boolean = true
    override val mountable: Boolean = true
    override val batteryDriven: Boolean = true
    override val allowsWEP: Boolean = true
    override val signalReporting: Boolean = true
    /**
     * Throws DeviceNotFoundException when the repository has no camera for the id; otherwise the
     * result comes entirely from the Camera overload.
     */
    override suspend fun connection(deviceId: Long): Connection {
        cameraRepository.getCameraByIdSuspend(deviceId)?.let {
            return connection(it)
        } ?: run { throw DeviceNotFoundException }
    }

    /**
     * Only LotusDoorbellMode.LFR yields Connection.LFR; any other mode value falls through to
     * WIFI.
     */
    override fun connection(device: Camera): Connection {
        return if (device.lotusDoorbellMode == LotusDoorbellMode.LFR) Connection.LFR else Connection.WIFI
    }
}
