/*
 * Marks the app moving to the background as an event with no properties.
 */
package com.talnonex.blink.common.log.event

class SessionBackgroundEvent : EventStreamBlinkEvent {
    override val name: EventName
        get() = EventName.SESSION_BACKGROUNDED
    override val properties: Map<EventProperty, Any?>
        get() = emptyMap()

}
