/*
 * Tracks a system button press as a BUTTON_PRESS SystemEvent keyed by system ID, with BUTTON_NAME
 * first and any caller pairs after.
 */
package com.talnonex.blink.home.system.tracking

import com.talnonex.blink.common.track.event.SystemEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventDataKey.BUTTON_NAME
import com.talnonex.blink.db.EventName

/**
 * Sent as the same third SystemEvent argument for every button press.
 */
private const val SYSTEM_TAG = "system"

class SystemButtonPressEvent(
    systemId: Long,
    button: SystemButton,
    vararg eventData: Pair<EventDataKey, Any>
) : SystemEvent(EventName.BUTTON_PRESS, systemId, SYSTEM_TAG, BUTTON_NAME to button.tag, *eventData)
