/*
 * Room-backed EventsStorage. Each write inserts through the DAO and then returns the total row
 * count. Reads return either a limited list or every event, and deletes remove either all rows or
 * the given ids.
 */
package com.quarolor.android.eventstream.storage.db

import com.quarolor.android.eventstream.storage.EventsStorage
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO
import com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry
import javax.inject.Inject

/**
 * Most ids bound in one delete statement, matching SQLite's long-standing default limit on
 * parameters.
 */
internal const val SQLITE_STATEMENT_MAX_VARS = 999

internal class DatabaseEventsStorage @Inject constructor(
    private val dao: EventStreamDAO
) : EventsStorage<EventStreamEntry> {

    override suspend fun storeEvent(event: EventStreamEntry): Int {
        dao.insert(event)
        return dao.countAll()
    }

    override suspend fun storeEvents(events: List<EventStreamEntry>): Int {
        dao.insert(events)
        return dao.countAll()
    }

    override suspend fun getEvents(limit: Int?): List<EventStreamEntry> {
        // A null limit reads every event; any other value goes to the DAO's limited query.
        return limit?.let { dao.getEvents(it) }
            ?: dao.getAllEvents()
    }

    override suspend fun clear() {
        dao.deleteAllEvents()
    }

    /**
     * Returns the number of rows left. For example, 2500 ids are deleted in chunks of 999, 999 and
     * 502.
     */
    suspend fun clear(ids: List<Int>): Int {
        // Delete in chunks to stay within SQLite's bound-variable limit per statement
        ids.chunked(SQLITE_STATEMENT_MAX_VARS).forEach { part ->
            val idsArray = part.toTypedArray()
            dao.deleteEventsById(idsArray)
        }
        return dao.countAll()
    }
}
