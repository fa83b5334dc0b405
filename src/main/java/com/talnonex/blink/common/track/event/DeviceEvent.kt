/*
 * Tracking event carrying a device id, which EventTracker passes whole to the repository.
 */
package com.talnonex.blink.common.track.event

import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

abstract class DeviceEvent(
    eventName: EventName,
    val deviceId: Long,
    vararg eventData: Pair<EventDataKey, Any>,
) : TrackingEvent(eventName, *eventData)
