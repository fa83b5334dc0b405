/*
 * Moves the event table from schema 2 to 3. It creates a new table with an isAnonymous column,
 * copies the old rows into it, drops the old table and renames the new one into its place.
 */
package com.quarolor.android.eventstream.storage.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val TAG = "ES_MIGRATION_2_3"

internal object MIGRATION_2_3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `eventstream_UPD` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " `eventJson` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL)"
        )
        // If the copy fails, the failure is only logged and the old table is still dropped, so its
        // events do not reach version 3.
        runCatching {
            db.migrateEvents()
        }.onFailure {
            Log.i(TAG, "updating Events failed", it)
        }
        db.execSQL("DROP TABLE IF EXISTS 'eventstream'")
        db.execSQL("ALTER TABLE 'eventstream_UPD' RENAME TO 'eventstream'")
    }

    private fun SupportSQLiteDatabase.migrateEvents() {
        execSQL(
            "INSERT INTO `eventstream_UPD`" +
                " SELECT `id`, `eventJson`," +
                " CASE WHEN `eventJson` LIKE '%\"anonymousId\":\"%' THEN 1" +
                " ELSE 0 END" +
                " FROM `eventstream`"
        )
    }
}
