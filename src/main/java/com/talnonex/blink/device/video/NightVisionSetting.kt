/*
 * Maps night vision modes to the numeric identifiers 0, 1 and 2, each with title and description
 * resources. fromIdentifier returns OFF when the identifier is null or unknown.
 */
package com.talnonex.blink.device.video

import com.talnonex.blink.R

enum class NightVisionSetting (
    val identifier: Int,
    val title: Int,
    val description: Int
) {
    OFF(0, R.string.off, R.string.night_vision_off_description),
    ON(1, R.string.on, R.string.night_vision_on_description),
    AUTO(2, R.string.auto, R.string.night_vision_auto_description);

    companion object {
        @JvmStatic
        fun fromIdentifier(identifier: Int?) = values().firstOrNull { identifier != null && it.identifier == identifier } ?: OFF
    }
}
