/*
 * Enumerates the play, pause and replay states a player button can show.
 */
package com.talnonex.blink.video.clip.player

enum class PlayerButtonState {
    PLAY,
    PAUSE,
    REPLAY,
}
