/*
 * Supplies the camera-action endpoint to the generic AbstractKommandPolling, typed as
 * CameraActionSupervisorKommand. By default it polls every second on Dispatchers.IO with no camera
 * and type Other.
 */
package com.talnonex.blink.device.network.command

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Duration

class CameraActionKommandPolling(
    private val commandApi: CommandApi,
    commandId: Long,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = Duration.ofSeconds(1),
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AbstractKommandPolling<CameraActionSupervisorKommand>(
    commandId,
    networkId,
    cameraId,
    type,
    pollingInterval,
    pollingDispatcher
) {
    /**
     * Takes the network id before the command id, the reverse of the constructor's order. It only
     * forwards both to commandApi.commandPollCameraAction.
     */
    override suspend fun cloudPoll(
        networkId: Long,
        commandId: Long
    ) = commandApi.commandPollCameraAction(networkId, commandId)
}
