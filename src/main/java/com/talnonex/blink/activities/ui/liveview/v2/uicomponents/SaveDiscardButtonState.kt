package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

/**
 * Button variants for the save and discard control. Locked variants are the unavailable forms.
 */
enum class SaveDiscardButtonState {
    SAVE_UNLOCKED,
    SAVE_LOCKED,
    // discard
    DISCARD,
    // extended live view
    ELV,
    ELV_LOCKED,
    // subscription required to save
    SUBSCRIPTION,
}
