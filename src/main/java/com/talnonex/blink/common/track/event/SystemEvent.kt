/*
 * Tracking event whose data always starts with TARGET and TARGET_ID, the id stored as a string,
 * followed by caller pairs.
 */
package com.talnonex.blink.common.track.event

import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

abstract class SystemEvent(
    eventName: EventName,
    systemId: Long,
    systemTarget: String,
    vararg eventData: Pair<EventDataKey, Any>,
) : TrackingEvent(
    eventName,
    EventDataKey.TARGET to systemTarget,
    EventDataKey.TARGET_ID to systemId.toString(),
    *eventData
)
