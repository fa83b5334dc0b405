/*
 * Registers new cameras, doorbells and wired Owl devices with a network, then follows the
 * server-side commands that the registration starts. To add a camera, the code picks a service
 * based on the identify response, polls the returned command id with the camera poller until a
 * terminal state, and pairs the device id with the final supervisor command. The automatic device
 * name is sent only when its feature flag is on. A doorbell connection check polls a refresh
 * command and returns only whether it succeeded.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.common.device.IdentifyDeviceResponse
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.wired.AddOwlPostBody
import com.talnonex.blink.common.device.camera.wired.AddOwlResponse
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.util.flatMapSuspend
import com.talnonex.blink.device.network.command.CameraActionSupervisorKommand
import com.talnonex.blink.device.network.command.CameraKommandPoller
import com.talnonex.blink.device.network.command.Polling
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.device.network.command.CameraActionKommandType

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.transformWhile

@Singleton
class OnboardingRepository @Inject constructor(
    private val doorbellApi: DoorbellApi,
    private val owlApi: OwlApi,
    private val commandApi: CommandApi,
    private val featureResolver: FeatureResolver,
    private val deviceModules: DeviceModules,
    val cameraKommandPoller: CameraKommandPoller
) {

    /**
     * runCatching catches any failure and turns it into false, whether it comes from the refresh
     * call, from polling, or from a final command that is not a SupervisorKommand.
     */
    suspend fun checkDoorbellConnection(networkId: Long, doorbellId: Long) = runCatching {
        doorbellApi.refreshLotusStatus(networkId, doorbellId)
            .getOrThrow()
            .pollUntilDone(commandApi, networkId, doorbellId)
            .toResult()
            .getOrThrow() as SupervisorKommand
    }.isSuccess

    suspend fun addDevice(
        deviceIdentity: IdentifyDeviceResponse,
        serialNumber: String,
        networkId: Long,
        automaticDeviceName: String,
        onFwUpdate: suspend () -> Unit
    ): Result<Pair<Long, CameraActionSupervisorKommand>> {
        // When the flag is off, null is sent in place of the automatic name.
        val deviceName =
            if (featureResolver(Feature.AUTOMATIC_DEVICE_NAME)) automaticDeviceName else null
        val service = deviceModules.cameras(deviceIdentity).service
        // A failed add skips polling. On success, the pair is split into device id and command id,
        // and the onboarding result is paired with that device id.
        return service.addDevice(serialNumber, networkId, deviceName)
            .flatMapSuspend { ids ->
                ids.let { (deviceId, commandId) ->
                    pollOnboarding(commandId, networkId, deviceId, onFwUpdate)
                        .toResult()
                        .map { commandKommand -> deviceId to commandKommand }
                }
            }
    }

    suspend fun addOwl(serialNumber: String, networkId: Long, automaticDeviceName: String): Result<AddOwlResponse> {
        val deviceName =
            if (featureResolver(Feature.AUTOMATIC_DEVICE_NAME)) automaticDeviceName else null
        val request = AddOwlPostBody(serialNumber, deviceName)
        return owlApi.postAddOwl(request, networkId)
    }

    /**
     * Returns the result of the terminal polling state. If the flow is empty or ends before any
     * terminal state, the method returns an Error that wraps an empty Throwable.
     */
    suspend fun pollOnboarding(
        commandId: Long,
        networkId: Long,
        deviceId: Long?,
        onFwUpdate: suspend () -> Unit
    ): PollingResult<CameraActionSupervisorKommand> {
        return cameraKommandPoller.startPollingForAction(
            commandId,
            networkId,
            deviceId,
            CommandPollingType.Other,
            NUMBER_POLLING_RETRY
        ).transformWhile { polling ->
            // Notify the caller when the onboarding includes a firmware update
            if (polling is Polling.InProgress &&
                polling.supervisor.children.any { child -> child.actionType == CameraActionKommandType.FW_UPDATE }
            ) {
                // This runs on every in-progress update that lists a firmware-update child, so the
                // callback can fire more than once.
                onFwUpdate.invoke()
            }
            emit(polling)
            // Returning false after the terminal state is emitted stops collection, so lastOrNull
            // receives that terminal value.
            polling !is Polling.Terminal
        }.lastOrNull().let { polling ->
            (polling as? Polling.Terminal)?.result
        } ?: PollingResult.Error(Throwable())
    }
}
