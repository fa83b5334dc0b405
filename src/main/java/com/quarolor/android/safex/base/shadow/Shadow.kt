/*
 * Shadow presets for the scroll-edge cues, read as dp there: one shared color and blur, with
 * mirrored vertical offsets pointing inward.
 */
package com.quarolor.android.safex.base.shadow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

val shadowColor = Color(0x26000000)

val cardTop = Shadow(
    color = shadowColor,
    offset = Offset(0f, 2f),
    blurRadius = 4f,
)

val cardBottom = Shadow(
    color = shadowColor,
    offset = Offset(0f, -2f),
    blurRadius = 4f,
)
