/*
 * Maps one stored event, held as JSON text, to a row of the eventstream table with a generated
 * integer key.
 */
package com.quarolor.android.eventstream.storage.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = EventStreamEntry.TABLE_NAME)
data class EventStreamEntry(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val eventJson: String,
) {
    companion object {
        const val TABLE_NAME = "eventstream"
    }
}
