/*
 * One key/value row of tracking_event_data, tied to its event through event_id.
 */
package com.talnonex.blink.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
  tableName = "tracking_event_data"
)
data class EventData(
  @ColumnInfo(name = "event_id")
  var eventId: Long,
  var key: EventDataKey,
  var value: String
) {
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0
}
