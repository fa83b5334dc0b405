/*
 * Room entity for the networks table, one row per network keyed by network_id, holding timestamps
 * as strings plus flags for daylight saving, arming and saving all live views. Equality and
 * hashing are hand-written to ignore updatedAt, so a copy whose only change is that timestamp
 * counts as equal and hashes alike.
 */
package com.talnonex.blink.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "networks")
data class Network(
    @PrimaryKey
    @ColumnInfo(name = "network_id")
    var id: Long,
    @ColumnInfo(name = "created_at")
    var createdAt: String,
    @ColumnInfo(name = "updated_at")
    var updatedAt: String,
    var name: String,
    @ColumnInfo(name = "time_zone")
    var timeZone: String,
    var dst: Boolean,
    var armed: Boolean,
    @ColumnInfo(name = "save_all_live_views")
    var saveAllLiveViews: Boolean,
    var priority: Int
) {
    // updatedAt is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects null and any other class, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as Network

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (name != other.name) return false
        if (timeZone != other.timeZone) return false
        if (dst != other.dst) return false
        if (armed != other.armed) return false
        if (saveAllLiveViews != other.saveAllLiveViews) return false
        return priority == other.priority
    }

    override fun hashCode(): Int {
        // Uses exactly the fields that equals compares, in the same order, with the usual 31
        // multiplier, so equal objects always get equal hashes.
        var result = id.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + dst.hashCode()
        result = 31 * result + armed.hashCode()
        result = 31 * result + saveAllLiveViews.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }
}
