/*
 * Registration event properties, each giving its key string as EventProperty's propertyName.
 */
package com.talnonex.blink.account.registration

import com.talnonex.blink.common.log.event.EventProperty

enum class RegistrationEventProperty(override val propertyName: String) : EventProperty {
    PREFERRED_TIER("preferredTier"),
    SELECTED_TIER("selectedTier")
}
