/*
 * Lifecycle states of the player, including the opening and closing transitions.
 */
package com.talnonex.blink.video.clip.player

enum class PlayerState {
    CLOSED, OPENING, OPEN, CLOSING,
}
