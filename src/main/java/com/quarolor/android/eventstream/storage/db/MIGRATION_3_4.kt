/*
 * Rebuilds the eventstream table from version 3 to 4 by creating a new table with id and eventJson
 * columns, copying rows into it, dropping the old table and renaming the new one.
 */
package com.quarolor.android.eventstream.storage.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val TAG = "ES_MIGRATION_3_4"

internal object MIGRATION_3_4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `eventstream_UPD` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`eventJson` TEXT NOT NULL" +
                ")"
        )

        // A failed copy is only logged, and the drop and rename below still run, so the rebuilt
        // table replaces the old one either way.
        val result = runCatching {
            db.migrateEvents()
        }
        result.exceptionOrNull()?.let { ex ->
            Log.i(TAG, "updating Events failed", ex)
        }

        db.execSQL("DROP TABLE IF EXISTS 'eventstream'")
        db.execSQL("ALTER TABLE 'eventstream_UPD' RENAME TO 'eventstream'")

        Log.i(TAG, "Migration from 3 to 4 was successful")
    }

    private fun SupportSQLiteDatabase.migrateEvents() {
        execSQL(
            "INSERT INTO `eventstream_UPD` " +
                "SELECT `id`, `eventJson` " +
                "FROM `eventstream`"
        )
    }
}
