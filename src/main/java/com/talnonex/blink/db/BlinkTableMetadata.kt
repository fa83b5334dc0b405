/*
 * A bookkeeping row for each table, keyed by table name, holding the last update time, the last
 * updated page and a refresh count. The schema default of 0 applies only to SQL inserts that omit
 * a column, not to Kotlin construction.
 */
package com.talnonex.blink.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A database entity that keeps track of metadata for each table
 */
@Entity(tableName = "blink_table_metadata")
data class BlinkTableMetadata(
    @PrimaryKey @ColumnInfo(name = "table_name") var tableName: String,
    @ColumnInfo(name = "last_updated", defaultValue = "0") var lastUpdatedTime: Long,
    @ColumnInfo(name = "last_updated_page", defaultValue = "0") var lastUpdatedPage: Int,
    @ColumnInfo(name = "refresh_count", defaultValue = "0") var refreshCount: Int

) {

    companion object {
        const val MEDIA_TABLE_KEY = "media"
    }

}
