/*
 * Lets doorbell devices be used through the CameraService contract. Each call takes a local camera
 * id, looks the camera up in the repository, and then makes the matching doorbell API call with
 * that camera's networkId and serverId. When the repository has no such camera, most methods
 * return Result.failure(DeviceNotFoundException); otherwise they pass the API's Result through,
 * sometimes mapped. Status refresh and settings save start device commands and wait for them by
 * polling the command API before returning. Toggling a light is always rejected.
 */
package com.talnonex.blink.common.device.camera.doorbell

import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.TemperatureCalibrationPostBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.AddDeviceResponse
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.UnsupportedDeviceOperationException
import com.talnonex.blink.common.device.camera.CameraService
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.common.device.camera.wired.ChimeCamera
import com.talnonex.blink.common.device.camera.wired.ChimeCamerasPostBody
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.onboard.doorbell.add.AddLotusBody
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.UpdateLotusBody

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Two DoorbellApi instances are injected: api serves the lookup-based calls, and doorbellApi
 * serves the add and snooze calls.
 */
@Singleton
class DoorbellService @Inject constructor(
    private val api: DoorbellApi,
    private val commandApi: CommandApi,
    private val cameraRepository: CameraRepository,
    private val doorbellApi: DoorbellApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : CameraService {

    override suspend fun deleteDevice(deviceId: Long): Result<Unit> = withContext(ioDispatcher) {
        val device = cameraRepository.getCameraByIdSuspend(deviceId)
            ?: return@withContext Result.failure(DeviceNotFoundException)
        // Only the server call's Result is returned, and the local camera row is left untouched by
        // this method.
        api.deleteDoorbell(device.networkId, device.serverId)
    }

    override suspend fun refreshStatus(deviceId: Long): Result<SupervisorKommand> =
        withContext(ioDispatcher) {
            val device = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)
            // Polling uses the camera's networkId together with its local id, not its serverId.
            // The caller receives the final polled command state as a Result.
            api.postDoorbellStatusCommand(device.networkId, device.serverId)
                .pollUntilDone(commandApi, device.networkId, device.id).toResult()
        }

    override suspend fun getSettings(deviceId: Long): Result<CameraConfig> =
        withContext(ioDispatcher) {
            val device = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)
            // The server config is mapped to the shared CameraConfig type, and a failed fetch
            // passes through unmapped.
            api.getDoorbellConfig(device.networkId, device.serverId).map {
                it.toCameraConfig()
            }
        }

    override suspend fun saveSettings(
        deviceId: Long,
        updateCameraBody: UpdateCameraBody
    ): Result<SupervisorKommand> =
        withContext(ioDispatcher) {
            val device = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)

            // The generic camera update body is wrapped in the doorbell-specific UpdateLotusBody
            // before it is posted.
            val updateDoorbellBody = UpdateLotusBody(updateCameraBody)
            api.postDoorbellConfig(updateDoorbellBody, device.networkId, device.serverId)
                .pollUntilDone(commandApi, device.networkId, device.id).toResult()
        }

    override suspend fun startLiveView(
        deviceId: Long,
        liveViewBody: LiveViewCommandPostBody
    ): Result<LiveViewCommandResponse> = withContext(ioDispatcher) {
        val device = cameraRepository.getCameraByIdSuspend(deviceId)
            ?: return@withContext Result.failure(DeviceNotFoundException)
        api.postLiveViewCommand(
            networkId = device.networkId,
            doorbellId = device.serverId,
            body = liveViewBody
        )
    }

    suspend fun getChimeCameras(deviceId: Long): Result<List<ChimeCamera>> =
        withContext(ioDispatcher) {
            val device = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)
            // Only the chimeCameras list is kept from the response.
            api.getChimeCameras(device.networkId, device.serverId).map { it.chimeCameras }
        }

    suspend fun setChimeCameras(
        deviceId: Long,
        chimeCameraIds: List<Long>
    ): Result<Unit> = withContext(ioDispatcher) {
        val device = cameraRepository.getCameraByIdSuspend(deviceId)
            ?: return@withContext Result.failure(DeviceNotFoundException)
        // The given ids are sent as one body, so an empty list is posted unchanged.
        api.postChimeCameras(
            networkId = device.networkId,
            doorbellId = device.serverId,
            body = ChimeCamerasPostBody(chimeCameraIds)
        )
    }

    /**
     * No repository lookup happens here, so even an unknown id yields
     * UnsupportedDeviceOperationException rather than DeviceNotFoundException.
     */
    override suspend fun toggleLight(
        deviceId: Long,
        toggleOn: Boolean
    ): Result<CameraActionKommand> =
        Result.failure(UnsupportedDeviceOperationException)

    override suspend fun saveCalibrateTemperature(
        deviceId: Long,
        temperatureCalibrationPostBody: TemperatureCalibrationPostBody
    ): Result<Kommand> {
        // Unlike the calls above, this one does not switch to ioDispatcher and runs on the
        // caller's context.
        val device = cameraRepository.getCameraByIdSuspend(deviceId)
            ?: return Result.failure(DeviceNotFoundException)
        return api.postTemperatureCalibration(
            temperatureCalibrationPostBody,
            network = device.networkId,
            doorbellId = device.serverId
        )
    }

    override suspend fun toggleTempAlert(deviceId: Long, enable: Boolean): Result<Unit> {
        val device = cameraRepository.getCameraByIdSuspend(deviceId)
            ?: return Result.failure(DeviceNotFoundException)
        // The flag only chooses which endpoint is called, and both return Result<Unit>. This
        // method also stays on the caller's dispatcher.
        return if (enable) {
            api.postTempAlertEnable(network = device.networkId, doorbellId = device.serverId)
        } else {
            api.postTempAlertDisable(network = device.networkId, doorbellId = device.serverId)
        }
    }

    override suspend fun addDevice(
        serialNumber: String,
        systemId: Long,
        registrationName: String?
    ): Result<AddDeviceResponse> {
        // The doorbell mode is always set to LotusDoorbellMode.LFR. A null registrationName is
        // passed through as is.
        val addLotusBody = AddLotusBody(
            serial = serialNumber,
            doorbellMode = LotusDoorbellMode.LFR.mode,
            name = registrationName,
        )
        // No camera lookup is done here; systemId is sent directly as the network. On success, the
        // new doorbell's id and the add command's id are returned in AddDeviceResponse.
        return doorbellApi.addLotus(body = addLotusBody, network = systemId)
            .map { AddDeviceResponse(deviceId = it.doorbell.id, commandId = it.id) }
    }

    override suspend fun snoozeDevice(cameraId: Long, snoozeDuration: Int): Result<Unit> =
        withContext(ioDispatcher) {
            val device = cameraRepository.getCameraByIdSuspend(cameraId)
                ?: return@withContext Result.failure(DeviceNotFoundException)
            // cameraId is a local id and is resolved to the camera's serverId, which is sent as
            // lotusId. snoozeDuration is forwarded unchanged inside SnoozeBody.
            doorbellApi.snoozeLotus(
                networkId = device.networkId,
                lotusId = device.serverId,
                body = SnoozeBody(snoozeDuration = snoozeDuration),
            )
        }
}
