/*
 * Polls a live view command through CommandApi on the base class's polling loop, and lets the
 * interval change while polling runs. The interval is held in an atomic reference. The setter
 * signals a channel only when the value really changes. delayBetweenPolls waits on that channel
 * with the interval as its timeout, so a new interval cuts the current wait short.
 */
package com.talnonex.blink.activities.ui.liveview

import com.talnonex.blink.commandpolling.AbstractKommandPolling
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit

class LiveViewKommandPolling(
    private val commandApi: CommandApi,
    commandId: Long,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.LiveView,
    pollingInterval: Duration = Duration.of(DEFAULT_LIVE_VIEW_POLLING_INTERVAL_IN_SECONDS, ChronoUnit.SECONDS),
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AbstractKommandPolling(
    commandId = commandId,
    networkId = networkId,
    cameraId = cameraId,
    type = type,
    pollingInterval = pollingInterval,
    pollingDispatcher = pollingDispatcher
) {
    /**
     * With no capacity given this is a rendezvous channel, so trySend from the setter succeeds
     * only while delayBetweenPolls is suspended in receive; at any other time the signal is
     * dropped.
     */
    private val pollingIntervalChanged = Channel<Unit>()
    private val atomicPollingInterval = AtomicReference<Duration>(pollingInterval)

    override var pollingInterval: Duration
        get() = atomicPollingInterval.get()
        set(value) {
            // getAndSet swaps the value and compares it in one step, so setting one second while
            // the interval is already one second sends nothing and the current wait runs on.
            if (atomicPollingInterval.getAndSet(value) != value) {
                pollingIntervalChanged.trySend(Unit)
            }
        }

    override suspend fun cloudPoll(networkId: Long, commandId: Long) =
        commandApi.commandPollLiveView(networkId, commandId)

    // Waits for the polling interval, returning early when the interval is changed.
    override suspend fun delayBetweenPolls() = withTimeoutOrNull(pollingInterval.toMillis()) {
        pollingIntervalChanged.receive()
    }

    companion object {
        const val DEFAULT_LIVE_VIEW_POLLING_INTERVAL_IN_SECONDS = 1L
    }
}
