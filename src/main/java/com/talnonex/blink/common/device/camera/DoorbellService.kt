/*
 * Carries out device operations for doorbell cameras. Most calls run on the IO dispatcher, look up
 * the camera locally by id, and then use its networkId and serverId to call the doorbell API. If
 * the camera is not found, the call returns a failed Result holding DeviceNotFoundException and
 * makes no network request. After a status refresh or settings save is posted, the command is
 * polled through the command API before the call returns. Live view picks one of two endpoints by
 * a feature flag, and chime camera lists can be read and replaced through two methods outside
 * DeviceService.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.commandpolling.pollUntilDone
import com.talnonex.blink.commandpolling.SupervisorKommand
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.UnsupportedDeviceOperationException
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.common.device.module.DeviceService
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.UpdateLotusBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DoorbellService @Inject constructor(
    private val api: DoorbellApi,
    private val commandApi: CommandApi,
    private val cameraRepository: CameraRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val featureResolver: FeatureResolver) : DeviceService {

    /**
     * The request to the API uses the camera's serverId, not the local deviceId passed in.
     */
    override suspend fun deleteDevice(deviceId: Long): Result<Unit>  = withContext(ioDispatcher) {
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            api.deleteDoorbell(networkId = camera.networkId, serverId = camera.serverId)
        } ?: Result.failure(DeviceNotFoundException)
    }

    /**
     * The posted command is polled with the local camera id until it is done, and the final state
     * is turned into a Result with toResult.
     */
    override suspend fun refreshStatus(deviceId: Long): Result<SupervisorKommand>  = withContext(ioDispatcher) {
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            api.postDoorbellStatusCommand(
                networkId = camera.networkId,
                serverId = camera.serverId
            ).pollUntilDone(
                api = commandApi,
                networkId = camera.networkId,
                cameraId = camera.id
            ).toResult()
        } ?: Result.failure(DeviceNotFoundException)
    }

    /**
     * Result.map converts the response to CameraConfig only on success, so an API failure reaches
     * the caller unchanged.
     */
    override suspend fun getSettings(deviceId: Long): Result<CameraConfig>  = withContext(ioDispatcher) {
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            api.getDoorbellConfig(networkId = camera.networkId, serverId = camera.serverId)
                .map { response -> response.toCameraConfig() }
        } ?: Result.failure(DeviceNotFoundException)
    }

    /**
     * The generic update body is wrapped in UpdateLotusBody before it is posted.
     */
    override suspend fun saveSettings(
        deviceId: Long,
        updateCameraBody: UpdateCameraBody
    ): Result<SupervisorKommand> = withContext(ioDispatcher) {
        // The call returns only after polling ends, so a slow command on the device delays the
        // caller by the same amount.
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            api.postDoorbellConfig(
                body = UpdateLotusBody(updateCameraBody),
                networkId = camera.networkId,
                serverId = camera.serverId
            ).pollUntilDone(
                api = commandApi,
                networkId = camera.networkId,
                cameraId = camera.id
            ).toResult()
        } ?: Result.failure(DeviceNotFoundException)
    }

    override suspend fun startLiveView(
        deviceId: Long,
        liveViewBody: LiveViewCommandPostBody
    ): Result<LiveViewCommandResponse> = withContext(ioDispatcher) {
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            // Fall back to the V1 live view endpoint when multi-client live view is off
            val supportMultiClient = featureResolver(Feature.MULTI_CLIENT_LIVE_VIEW)
            when(supportMultiClient) {
                true -> api.postLiveViewCommand(camera.networkId, camera.serverId, liveViewBody)
                false -> api.postLiveViewCommandV1(camera.networkId, camera.serverId, liveViewBody)
            }
        } ?: Result.failure(DeviceNotFoundException)
    }

    /**
     * This runs on the caller's dispatcher because it does no lookup or I/O.
     */
    override suspend fun toggleLight(
        deviceId: Long,
        toggleOn: Boolean
    ): Result<CameraActionKommand> {
        // Every device id gets the same failure, even an id with no matching camera.
        return Result.failure(UnsupportedDeviceOperationException)
    }

    /**
     * Only the chimeCameras list is kept from the response, and the return type is inferred as a
     * Result of that list.
     */
    suspend fun getChimeCameras(deviceId: Long) = withContext(ioDispatcher) {
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            api.getChimeCameras(networkId = camera.networkId, serverId = camera.serverId)
                .map { it.chimeCameras }
        } ?: Result.failure(DeviceNotFoundException)
    }

    /**
     * The whole id list is sent in one body and replaces the selection, and the ids are not
     * checked locally first.
     */
    suspend fun setChimeCameras(deviceId: Long, chimeCameraIds: List<Long>) = withContext(ioDispatcher) {
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            api.postChimeCameras(
                networkId = camera.networkId,
                serverId = camera.serverId,
                body = ChimeCamerasPostBody(chimeCameraIds)
            )
        } ?: Result.failure(DeviceNotFoundException)
    }
}
