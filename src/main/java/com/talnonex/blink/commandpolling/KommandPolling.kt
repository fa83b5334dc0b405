/*
 * Connects the generic command-polling base class to CommandApi. Each cloud poll fetches the
 * command's current status by network and command id. The other constructor arguments pass
 * unchanged to the base class.
 */
package com.talnonex.blink.commandpolling

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit

class KommandPolling(
    private val commandApi: CommandApi,
    commandId: Long,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AbstractKommandPolling<SupervisorKommand>(
    commandId,
    networkId,
    cameraId,
    type,
    pollingInterval,
    pollingDispatcher
) {
    override suspend fun cloudPoll(networkId: Long, commandId: Long): Result<SupervisorKommand> =
        commandApi.commandPoll(networkId, commandId)

    companion object {
        // Polls every two seconds unless the caller passes another interval; both pollUntilDone
        // extensions also use this as their default.
        val DEFAULT_POLLING_INTERVAL: Duration = Duration.of(2, ChronoUnit.SECONDS)
    }
}
