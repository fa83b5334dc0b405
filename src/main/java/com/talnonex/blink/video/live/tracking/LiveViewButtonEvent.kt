/*
 * Builds a button-press device event for a device, putting the button's tag under BUTTON_NAME
 * first, followed by any event data pairs the caller supplies.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

class LiveViewButtonEvent(deviceId: Long, button: LiveViewButton, vararg eventData: Pair<EventDataKey, Any>) : DeviceEvent(
    EventName.BUTTON_PRESS,
    deviceId,
    *arrayOf(
        EventDataKey.BUTTON_NAME to button.tag,
        *eventData
    )
)
