/*
 * Passed to the save dialog, which fills content only for SUBSCRIPTION_REQUIRED and EXTENDED_LV.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

enum class SaveDiscardDisplayState {
    DONT_SHOW,
    SAVE_AVAILABLE,
    SAVE_ALWAYS,
    SUBSCRIPTION_REQUIRED,
    EXTENDED_LV,
}
