/*
 * A row of the access table, keyed by target alone, so there is one row per target string.
 */
package com.talnonex.blink.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "access")
data class Access(
    @PrimaryKey val target: String,
    @ColumnInfo(name = "target_id") val targetId: Long,
    val name: String,
    val status: String,
)
