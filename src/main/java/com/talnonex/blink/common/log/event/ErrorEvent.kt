/*
 * Builds an error event whose only property is the error string, keyed by
 * GeneralEventProperty.ERROR.
 */
package com.talnonex.blink.common.log.event

class ErrorEvent(
    val error: String
) : EventStreamBlinkEvent {

    override val name = EventName.ERROR
    override val properties: Map<EventProperty, String> = mapOf(
        GeneralEventProperty.ERROR to error,
    )

    override fun version() = "1.0.0"
}
