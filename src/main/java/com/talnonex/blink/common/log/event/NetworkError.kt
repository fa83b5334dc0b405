package com.talnonex.blink.common.log.event

/**
 * An API call has resulted in an error.
 */
class NetworkError(
    code: Int,
    requestType: String,
    body: String
) : EventStreamBlinkEvent {

    /**
     * The constructor parameters are not vals, so code, requestType and body are kept only in the
     * properties map, not as fields.
     */
    override val name: EventName = EventName.NETWORK_ERROR

    override fun version(): String = "1.0.0"

    /**
     * Assigns property types to their associated values.
     */
    override val properties: Map<EventProperty, Any?> = mapOf(
        NetworkErrorProperty.CODE to code,
        NetworkErrorProperty.REQUEST_TYPE to requestType,
        NetworkErrorProperty.BODY to body,
    )
}
