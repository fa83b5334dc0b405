/*
 * Keeps one shared polling flow per network for camera action commands. startPollingForAction
 * wraps a CameraActionKommandPolling and stamps the action type onto every child in each update.
 * It ends after the first terminal state and shares the stream eagerly in appScope, replaying the
 * latest value, then records it under the network id. getNetworkCurrentPoller returns that record
 * or rebuilds one from CommandPollManager's current poll. Entries stay until
 * removePollerForNetwork is called.
 */
package com.talnonex.blink.device.network.command

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformWhile

@Singleton
class CameraKommandPoller @Inject constructor(
    private val commandApi: CommandApi,
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * A later poller for the same network replaces the earlier entry without cancelling it.
     */
    private val networkKommandPolls: ConcurrentHashMap<Long, SharedFlow<Polling<CameraActionSupervisorKommand>>> = ConcurrentHashMap()

    /**
     * Locks the same monitor as getNetworkCurrentPoller; add and remove rely only on the map's own
     * thread safety.
     */
    @Synchronized
    fun isSystemBusy(networkId: Long): Boolean {
        return this.networkKommandPolls[networkId] != null ||
                CommandPollManager.getCurrentCommandPoll(networkId) != null
    }

    fun getNetworkCurrentPoller(networkId: Long): SharedFlow<Polling<CameraActionSupervisorKommand>>? {
        synchronized(this) {
            var flow = this.networkKommandPolls[networkId]

            // If we can't find one, create a new poller from the CommandPollManager.
            if (flow == null) {
                // Falls back to the poll CommandPollManager holds for the network, with
                // maxErrorRetries left null. startPollingForAction stores the rebuilt flow, so
                // later calls reuse it.
                val currentCommandPoll =
                    CommandPollManager.getCurrentCommandPoll(networkId)
                flow = currentCommandPoll?.let {
                    startPollingForAction(
                        it.commandId,
                        networkId,
                        it.cameraId,
                        it.type
                    )
                }
            }

            // Null when neither the map nor CommandPollManager has a poll.
            return flow
        }
    }

    fun startPollingForAction(
        commandId: Long,
        networkId: Long,
        localCameraId: Long? = null,
        action: CommandPollingType,
        maxErrorRetries: Int? = null
    ): SharedFlow<Polling<CameraActionSupervisorKommand>> {
        val flow = CameraActionKommandPolling(
            commandApi = commandApi,
            commandId = commandId,
            networkId = networkId,
            cameraId = localCameraId,
            type = action,
            pollingDispatcher = ioDispatcher
        ).pollWithChildrenUpdates(maxErrorRetries)
            .transformWhile { state ->
                val supervisorKommand = when(state) {
                    is Polling.InProgress -> state.supervisor
                    is Polling.Terminal -> when(val term = state.result) {
                        is PollingResult.CompletedSuccess -> term.supervisor
                        is PollingResult.CompletedFailure -> term.supervisor
                        else -> null
                    }
                    else -> null
                }
                // This is null for terminal results other than the two completed ones, and then
                // nothing is tagged.
                val cameraKommand = (supervisorKommand as? CameraActionSupervisorKommand)
                // Overwrites commandType on each child in every update with the action this poll
                // was started for.
                cameraKommand?.children?.forEach { it.commandType = action }
                this@transformWhile.emit(state)
                // Emitting before the check still delivers the terminal state. For example,
                // InProgress, InProgress, Terminal gives three emissions and then completion.
                state !is Polling.Terminal
            }
            .shareIn(appScope, SharingStarted.Eagerly, replay = 1)
        // The entry outlives the finished flow, so isSystemBusy stays true until removal.
        addPollerToNetwork(networkId, flow)
        return flow
    }

    fun addPollerToNetwork(
        networkId: Long,
        flow: SharedFlow<Polling<CameraActionSupervisorKommand>>
    ) {
        networkKommandPolls[networkId] = flow
    }

    fun removePollerForNetwork(networkId: Long) {
        // Does nothing for an unknown network. A removed flow keeps running in appScope until it
        // reaches a terminal state.
        networkKommandPolls.remove(networkId)
    }
}
