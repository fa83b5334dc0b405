/*
 * Builds an analytics event for region selection that carries the preferred and the selected tier.
 */
package com.talnonex.blink.account.registration

import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent

class RegionSelectedEvent(preferredTier: String, selectedTier: String) : EventStreamBlinkEvent {
    override val name: EventName = EventName.REGION_SELECTED
    /**
     * Both tier strings are stored under registration property keys, exactly as given.
     */
    override val properties: Map<EventProperty, Any> = mapOf(
        RegistrationEventProperty.PREFERRED_TIER to preferredTier,
        RegistrationEventProperty.SELECTED_TIER to selectedTier
    )
}
