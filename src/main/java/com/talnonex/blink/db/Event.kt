package com.talnonex.blink.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * The id starts at 0 so that Room assigns a new row id on insert.
 */
@Entity(tableName = "event")
data class Event(
    var timestamp: Instant,
    var name: EventName,
) { @PrimaryKey(autoGenerate = true) var id = 0L }
