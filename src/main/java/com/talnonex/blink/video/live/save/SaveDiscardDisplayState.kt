/*
 * Values the save dialog switches on: three save states, four subscription-required variants and
 * `EXTENDED_LV`.
 */
package com.talnonex.blink.video.live.save

enum class SaveDiscardDisplayState {
    DONT_SHOW,
    SAVE_AVAILABLE,
    SAVE_ALWAYS,
    SUBSCRIPTION_REQUIRED,
    SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
    SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
    SUBSCRIPTION_REQUIRED_NO_UPSELL,

    EXTENDED_LV,
}
