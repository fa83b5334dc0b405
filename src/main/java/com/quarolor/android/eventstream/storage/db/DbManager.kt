/*
 * Room database at schema version 4 with the event stream table as its only entity, exposing that
 * table's DAO.
 */
package com.quarolor.android.eventstream.storage.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO
import com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry

@Database(
    entities = [EventStreamEntry::class],
    version = VERSION_CODE
)
abstract class DbManager : RoomDatabase() {
    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun eventStreamDao() : EventStreamDAO
}

private const val VERSION_CODE = 4
