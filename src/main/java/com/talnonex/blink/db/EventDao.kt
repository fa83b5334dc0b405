/*
 * Room access to the event table: reads the newest events together with their attached data,
 * inserts an event with its data in one transaction, and deletes events by id.
 */
package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import timber.log.Timber

@Dao
abstract class EventDao {

    @Transaction @Query("SELECT * FROM event ORDER BY timestamp DESC LIMIT :limit")
    abstract suspend fun getEvents(limit: Int): List<EventWithData>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    internal abstract fun insertEvent(event: Event): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    internal abstract fun insertEventData(eventData: List<EventData>)

    @Transaction
    open fun insertEvent(event: Event, eventData: List<EventData>) {
        // The event row goes in first because its generated id must be copied into every EventData
        // before those rows are inserted. Under @Transaction, an ABORT conflict in either insert
        // rolls back both.
        val id = insertEvent(event)
        // A -1 id is only logged here, and the loop below still runs.
        if (id == -1L) Timber.wtf("Failed to insert $event with event data $eventData")
        eventData.forEach { it.eventId = id }
        insertEventData(eventData)
    }

    @Query("DELETE FROM event WHERE id In(:ids)")
    abstract suspend fun deleteEvents(ids: List<Long>)
}
