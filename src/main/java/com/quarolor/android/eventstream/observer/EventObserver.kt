/*
 * Callback, implementable as a lambda, receiving an event with its EventRecord.
 */
package com.quarolor.android.eventstream.observer

import com.quarolor.android.eventstream.dtos.Event

fun interface EventObserver {
    fun onEvent(event: Event, eventRecord: EventRecord)
}
