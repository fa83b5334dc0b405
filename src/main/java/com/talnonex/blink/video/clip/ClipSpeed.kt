/*
 * Playback speeds offered by the player, each with its rate and the string resource for its label.
 */
package com.talnonex.blink.video.clip

import com.talnonex.blink.R

enum class ClipSpeed(val speed: Float, val displayString: Int) {
    NORMAL_SPEED(1.0f, R.string.speed_normal),
    TWO_X_SPEED(2.0f, R.string.speed_2_x)
}
