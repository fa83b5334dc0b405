/*
 * Implements the camera operations of CameraService by resolving a local device id to a stored
 * camera record, then calling the remote camera API with that record's networkId and serverId. A
 * failed lookup is returned as Result.failure(DeviceNotFoundException) rather than thrown. Several
 * operations post a command and then poll it through commandApi with pollUntilDone until it
 * finishes, turning the final state into a Result. The video-network operations are also gated by
 * the VO900 feature flag. Most methods switch to the injected IO dispatcher. The class keeps no
 * state of its own beyond its injected dependencies.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.TemperatureCalibrationPostBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.AddDeviceResponse
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.UnsupportedDeviceOperationException
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.camera.video.VideoNetworkTypeBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.accessories.LightAccessoryDao
import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.onboard.camera.AddCameraBody
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.VideoNetworksConfig

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One shared instance is safe to reuse because each call reads everything it needs from the
 * repository or the API.
 */
@Singleton
class ClassicCameraService @Inject constructor(
    private val api: CameraApi,
    private val commandApi: CommandApi,
    private val cameraRepository: CameraRepository,
    private val lightAccessoryDao: LightAccessoryDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val featureResolver: FeatureResolver,
) : CameraService {

    override suspend fun deleteDevice(deviceId: Long): Result<Unit> = withContext(ioDispatcher) {
        // Callers pass the local device id, but the API is addressed by networkId and serverId, so
        // every method starts with this lookup.
        val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: return@withContext Result.failure(DeviceNotFoundException)
        api.deleteCamera(camera.networkId, camera.serverId)
    }

    override suspend fun refreshStatus(deviceId: Long): Result<SupervisorKommand> = withContext(ioDispatcher) {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: return@withContext Result.failure(DeviceNotFoundException)
        val statusCommand = api.postCameraStatusCommand(camera.networkId, camera.serverId)
        // The command is posted with serverId, but polling uses camera.id together with networkId.
        statusCommand.pollUntilDone(commandApi, camera.networkId, camera.id).toResult()
    }

    override suspend fun getSettings(deviceId: Long): Result<CameraConfig> = withContext(ioDispatcher) {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: return@withContext Result.failure(DeviceNotFoundException)
        // The fetch result is returned directly, without polling, because no command is involved.
        api.getCameraConfig(camera.networkId, camera.serverId)
    }

    override suspend fun saveSettings(deviceId: Long, updateCameraBody: UpdateCameraBody): Result<SupervisorKommand> =
        withContext(ioDispatcher) {
            val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: return@withContext Result.failure(DeviceNotFoundException)
            val result = api.postCameraConfig(updateCameraBody, camera.networkId, camera.serverId)
            // The caller gets the finished SupervisorKommand only after polling ends, not the
            // initial response from postCameraConfig.
            result.pollUntilDone(commandApi, camera.networkId, camera.id).toResult()
        }

    override suspend fun startLiveView(deviceId: Long, liveViewBody: LiveViewCommandPostBody): Result<LiveViewCommandResponse> =
        withContext(ioDispatcher) {
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)
            // The live-view response is returned as soon as it is posted, without the polling that
            // the settings and status methods do.
            api.postLiveViewCommand(camera.networkId, camera.serverId, liveViewBody)
        }

    override suspend fun setVideoNetwork(deviceId: Long, networkType: VideoNetworkType): Result<SupervisorKommand> =
        withContext(ioDispatcher) {
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)
            // The flag is checked after the lookup, so a missing camera reports
            // DeviceNotFoundException even when VO900 is disabled.
            val isFeatureSupported = featureResolver(Feature.VO900)
            if (!isFeatureSupported) {
                return@withContext Result.failure(UnsupportedDeviceOperationException)
            }
            // Only the type's tag is sent in the request body, not the enum itself.
            val commandPostBody = VideoNetworkTypeBody(networkType.tag)
            val result = api.postVideoNetworkType(camera.networkId, camera.serverId, commandPostBody)
            result.pollUntilDone(commandApi, camera.networkId, camera.id).toResult()
        }

    override suspend fun getVideoNetwork(deviceId: Long): Result<VideoNetworksConfig> = withContext(ioDispatcher) {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: return@withContext Result.failure(DeviceNotFoundException)
        val isFeatureSupported = featureResolver(Feature.VO900)
        if (!isFeatureSupported) {
            return@withContext Result.failure(UnsupportedDeviceOperationException)
        }
        api.getVideoNetworkType(camera.networkId, camera.serverId)
    }

    override suspend fun toggleLight(deviceId: Long, toggleOn: Boolean): Result<CameraActionKommand> =
        withContext(ioDispatcher) {
            // The ON or OFF value is chosen before any lookup, so a failed lookup still returns
            // before any request is made.
            val lightControl = if (toggleOn) LightControl.ON else LightControl.OFF
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)
            // The light accessory is found by the camera's serverId. Its failures are plain
            // Throwables with messages, unlike the typed DeviceNotFoundException.
            val light = lightAccessoryDao.lightAccessoryForTarget(camera.serverId)
                ?: return@withContext Result.failure(Throwable("floodlight not found"))
            // A disconnected light fails locally, and no request reaches the API.
            if (!light.connected) return@withContext Result.failure(Throwable("floodlight is not eligible to toggle light"))
            api.postAccessoryLight(camera.networkId, camera.serverId, light.id, lightControl)
        }

    /**
     * There is no withContext here, so this runs on the caller's dispatcher, and the returned
     * Kommand is not polled.
     */
    override suspend fun saveCalibrateTemperature(
        deviceId: Long,
        temperatureCalibrationPostBody: TemperatureCalibrationPostBody,
    ): Result<Kommand> {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: return Result.failure(DeviceNotFoundException)
        return api.saveCalibrateTemperature(temperatureCalibrationPostBody, camera.networkId, camera.serverId)
    }

    /**
     * Like saveCalibrateTemperature, this runs on the caller's dispatcher. It picks one of two
     * separate endpoints rather than sending the flag in a body.
     */
    override suspend fun toggleTempAlert(deviceId: Long, enable: Boolean): Result<Unit> {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: return Result.failure(DeviceNotFoundException)
        return if (enable) {
            api.tempAlertEnable(camera.networkId, camera.serverId)
        } else {
            api.tempAlertDisable(camera.networkId, camera.serverId)
        }
    }

    /**
     * No local camera exists yet, so there is no lookup. systemId is used both as the body's
     * network and as the request's network argument.
     */
    override suspend fun addDevice(serialNumber: String, systemId: Long, registrationName: String?): Result<AddDeviceResponse> {
        val body = AddCameraBody(
            network = systemId,
            serial = serialNumber,
            name = registrationName,
        )

        return api.addCamera(body, systemId)
            .map {
                // For example, a response with camera.id 42 and command.id 7 maps to deviceId 42L
                // and commandId 7. An API failure passes through map unchanged.
                AddDeviceResponse(
                    deviceId = it.camera.id.toLong(),
                    commandId = it.command.id
                )
            }
    }

    override suspend fun snoozeDevice(cameraId: Long, snoozeDuration: Int): Result<Unit> =
        withContext(ioDispatcher) {
            val camera = cameraRepository.getCameraByIdSuspend(cameraId)
                ?: return@withContext Result.failure(DeviceNotFoundException)

            // The duration is forwarded as given inside SnoozeBody, with no range check here on
            // zero or negative values.
            api.snoozeCamera(camera.networkId, camera.serverId, SnoozeBody(snoozeDuration))
        }
}
