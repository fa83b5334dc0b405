package com.talnonex.blink.common.log.event

/**
 * Content view event, sent as an EventStreamBlinkEvent.
 *
 * @property contentName name of the content to be able to recognize it
 * @property contentType type of the content to be able to recognize where it's viewed from
 *
 * */
class ContentViewEvent(
    contentName: String,
    contentType: ContentType,
) : EventStreamBlinkEvent {

    override val name = EventName.CONTENT_VIEW
    override val properties: Map<EventProperty, Any> = mapOf(
        ContentViewEventProperty.CONTENT_NAME to contentName,
        ContentViewEventProperty.CONTENT_TYPE to contentType.id,
    )

    override fun version() = "1.0.0"

    /**
     * These camelCase names become the emitted keys, so editing them changes what is sent.
     */
    enum class ContentViewEventProperty(override val propertyName: String) : EventProperty {
        CONTENT_NAME("contentName"),
        CONTENT_TYPE("contentType"),
    }

    enum class ContentType(val id: String) {
        HOMESCREEN_POPUP("homescreen_popup"),
        TOOLTIP("tooltip")
    }
}
