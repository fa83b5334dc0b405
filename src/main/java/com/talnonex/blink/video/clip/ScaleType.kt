/*
 * Two aspect ratios a clip can be scaled to, square or widescreen.
 */
package com.talnonex.blink.video.clip

enum class ScaleType {
    SCALE_1_BY_1,
    SCALE_16_BY_9,

}
