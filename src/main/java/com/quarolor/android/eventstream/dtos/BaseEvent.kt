/*
 * Defines what every event supplies: a name and property map are required, while version, tags,
 * correlation ID, riid list and priority have defaults.
 */
package com.quarolor.android.eventstream.dtos

interface BaseEvent {
    /**
     * Event properties key-value pairs
     */
    fun properties(): Map<String, Any?>?

    fun name(): String

    fun version(): String = DEFAULT_VERSION

    fun tags(): List<String> = emptyList()

    fun correlationId(): String? = null

    fun ringIntersystemId(): List<String> = emptyList()

    fun priority(): Priority = Priority.Low

    companion object {
        private const val DEFAULT_VERSION = "1.0.0"
    }
}
