/*
 * Wire names for the session start time and duration properties.
 */
package com.talnonex.blink.common.log.event

enum class SessionEventProperty(override val propertyName: String): EventProperty {
    DURATION("duration"),
    SESSION_START("sessionStartedOn")
}
