/*
 * Room queries on the eventstream table, which isAnonymous splits into two queues that are read,
 * counted and deleted by id.
 */
package com.quarolor.android.eventstream.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quarolor.android.eventstream.db.entities.EventStreamEntry
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface EventStreamDAO {

    @Query("SELECT COUNT(*) FROM eventstream")
    fun countAll(): Single<Int>

    /**
     * isAnonymous splits rows into an anonymous queue (1) and an authorized queue (0).
     */
    @Query("SELECT COUNT(*) FROM eventstream WHERE isAnonymous = 1")
    fun countAnonymous(): Single<Int>

    @Query("SELECT COUNT(*) FROM eventstream WHERE isAnonymous = 0")
    fun countAuthorized(): Single<Int>

    /**
     * Unlike the per-queue reads, returns every row, with no limit and no ordering.
     */
    @Query("SELECT * FROM eventstream")
    fun getAllEvents(): Single<List<EventStreamEntry>>

    /**
     * Reads at most limit anonymous rows, lowest ids first.
     */
    @Query("SELECT * FROM eventstream WHERE isAnonymous = 1 ORDER BY id LIMIT :limit")
    fun getAnonymousEvents(limit: Int): Single<List<EventStreamEntry>>

    @Query("SELECT * FROM eventstream WHERE isAnonymous = 0 ORDER BY id LIMIT :limit")
    fun getAuthorizedEvents(limit: Int): Single<List<EventStreamEntry>>

    /**
     * Each id becomes one bound SQL variable, so the array size counts toward SQLite's
     * per-statement variable limit.
     */
    @Query("DELETE FROM eventstream WHERE id IN (:ids)")
    fun deleteEventsById(ids: Array<Int>): Completable

    @Query("DELETE FROM eventstream")
    fun deleteAllEvents(): Completable

    /**
     * With IGNORE, a row that conflicts on a key is skipped and the Completable still completes.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(eventStreamEntry: EventStreamEntry): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(eventStreamEntries: List<EventStreamEntry>): Completable
}
