package com.quarolor.android.safex.base.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The square sizes an icon is drawn at inside a placeholder painter.
 */
enum class IconSize(val width: Dp, val height: Dp) {
    Size24(24.dp, 24.dp),
    Size48(48.dp, 48.dp),
}
