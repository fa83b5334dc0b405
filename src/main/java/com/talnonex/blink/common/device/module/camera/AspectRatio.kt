/*
 * Lists the two camera aspect ratios, each pairing a display label, a tile background drawable and
 * its width-to-height multiplier, e.g. 16/9 ≈ 1.78.
 */
package com.talnonex.blink.common.device.module.camera

import androidx.annotation.DrawableRes
import com.talnonex.blink.R

enum class AspectRatio(
    val ratio: String,
    @DrawableRes
    val backgroundImage: Int,
    val multiplier: Float
) {
    SIXTEEN_BY_NINE("16:9", R.drawable.camera_tile_background, 16.0f / 9.0f),

    ONE_BY_ONE("1:1", R.drawable.camera_tile_background_one_to_one, 1.0f)
}
