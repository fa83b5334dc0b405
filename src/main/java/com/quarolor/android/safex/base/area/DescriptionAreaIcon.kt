package com.quarolor.android.safex.base.area

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

/**
 * Pieces for the image slot of [DescriptionArea].
 */
object DescriptionArea {

    /**
     * The sizes an icon in the image slot is drawn at.
     */
    enum class IconSize(val size: Dp) {
        Normal(48.dp),
    }

    /**
     * A decorative icon for the image slot: 24dp below the top of the area, tinted [tint].
     */
    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        size: IconSize = IconSize.Normal,
        tint: Color = SafeTheme.colors.primaryBase,
    ) {
        androidx.compose.material.Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier.padding(top = 24.dp).size(size.size),
            tint = tint,
        )
    }
}
