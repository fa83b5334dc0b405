/*
 * Implements DeviceService for Owl cameras by turning a local device id into Owl API calls. Each
 * operation switches to ioDispatcher, loads the camera from CameraRepository, and returns
 * Result.failure(DeviceNotFoundException) when no camera is found, so no request is sent for an
 * unknown id. A found camera is addressed on the server by its networkId and serverId. Status
 * refresh and settings save post a command, then pass it to pollUntilDone with commandApi, while
 * the other operations return the API result directly.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.commandpolling.SupervisorKommand
import com.talnonex.blink.commandpolling.pollUntilDone
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.common.device.module.DeviceService
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.UpdateOwlBody
import com.talnonex.blink.api.retrofit.LightControl

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * As a singleton it keeps no mutable state of its own, and each call reads the camera afresh from
 * the repository.
 */
@Singleton
class OwlService @Inject constructor(
    val api: OwlApi,
    private val commandApi: CommandApi,
    val cameraRepository: CameraRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val featureResolver: FeatureResolver
) : DeviceService {
    override suspend fun deleteDevice(deviceId: Long): Result<Unit> = withContext(ioDispatcher) {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId)
        if (camera == null) Result.failure(DeviceNotFoundException) else {
            api.deleteOwl(camera.networkId, camera.serverId)
        }
    }

    /**
     * The command is posted with serverId, but polling is keyed by networkId and the local
     * camera.id, so these two ids must not be swapped.
     */
    override suspend fun refreshStatus(deviceId: Long): Result<SupervisorKommand> =
        withContext(ioDispatcher) {
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
            if (camera == null) Result.failure(DeviceNotFoundException) else {
                val initialCommand = api.postOwlStatusCommand(
                    camera.networkId,
                    camera.serverId
                )
                // A failed initial command is handed on to the poller as is
                initialCommand.pollUntilDone(
                    commandApi,
                    camera.networkId,
                    camera.id
                ).toResult()
            }
        }

    override suspend fun getSettings(deviceId: Long): Result<CameraConfig> =
        withContext(ioDispatcher) {
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
            if (camera == null) Result.failure(DeviceNotFoundException) else {
                // Result.map converts only a successful response, so a failed request keeps its
                // original exception.
                api.getOwlConfig(camera.networkId, camera.serverId).map { it.toCameraConfig() }
            }
        }

    override suspend fun saveSettings(
        deviceId: Long,
        updateCameraBody: UpdateCameraBody
    ): Result<SupervisorKommand> =
        withContext(ioDispatcher) {
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
            if (camera == null) Result.failure(DeviceNotFoundException) else {
                // The generic UpdateCameraBody is wrapped in UpdateOwlBody before posting, and the
                // returned command is polled the same way as in refreshStatus.
                val initialCommand = api.postOwlConfig(
                    UpdateOwlBody(updateCameraBody),
                    camera.networkId,
                    camera.serverId
                )
                initialCommand.pollUntilDone(
                    commandApi,
                    camera.networkId,
                    camera.id
                ).toResult()
            }
        }

    override suspend fun startLiveView(
        deviceId: Long,
        liveViewBody: LiveViewCommandPostBody
    ): Result<LiveViewCommandResponse> = withContext(ioDispatcher) {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId)
        if (camera == null) Result.failure(DeviceNotFoundException) else {
            // The flag is checked on every call, and both endpoints get the same networkId,
            // serverId and body, so only the route differs when MULTI_CLIENT_LIVE_VIEW is off.
            if (featureResolver(Feature.MULTI_CLIENT_LIVE_VIEW)) {
                api.postLiveViewCommand(camera.networkId, camera.serverId, liveViewBody)
            } else {
                api.postLiveViewCommandV1(camera.networkId, camera.serverId, liveViewBody)
            }
        }
    }

    override suspend fun toggleLight(deviceId: Long, toggleOn: Boolean): Result<CameraActionKommand> =
        withContext(ioDispatcher) {
            // For example, toggleOn = true sends LightControl.ON; the state is worked out before
            // the lookup, but an unknown id still fails without sending a request.
            val desired = if (toggleOn) LightControl.ON else LightControl.OFF
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
            if (camera != null) {
                api.postLight(camera.networkId, camera.serverId, desired)
            } else {
                Result.failure(DeviceNotFoundException)
            }
        }
}
