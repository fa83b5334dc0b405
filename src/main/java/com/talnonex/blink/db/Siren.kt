/*
 * Room entity for the siren table, one row per siren keyed by id.
 */
package com.talnonex.blink.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "siren")
data class Siren(
        @PrimaryKey var id: Long,
        var networkId: Long,
        var createdAt: String,
        var updatedAt: String,
        var enabled: Boolean,
        var name: String,
        var battery: String,
        var status: String
) {
    /**
     * Exact, case-sensitive match; any other status string yields false.
     */
    fun isOffline() = status == "offline"
}
