/*
 * Room entity for the onboarding table, one row per command update recorded against a network.
 */
package com.talnonex.blink.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "onboarding")
data class Onboarding(
    @ColumnInfo(name = "command_id") var commandId: Long,
    @ColumnInfo(name = "network_id") var networkId: Long,
    @ColumnInfo(name = "command_update") var commandUpdate: String?,
    @ColumnInfo(name = "command_type") var commandType: String?
) {
    /**
     * An id of 0 marks a new row: on insert it becomes NULL, so SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
