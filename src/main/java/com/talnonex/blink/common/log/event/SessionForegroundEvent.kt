/*
 * Marks the app returning to the foreground as an event with no properties.
 */
package com.talnonex.blink.common.log.event

class SessionForegroundEvent : EventStreamBlinkEvent {
    override val name: EventName
        get() = EventName.SESSION_FOREGROUNDED
    override val properties: Map<EventProperty, Any?>
        get() = emptyMap()
}
