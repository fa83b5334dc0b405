/*
 * Lists the plan situations subscription settings distinguish; the enum holds no data or logic
 * itself.
 */
package com.talnonex.blink.settings.subscription

enum class PlanStatus {
    MULTIPLE,

    SINGLE_PLUS,

    SINGLE_TRIAL,

    SINGLE_ATTACHED_BASIC,

    SINGLE_UNATTACHED_BASIC,

    SINGLE_UNATTACHED_BASIC_NO_DEVICES,

    CANCELLED_EXTENDED_TRIAL,

    UPSELL,

    NONE,
}
