/*
 * Pairs an event with the tracking_event_data rows whose event_id equals its id.
 */
package com.talnonex.blink.db

import androidx.room.Embedded
import androidx.room.Relation

data class EventWithData(
  @Embedded
  val metaData: Event,
  @Relation(
    parentColumn = "id",
    entityColumn = "event_id"
  )
  val data: List<EventData>
)
