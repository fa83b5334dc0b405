/*
 * Records a view of one screen as an analytics event, version 1.0.0, whose only property is the
 * screen name under key screenName.
 */
package com.talnonex.blink.common.log.event

data class ScreenViewEvent(val screenName: String) : EventStreamBlinkEvent {

    override val name: EventName
        get() = EventName.SCREEN_VIEW

    override fun version(): String = "1.0.0"

    override val properties: Map<EventProperty, Any?> =
        mapOf(ScreenViewEventProperty.SCREEN_NAME to screenName)

    enum class ScreenViewEventProperty(override val propertyName: String) : EventProperty {
        SCREEN_NAME("screenName")
    }

}
