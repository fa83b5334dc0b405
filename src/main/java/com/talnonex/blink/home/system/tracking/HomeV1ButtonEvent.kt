/*
 * Tracks a HomeV1Button press as a BUTTON_PRESS device event, with BUTTON_NAME first and caller
 * pairs after, the same layout as CameraTileButtonPressEvent.
 */
package com.talnonex.blink.home.system.tracking

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventDataKey.BUTTON_NAME
import com.talnonex.blink.db.EventName

class HomeV1ButtonEvent(
    deviceId: Long,
    button: HomeV1Button,
    vararg eventData: Pair<EventDataKey, Any>
) : DeviceEvent(
    eventName = EventName.BUTTON_PRESS,
    deviceId = deviceId,
    BUTTON_NAME to button.tag,
    *eventData
)
