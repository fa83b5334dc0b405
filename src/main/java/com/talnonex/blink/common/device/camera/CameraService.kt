package com.talnonex.blink.common.device.camera

import com.talnonex.blink.api.retrofit.TemperatureCalibrationPostBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.AddDeviceResponse
import com.talnonex.blink.common.device.DeviceService
import com.talnonex.blink.common.device.UnsupportedDeviceOperationException
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.VideoNetworksConfig

/**
 * Camera operations keyed by camera id alone, with no network id as CameraApi's paths need. Every
 * outcome, including failure, comes back as a Result.
 */
interface CameraService : DeviceService {

    /**
     * Get the settings of a device.
     */
    suspend fun getSettings(cameraId: Long): Result<CameraConfig>

    /**
     * Save the settings of a camera.
     */
    suspend fun saveSettings(
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ): Result<SupervisorKommand>

    /**
     * Turn on or off a Doorbell or Lotus floods
     */
    suspend fun toggleLight(cameraId: Long, toggleOn: Boolean): Result<CameraActionKommand>

    /**
     * Trigger a live view command for a device.
     */
    suspend fun startLiveView(
        cameraId: Long,
        liveViewBody: LiveViewCommandPostBody
    ): Result<LiveViewCommandResponse>

    /**
     * Enable or disable temperature alerts
     */
    suspend fun toggleTempAlert(cameraId: Long, enable: Boolean): Result<Unit>

    /**
     * Snooze enable a camera
     */
    suspend fun snoozeDevice(cameraId: Long, snoozeDuration: Int): Result<Unit>

    /**
     * Save the new calibration temperature value for the temperature sensor
     */
    suspend fun saveCalibrateTemperature(
        cameraId: Long,
        temperatureCalibrationPostBody: TemperatureCalibrationPostBody
    ): Result<Kommand>

    /**
     * Refresh the camera status.
     */
    suspend fun refreshStatus(cameraId: Long): Result<SupervisorKommand>

    /**
     * Get the network video is using on the device.
     */
    suspend fun getVideoNetwork(cameraId: Long): Result<VideoNetworksConfig> {
        // Default for cameras without a selectable video network. It fails through the Result
        // instead of throwing, so callers must check it. Implementations with support override
        // this.
        return Result.failure(UnsupportedDeviceOperationException)
    }

    /**
     * Set the network video is using on the device.
     */
    suspend fun setVideoNetwork(
        cameraId: Long,
        networkType: VideoNetworkType
    ): Result<SupervisorKommand> {
        // Same default as getVideoNetwork. Unless both are overridden, one side of the pair still
        // fails with UnsupportedDeviceOperationException.
        return Result.failure(UnsupportedDeviceOperationException)
    }

    /**
     * Adds the device to the Blink network.
     */
    suspend fun addDevice(
        serialNumber: String,
        systemId: Long,
        registrationName: String?
    ): Result<AddDeviceResponse>
}
