/*
 * Adapts Blink events to the stream Event interface, turning enum names and property keys into
 * strings under subgroup blink.mobile.app.
 */
package com.talnonex.blink.common.log.event

import com.quarolor.android.eventstream.dtos.Event

interface EventStreamBlinkEvent : Event {
    val name: EventName
    val properties: Map<EventProperty, Any?>

    override fun name() = name.eventName
    override fun subgroup() = "blink.mobile.app"
    /**
     * Keys that share a propertyName collapse into one entry, and the later value wins.
     */
    override fun properties() = properties.map { it.key.propertyName to it.value }.toMap()
    override fun isActive() = true
}
