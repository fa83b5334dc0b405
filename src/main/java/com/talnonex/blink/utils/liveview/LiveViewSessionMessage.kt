/*
 * Session messages, each with an explicit integer id that matches its declaration order, from 0 to
 * 10.
 */
package com.talnonex.blink.utils.liveview

enum class LiveViewSessionMessage(val id: Int) {
    NONE(0), SAVE_CLIP(1), SAVE_CLIP_WAIT(2), DISCARD_CLIP(3), START_AUDIO(4), AUDIO_WAIT(5), START_EXTENDED(6), START(
        7
    ),
    /**
     * The three failure outcomes take ids 8 to 10.
     */
    START_EXTENDED_FAILURE(8), START_FAILURE(9), START_EXTENDED_FAILURE_CLIP_SAVED(10)
}
