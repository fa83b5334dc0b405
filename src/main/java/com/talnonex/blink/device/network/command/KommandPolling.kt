/*
 * Binds the AbstractKommandPolling base to the cloud command endpoint. It forwards the ids, the
 * camera, the polling type, the interval and the dispatcher to the base constructor, and its
 * results are typed as SupervisorKommand.
 */
package com.talnonex.blink.device.network.command

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit
import kotlin.Result

class KommandPolling(
    private val commandApi: CommandApi,
    commandId: Long,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AbstractKommandPolling<SupervisorKommand>(
    commandId,
    networkId,
    cameraId,
    type,
    pollingInterval,
    pollingDispatcher
) {

    /**
     * Each poll goes straight to commandApi.commandPoll with the network and command ids, and its
     * Result is returned unchanged, whether it succeeded or failed.
     */
    override suspend fun cloudPoll(networkId: Long, commandId: Long): Result<SupervisorKommand> {
        return commandApi.commandPoll(networkId, commandId)
    }

    companion object{
        /**
         * Two seconds between polls unless the caller passes another interval; the extension
         * functions use this default too.
         */
        val DEFAULT_POLLING_INTERVAL: Duration = Duration.of(2, ChronoUnit.SECONDS)
    }
}
