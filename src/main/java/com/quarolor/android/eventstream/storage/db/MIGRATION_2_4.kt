/*
 * Declares a Room migration from version 2 straight to 4 that leaves the schema untouched and only
 * logs.
 */
package com.quarolor.android.eventstream.storage.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val TAG = "ES_MIGRATION_2_4"

internal object MIGRATION_2_4 : Migration(2, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Log.i(TAG, "Running empty migration from 2 to 4 as a fastest path")
    }
}
