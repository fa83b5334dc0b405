/*
 * Passes the ids, polling type, interval and dispatcher up to AbstractKommandPolling, with a
 * one-second interval and the IO dispatcher as defaults. It answers each cloudPoll by forwarding
 * to commandApi.commandPollWithChildren.
 */
package com.talnonex.blink.device.network.command

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Duration

/**
 * Command polling for supervisor commands with children.
 */
class SupervisorKommandChildrenPolling(
    private val commandApi: CommandApi,
    commandId: Long,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = Duration.ofSeconds(1),
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AbstractKommandPolling<SupervisorKommandWithChildren>(
    commandId = commandId,
    networkId = networkId,
    cameraId = cameraId,
    type = type,
    pollingInterval = pollingInterval,
    pollingDispatcher = pollingDispatcher
) {

    /**
     * The arguments of this call, not the constructor values, choose the command, and commandApi's
     * Result is returned as it is, with no error mapping here.
     */
    override suspend fun cloudPoll(networkId: Long, commandId: Long): Result<SupervisorKommandWithChildren> =
        commandApi.commandPollWithChildren(networkId, commandId)

}
