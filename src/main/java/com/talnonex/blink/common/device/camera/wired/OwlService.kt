/*
 * Carries out camera operations for one device type by looking up a local device id in
 * CameraRepository to get its networkId and serverId, then calling OwlApi with them. Every
 * operation returns a Result, and a missing camera becomes a DeviceNotFoundException failure
 * instead of a thrown exception. Status refreshes and settings saves post a command and then poll
 * it through CommandApi until it completes. Temperature calibration and temperature alerts are
 * reported as unsupported. Most methods run on the IO dispatcher, but addDevice runs in the
 * caller's context.
 */
package com.talnonex.blink.common.device.camera.wired

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.TemperatureCalibrationPostBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.AddDeviceResponse
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.UnsupportedDeviceOperationException
import com.talnonex.blink.common.device.camera.CameraService
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.UpdateOwlBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Has no mutable fields, so the single shared instance keeps no state between calls.
 */
@Singleton
class OwlService @Inject constructor(
    private val api: OwlApi,
    private val commandApi: CommandApi,
    private val cameraRepository: CameraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CameraService {

    override suspend fun deleteDevice(deviceId: Long): Result<Unit> =
        withContext(ioDispatcher) {
            // The elvis operator only handles a missing camera. A failed Result from deleteOwl is
            // not null, so it is returned unchanged.
            cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
                api.deleteOwl(networkId = camera.networkId, owlId = camera.serverId)
            } ?: Result.failure(DeviceNotFoundException)
        }

    override suspend fun refreshStatus(deviceId: Long): Result<SupervisorKommand> =
        withContext(ioDispatcher) {
            // Returning from withContext early skips the network call when the id is unknown.
            val camera = cameraRepository.getCameraByIdSuspend(deviceId)
                ?: return@withContext Result.failure(DeviceNotFoundException)

            // The command is posted with serverId, but the poll is keyed by networkId and the
            // local camera.id. The caller gets a Result only after polling finishes.
            api.postOwlStatusCommand(networkId = camera.networkId, owlId = camera.serverId)
                .pollUntilDone(commandApi, camera.networkId, camera.id)
                .toResult()
        }

    override suspend fun getSettings(deviceId: Long): Result<CameraConfig> =
        withContext(ioDispatcher) {
            // The map converts only a successful config response, so API failures pass through
            // unchanged.
            cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
                api.getOwlConfig(networkId = camera.networkId, owlId = camera.serverId)
                    .map { it.toCameraConfig() }
            } ?: Result.failure(DeviceNotFoundException)
        }

    override suspend fun saveSettings(
        deviceId: Long,
        updateCameraBody: UpdateCameraBody
    ): Result<SupervisorKommand> = withContext(ioDispatcher) {
        // The caller's UpdateCameraBody is wrapped in UpdateOwlBody before posting. It is then
        // polled the same way as refreshStatus.
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->

            val body = UpdateOwlBody(updateCameraBody)
            api.postOwlConfig(body, networkId = camera.networkId, owlId = camera.serverId)
                .pollUntilDone(commandApi, camera.networkId, camera.id)
                .toResult()
        } ?: Result.failure(DeviceNotFoundException)
    }

    override suspend fun startLiveView(
        deviceId: Long,
        liveViewBody: LiveViewCommandPostBody
    ): Result<LiveViewCommandResponse> = withContext(ioDispatcher) {
        // The live view response is returned directly, with no command polling.
        cameraRepository.getCameraByIdSuspend(deviceId)?.let { camera ->
            api.postLiveViewCommand(
                networkId = camera.networkId,
                owlId = camera.serverId,
                body = liveViewBody
            )
        } ?: Result.failure(DeviceNotFoundException)
    }

    override suspend fun toggleLight(
        deviceId: Long,
        toggleOn: Boolean
    ): Result<CameraActionKommand> =
        withContext(ioDispatcher) {
            // The when covers both Boolean values, so control is always set before the lookup.
            val control = when (toggleOn) {
                true -> LightControl.ON
                false -> LightControl.OFF
            }
            cameraRepository.getCameraByIdSuspend(deviceId)?.let {
                api.postLight(network = it.networkId, camera = it.serverId, lightControl = control)
            } ?: Result.failure(DeviceNotFoundException)

        }

    /**
     * This fails immediately without a repository lookup, so an unknown device id still gets
     * UnsupportedDeviceOperationException rather than DeviceNotFoundException.
     */
    override suspend fun saveCalibrateTemperature(
        deviceId: Long,
        temperatureCalibrationPostBody: TemperatureCalibrationPostBody
    ): Result<Kommand> = Result.failure(UnsupportedDeviceOperationException)

    /**
     * Like calibration, this fails without checking the device.
     */
    override suspend fun toggleTempAlert(deviceId: Long, enable: Boolean): Result<Unit> =
        Result.failure(UnsupportedDeviceOperationException)


    override suspend fun addDevice(
        serialNumber: String,
        systemId: Long,
        registrationName: String?
    ): Result<AddDeviceResponse> {
        // registrationName may be null and is passed through as the name.
        val body = AddOwlPostBody(
            serial = serialNumber,
            name = registrationName
        )
        // systemId is used directly as the network, since no local camera exists yet to look up.
        return api.postAddOwl(body, network = systemId).map {
            // Maps the response's owl.id to deviceId and its own id to commandId. For example,
            // owl.id 42 and id 7 give AddDeviceResponse(42, 7).
            AddDeviceResponse(deviceId = it.owl.id, commandId = it.id)
        }
    }

    override suspend fun snoozeDevice(cameraId: Long, snoozeDuration: Int): Result<Unit> =
        withContext(ioDispatcher) {
            // snoozeDuration is sent unchanged. The body is built before the lookup, even when the
            // camera turns out to be missing.
            val body = SnoozeBody(snoozeDuration)
            cameraRepository.getCameraByIdSuspend(cameraId)?.let {
                api.snoozeOwl(it.networkId, it.serverId, body)
            } ?: Result.failure(DeviceNotFoundException)
        }

}
