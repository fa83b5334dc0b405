package com.talnonex.blink.utils.liveview

/**
 * What the keep/discard card of live view shows for the state of the live view recording
 * entitlement.
 */
sealed class KeepDiscardEntitlementState {
    /**
     * The entitlement is active; [extendedLV] is true while the live view is extended, where keep
     * and discard do not apply.
     */
    data class Active(val extendedLV: Boolean) : KeepDiscardEntitlementState()

    object SubscriptionRequired : KeepDiscardEntitlementState()

    object UpdateRequired : KeepDiscardEntitlementState()

    object NotEligible : KeepDiscardEntitlementState()
}
