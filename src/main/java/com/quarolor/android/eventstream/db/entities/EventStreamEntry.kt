/*
 * Room row storing one event as JSON text together with an anonymity flag.
 */
package com.quarolor.android.eventstream.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at its default of 0 lets Room assign the key on insert.
 */
@Entity(tableName = EventStreamEntry.TABLE_NAME)
data class EventStreamEntry(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        val eventJson: String,
        val isAnonymous: Boolean) {

    companion object {
        const val TABLE_NAME = "eventstream"
    }
}
