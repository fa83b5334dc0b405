/*
 * The three states of the player's main button: play, pause or replay.
 */
package com.talnonex.blink.video.clip

enum class PlayerButtonState {
    PLAY,
    PAUSE,
    REPLAY
}
