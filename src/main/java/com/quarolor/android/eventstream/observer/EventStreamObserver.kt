/*
 * Process-wide observer registry: each added observer is stored under an id created for it, and
 * the caller keeps that id to remove it. Each event goes to every observer registered when
 * dispatch starts.
 */
package com.quarolor.android.eventstream.observer

import com.quarolor.android.eventstream.dtos.Event
import java.util.Collections

internal object EventStreamObserver {
    private val observers: MutableMap<EventObserverId, EventObserver> = Collections.synchronizedMap(mutableMapOf())
    internal fun addEventObserver(observer: EventObserver) : EventObserverId {
        val id = EventObserverId()
        observers[id] = observer
        return id
    }
    internal fun removeEventObserver(id: EventObserverId) {
        observers.remove(id)
    }
    internal fun onEvent(event: Event, eventRecord: EventRecord) {
        // Copying the values under the map's lock lets the callbacks run unlocked, even if one of
        // them adds or removes an observer.
        val snapshot = synchronized(observers) { observers.values.toList() }
        snapshot.forEach {
            it.onEvent(event, eventRecord)
        }
    }
}
