/*
 * Builds a cloud error event that carries the given code and message under CloudErrorProperty
 * keys, at version 1.0.0.
 */
package com.talnonex.blink.common.log.event

class CloudError(code: Int, message: String) : EventStreamBlinkEvent {

    override val name = EventName.CLOUD_ERROR
    override val properties: Map<EventProperty, Any> = mapOf(
        CloudErrorProperty.CODE to code,
        CloudErrorProperty.MESSAGE to message,
    )

    override fun version() = "1.0.0"
}
