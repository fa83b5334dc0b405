/*
 * Suspending storage contract for events of type T, with an optional read limit and a full clear.
 */
package com.quarolor.android.eventstream.storage

interface EventsStorage<T> {

    suspend fun storeEvent(event: T) : Int
    suspend fun storeEvents(events: List<T>) : Int
    suspend fun getEvents(limit: Int? = null) : List<T>
    suspend fun clear()
}
