/*
 * Maps LED behaviour modes to string identifiers and label resources. fromIdentifier returns ON
 * when the identifier is null or matches no entry.
 */
package com.talnonex.blink.device.video

import com.talnonex.blink.R

enum class LedState(
    val identifier: String,
    val description: Int
    ) {

    ON("on", R.string.always_on),
    OFF("off", R.string.always_off),
    WHEN_RECORDING("recording", R.string.when_recording);

    companion object {
        @JvmStatic
        fun fromIdentifier(identifier: String?) = entries.firstOrNull { it.identifier == identifier } ?: ON
    }
}
