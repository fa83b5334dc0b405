/*
 * Names the six states a live-view save or discard button can show.
 */
package com.talnonex.blink.video.live.save

enum class SaveDiscardButtonState {
    SAVE_UNLOCKED,
    SAVE_LOCKED,
    DISCARD,
    ELV,
    ELV_LOCKED,
    SUBSCRIPTION
}
