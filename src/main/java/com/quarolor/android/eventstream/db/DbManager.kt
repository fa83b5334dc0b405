/*
 * Room database for queued event entries, exposed through one DAO.
 */
package com.quarolor.android.eventstream.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quarolor.android.eventstream.db.dao.EventStreamDAO
import com.quarolor.android.eventstream.db.entities.EventStreamEntry

/**
 * Room schema version; changing the entry entity needs a bump here and a migration.
 */
private const val VERSION_CODE = 3

@Database(entities = [EventStreamEntry::class], version = VERSION_CODE)
abstract class DbManager : RoomDatabase() {

    abstract fun eventStreamDao(): EventStreamDAO
}
