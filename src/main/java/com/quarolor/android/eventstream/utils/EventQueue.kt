package com.quarolor.android.eventstream.utils

import android.util.Log
import com.quarolor.android.eventstream.dtos.Event

object EventQueue {

    /**
     * withDefault only affects getValue; [] indexing still yields null for unknown subgroups,
     * which enqueue relies on.
     */
    private val queues: MutableMap<String, ArrayList<Event>> =
        mutableMapOf<String, ArrayList<Event>>().withDefault { arrayListOf() }

    /**
     * This queue supports multiple streams. If the [Event] object sent doesn't have any subgroup
     * defined, an error is logged and the event is dropped. Please be sure that they have a value assigned.
     */
    fun enqueue(event: Event) {
        val subGroup = event.subgroup()
        if (subGroup.isEmpty()) {
            Log.e("EventQueue", "The event [${event.name()}] must have a subGroup value!")
            return
        }
        synchronized(queues) {
            // Appends to the existing list, or starts a one-element list on first use.
            queues[subGroup]?.add(event) ?: queues.put(subGroup, arrayListOf(event))
        }
    }

    // Returns null when no events are queued for the requested stream
    fun events(subGroup: String): ArrayList<Event>? =
        synchronized(queues) { queues[subGroup]?.let { ArrayList(it) } }

    // Returns null when no events are queued for the requested stream
    fun clear(subGroup: String): ArrayList<Event>? = synchronized(queues) { queues.remove(subGroup) }

    /**
     * Drops the queued events of every subgroup.
     */
    internal fun clearAll() = synchronized(queues) { queues.clear() }
}
