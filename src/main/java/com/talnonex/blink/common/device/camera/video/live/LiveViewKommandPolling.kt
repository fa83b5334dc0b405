/*
 * Polls the cloud for the state of a live-view command, using the shared base poller with a
 * live-view supervisor result. The wait between polls can be changed while polling runs. The
 * setter stores the new interval atomically and signals a channel when the value differs.
 * delayBetweenPolls waits on that channel, using the current interval as its timeout.
 */
package com.talnonex.blink.common.device.camera.video.live

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.device.network.command.AbstractKommandPolling
import com.talnonex.blink.utils.CommandPollingType
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit

class LiveViewKommandPolling(
    private val commandApi: CommandApi,
    commandId: Long,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.LiveView,
    pollingInterval: Duration = Duration.of(DEFAULT_LIVE_VIEW_POLLING_INTERVAL_IN_SECONDS, ChronoUnit.SECONDS),
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AbstractKommandPolling<LiveViewSupervisorKommand>(commandId, networkId, cameraId, type, pollingInterval, pollingDispatcher) {

    /**
     * Rendezvous plus trySend means a signal is delivered only if a poll delay is suspended in
     * receive right now; otherwise it is dropped and the new interval takes effect at the next
     * delay.
     */
    private val pollingIntervalChanged = Channel<Unit>(Channel.RENDEZVOUS)

    private val atomicPollingInterval = AtomicReference<Duration>(pollingInterval)

    override var pollingInterval: Duration
        get() = atomicPollingInterval.get()
        set(value) {
            // getAndSet returns the previous value, so re-setting an equal interval never wakes
            // the waiter.
            if (atomicPollingInterval.getAndSet(value) != value) {
                pollingIntervalChanged.trySend(Unit)
            }
        }

    override suspend fun cloudPoll(networkId: Long, commandId: Long): Result<LiveViewSupervisorKommand> {
        return commandApi.commandPollLiveView(networkId, commandId)
    }

    override suspend fun delayBetweenPolls() {
        // With the default of 1 second this waits up to 1000 ms and then yields null; a change
        // signal ends the wait sooner.
        withTimeoutOrNull(pollingInterval.toMillis()) {
            // Wakes up early when the polling interval is changed
            pollingIntervalChanged.receive()
        }
    }

    companion object {
        const val DEFAULT_LIVE_VIEW_POLLING_INTERVAL_IN_SECONDS = 1L
    }
}
