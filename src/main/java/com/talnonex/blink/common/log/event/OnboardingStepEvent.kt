/*
 * Describes one onboarding screen step as an analytics event named ONBOARDING_STEP, version 1.0.0.
 * Its properties map is built once at construction from the four constructor values, using the
 * wire names in OnboardingStepEventProperty.
 */
package com.talnonex.blink.common.log.event

data class OnboardingStepEvent(
    val screenName: String,
    val subscriptionLevel: String,
    val deviceType: String?,
    val source: OnboardingSource?
) : EventStreamBlinkEvent {

    override val name: EventName
        get() = EventName.ONBOARDING_STEP

    override fun version(): String {
        return "1.0.0"
    }

    /**
     * A null deviceType or source still adds an entry, with a null value. For source, the map
     * stores its propertyValue rather than the enum itself.
     */
    override val properties: Map<EventProperty, Any?> =
        mapOf<EventProperty, Any?>(
            OnboardingStepEventProperty.SCREEN_NAME to screenName,
            OnboardingStepEventProperty.DEVICE_TYPE to deviceType,
            OnboardingStepEventProperty.SUBSCRIPTION_LEVEL to subscriptionLevel,
            OnboardingStepEventProperty.SOURCE to source?.propertyValue,
        )

    enum class OnboardingStepEventProperty(
        override val propertyName: String,
    ) : EventProperty {
        SCREEN_NAME("screenName"),
        DEVICE_TYPE("deviceType"),
        SUBSCRIPTION_LEVEL("subscriptionLevel"),
        SOURCE("source")
    }
}
