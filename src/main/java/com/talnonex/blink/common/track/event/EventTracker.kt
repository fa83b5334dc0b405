/*
 * Records tracking events without blocking the caller: each overload launches a coroutine in the
 * app scope on the IO dispatcher. Plain events become a timestamped Event plus one data row per
 * pair with its value turned into a string. Device events go to the repository as they are, and
 * event-stream events track themselves.
 */
package com.talnonex.blink.common.track.event

import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.db.Event
import com.talnonex.blink.db.EventData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import javax.inject.Inject
import javax.inject.Singleton
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class EventTracker @Inject constructor(
    internal val trackingRepository: TrackingRepository,
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    operator fun invoke(trackingEvent: TrackingEvent) {
        // Captured before the launch so the trace shows the calling code, not the coroutine.
        val stack = Exception().stackTraceToString()
        appScope.launch(ioDispatcher) {
            trackingRepository.insertEvent(
                Event(Instant.now(), trackingEvent.eventName),
                trackingEvent.eventData.map { (type, value) ->
                    EventData(0L, type, value.toString())
                },
                stack
            )
        }
    }

    operator fun invoke(deviceEvent: DeviceEvent) {
        appScope.launch(ioDispatcher) {
            trackingRepository.insertEvent(deviceEvent)
        }
    }

    operator fun invoke(esEvent: EventStreamBlinkEvent) {
        appScope.launch(ioDispatcher) {
            esEvent.track()
        }
    }

    /**
     * Overloads resolve by static type, so a DeviceEvent passed here takes the first invoke path.
     */
    fun track(trackingEvent: TrackingEvent) {
        invoke(trackingEvent)
    }
}
