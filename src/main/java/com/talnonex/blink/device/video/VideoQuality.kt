/*
 * Maps video quality levels to string identifiers and title resources, with one description for
 * the default case and one for the wired case. STANDARD uses the same resource for both.
 * fromIdentifier falls back to STANDARD for a null or unknown identifier.
 */
package com.talnonex.blink.device.video

import com.talnonex.blink.R

enum class VideoQuality(val identifier: String, val title: Int, val description: Int, val descriptionWired: Int) {
    BEST("best", R.string.best, R.string.video_quality_best_battery_description, R.string.video_quality_best_wired_description),
    STANDARD("standard", R.string.standard, R.string.video_quality_standard_description, R.string.video_quality_standard_description),
    SAVER("saver", R.string.saver, R.string.video_quality_saver_battery_description, R.string.video_quality_saver_wired_description);

    companion object {
        @JvmStatic
        fun fromIdentifier(identifier: String?) = values().firstOrNull { it.identifier == identifier } ?: STANDARD
    }
}
