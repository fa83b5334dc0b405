package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BlinkMetadataDao {

    @Query("SELECT * FROM blink_metadata WHERE tableName=:tableName")
    fun getBlinkMetadataForTable(tableName: String): BlinkTableMetadata?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(blinkTableMetadata: BlinkTableMetadata): Long

    /**
     * An update that hits a constraint conflict throws rather than replacing rows.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(blinkTableMetadata: BlinkTableMetadata): Int

    fun getOrCreateBlinkMetadataForTable(tableName: String): BlinkTableMetadata {
        // A missing row is created with zero time, page and count. The insert uses ABORT, so it
        // throws if a row for the same key already exists.
        return getBlinkMetadataForTable(tableName) ?: BlinkTableMetadata(tableName, 0L, 0, 0).also {
            insert(it)
        }
    }

    /**
     * Update refresh count for passed in table name.
     *
     * @return number of rows updated.
     */
    @Query("UPDATE blink_metadata SET refresh_count=:refreshCount WHERE tableName=:tableName")
    fun updateRefreshCount(refreshCount: Int, tableName: String): Int

    /**
     * Upsert by primary key: update first, and insert only when no row matched.
     */
    fun updateOrInsert(blinkTableMetadata: BlinkTableMetadata) {
        if (update(blinkTableMetadata) == 0) { // Update returns 0 if no rows with same PK as input were found.
            insert(blinkTableMetadata)
        }
    }

    @Query("DELETE FROM blink_metadata")
    fun deleteAll()
}
