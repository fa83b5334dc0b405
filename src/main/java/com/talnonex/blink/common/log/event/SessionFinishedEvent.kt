/*
 * Reports a finished session with its start timestamp and duration as properties, and overrides
 * isActive to return false.
 */
package com.talnonex.blink.common.log.event

class SessionFinishedEvent(sessionStartTimestamp: Long, duration: Int) : EventStreamBlinkEvent {
    override fun isActive() = false

    override val name: EventName
        get() = EventName.SESSION_FINISHED

    override val properties: Map<EventProperty, Any?> =
        mapOf(
            SessionEventProperty.SESSION_START to sessionStartTimestamp,
            SessionEventProperty.DURATION to duration,
        )
}
