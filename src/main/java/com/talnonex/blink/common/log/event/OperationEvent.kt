/*
 * Describes a named operation as an analytics event, version 1.0.1, with an optional Result and
 * any extra key-value pairs the caller passes.
 */
package com.talnonex.blink.common.log.event

class OperationEvent(
    val operation: String,
    val result: Result? = null,
    vararg extraProperties: Pair<EventProperty, Any?>
) : EventStreamBlinkEvent {

    override val name: EventName
        get() = EventName.OPERATION

    override fun version(): String = "1.0.1"

    /**
     * Extra pairs are added after the base entries, so a pair keyed NAME or RESULT replaces that
     * entry; for example, result SUCCESS plus an extra RESULT to "x" reports "x".
     */
    override val properties: Map<EventProperty, Any?> =
        mapOf(
            OperationEventProperty.NAME to operation,
            OperationEventProperty.RESULT to result?.id
        ) + extraProperties

    enum class OperationEventProperty(override val propertyName: String) : EventProperty {
        NAME("name"),
        SOURCE("source"),
        RESULT("result"),
        VALUE("value"),
        ERROR_CODE("errorCode"),
        TARGET("target"),
        TARGET_ID("targetId"),
        STATE("state")
    }

    enum class Result(val id: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        CANCELED("canceled")
    }

    enum class State(val id: String) {
        ON("on"),
        OFF("off")
    }
}
