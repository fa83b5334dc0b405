/*
 * Maps each button LED mode to the string identifier it is stored under and to a label resource.
 * fromIdentifier returns ON for a null or unmatched identifier.
 */
package com.talnonex.blink.device.video

import com.talnonex.blink.R

enum class ButtonLedState(
        val identifier: String,
        val description: Int) {

    ON("on", R.string.always_on),
    ON_PRESS_AND_MOTION("recording", R.string.on_press_and_motion),
    ON_PRESS("button_press_only", R.string.on_press);

    companion object {
        @JvmStatic
        fun fromIdentifier(identifier: String?) = entries.firstOrNull { it.identifier == identifier } ?: ON
    }
}
