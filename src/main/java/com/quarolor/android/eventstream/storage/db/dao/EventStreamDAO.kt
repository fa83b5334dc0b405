/*
 * Declares the Room queries for the eventstream table, and every read is ordered by ascending id,
 * so getEvents(limit) returns the oldest rows.
 */
package com.quarolor.android.eventstream.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry

@Dao
interface EventStreamDAO {
    @Query(value = "SELECT * FROM eventstream ORDER BY id ASC")
    suspend fun getAllEvents(): List<EventStreamEntry>

    @Query(value = "SELECT * FROM eventstream ORDER BY id ASC LIMIT :limit")
    suspend fun getEvents(limit: Int): List<EventStreamEntry>

    /**
     * Deletes only the rows whose ids are listed, and an id that is absent is simply skipped.
     */
    @Query(value = "DELETE FROM eventstream WHERE id IN (:ids)")
    suspend fun deleteEventsById(ids: Array<Int>)

    @Query(value = "SELECT COUNT(*) FROM eventstream")
    suspend fun countAll(): Int

    @Query(value = "DELETE FROM eventstream")
    suspend fun deleteAllEvents()

    /**
     * REPLACE overwrites a row with the same id, while an entry with id 0 gets a freshly generated
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventStreamEntry: EventStreamEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventStreamEntries: List<EventStreamEntry>)
}
