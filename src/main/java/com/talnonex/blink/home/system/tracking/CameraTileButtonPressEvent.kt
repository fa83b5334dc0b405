/*
 * Tracks a camera tile button press as a BUTTON_PRESS device event, with BUTTON_NAME placed before
 * any caller pairs.
 */
package com.talnonex.blink.home.system.tracking

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventDataKey.BUTTON_NAME
import com.talnonex.blink.db.EventName

class CameraTileButtonPressEvent(
    deviceId: Long,
    button: CameraTileButton,
    vararg eventData: Pair<EventDataKey, Any>
) : DeviceEvent(EventName.BUTTON_PRESS, deviceId, BUTTON_NAME to button.tag, *eventData)
