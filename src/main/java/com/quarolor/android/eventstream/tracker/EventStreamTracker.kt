/*
 * Turns events into JSON and notifies the observer at once. It then, on a background IO scope,
 * either sends high-priority events directly or stores low-priority ones in the database for a
 * later flush. trackEvents starts that flush, and trackEnqueueEvents replays the queued events for
 * this app subgroup through trackEvent before clearing them. Every coroutine failure on that scope
 * ends up in one shared handler.
 */
package com.quarolor.android.eventstream.tracker

import com.quarolor.android.architecture.coroutines.DispatcherProvider
import com.quarolor.android.eventstream.EventStreamRepositoryV2
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.Event
import com.quarolor.android.eventstream.dtos.EventToJsonMapper
import com.quarolor.android.eventstream.dtos.Priority
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.observer.EventStreamObserver
import com.quarolor.android.eventstream.utils.EventQueue
import com.quarolor.android.eventstream.events.LogEvent
import com.quarolor.ringexceptiontracker.RingExceptionSeverity
import com.quarolor.ringexceptiontracker.RingExceptionTracker
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class EventStreamTracker @Inject internal constructor(
    dispatchers: DispatcherProvider,
    private val eventToJsonMapper: EventToJsonMapper,
    private val repository: EventStreamRepositoryV2,
    private val config: ESClientConfig,
    private val authInfoProvider: AuthInfoProvider,
) {
    /**
     * SupervisorJob keeps one failed send or insert from cancelling the scope and later launches.
     * Errors reach the handler, which reports an oversized entity as a log event and anything else
     * as a non-fatal.
     */
    private val flushScope = CoroutineScope(
        SupervisorJob() + dispatchers.io +
            CoroutineExceptionHandler { _, error ->
                when (error) {
                    is EventStreamRepositoryV2.TooLargeEntityError -> {
                        LogEvent(LogEvent.LogLevel.ERROR, error.message ?: "TooLargeEntityError").track()
                    }

                    else -> {
                        RingExceptionTracker.logNonFatal(error, RingExceptionSeverity.ERROR)
                    }
                }
            }
    )

    /**
     * The user id the auth info provider reports at the time of reading.
     */
    val userId: String?
        get() = authInfoProvider.getUserId()

    fun trackEvent(event: Event) {
        // A null mapping result drops the event, so the observer is not notified and nothing is
        // sent or stored.
        val (eventJson, eventJsonForObserver) = eventToJsonMapper.toJson(
            event,
            authInfoProvider.getUserId(),
        ) ?: return

        // The observer is notified right away, regardless of whether the later
        // insert of the event into the database succeeds
        EventStreamObserver.onEvent(event, eventJsonForObserver)

        flushScope.launch {
            when (val priority = event.priority()) {
                is Priority.High -> {
                    repository.sendSingleEvent(eventJson)
                }

                is Priority.Low -> {
                    repository.insert(eventJson)
                }
            }
        }
    }

    /**
     * Returns the launched Job, and by default the database cache is flushed in chunks.
     */
    internal fun trackEvents(
        mode: EventStreamRepositoryV2.SendingMode = EventStreamRepositoryV2.SendingMode.CHUNKED_FLUSH,
    ) = flushScope.launch {
        repository.flushDBCache(mode)
    }

    internal fun trackEnqueueEvents() {
        // Events are replayed before the queue is cleared, since clearing first would lose them.
        EventQueue.events(config.appSubGroup)?.forEach { event -> trackEvent(event) }
        EventQueue.clear(config.appSubGroup)
    }
}
