package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import com.quarolor.android.safex.base.internal.media.CellIconSize

import unnamed.SafeTheme

object ValueProminentCell {
    object Tags {
        const val Value = "ValueProminentCell:value"
    }

    @Composable
    fun Icon(painter: Painter, color: Color = SafeTheme.colors.primaryBase, modifier: Modifier = Modifier) {
        // The Small preset sets both the padding and the drawn size, so changing it resizes every
        // icon drawn by this function.
        val size = CellIconSize.Small
        // With sizeToIntrinsics off, the painter is scaled to the box, and Crop fills it
        // completely, clipping a non-square image.
        Box(
            modifier = modifier
                .padding(
                    start = size.paddingStart,
                    top = size.paddingVertical,
                    end = size.paddingEnd,
                    bottom = size.paddingVertical,
                )
                .size(size.size)
                .paint(
                    painter = painter,
                    sizeToIntrinsics = false,
                    contentScale = ContentScale.Crop,
                    // An unspecified color keeps the painter's own colors
                    colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
                )
        )
    }
}
