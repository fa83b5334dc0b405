/*
 * Turns a log line into an Event under one public log subgroup, named App.Log, whose properties
 * are the level's display string, a fixed tag, the message and the optional exception text.
 */
package com.quarolor.android.eventstream.events

import com.quarolor.android.eventstream.dtos.Event

private const val EVENT_STREAM_LOG_TAG = "EventStreamInternal"
private const val PUBLIC_LOG_SUBGROUP = "ring.core.app.logs"

class LogEvent constructor(
    private val level: LogLevel,
    private val message: String,
    private val exception: String? = null,
) : Event {

    enum class LogLevel(val value: String) {
        ERROR("Error"),
        WARNING("Warning"),
        INFO("Info"),
        DEBUG("Debug"),
        VERBOSE("Verbose")
    }

    override fun isActive() = false
    override fun subgroup() = PUBLIC_LOG_SUBGROUP
    override fun name() = "App.Log"
    /**
     * The exception key is always present and holds null when no exception text was given.
     */
    override fun properties(): Map<String, Any?> =
        mapOf(
            "level" to level.value,
            "tag" to EVENT_STREAM_LOG_TAG,
            "message" to message,
            "exception" to exception
        )

}
