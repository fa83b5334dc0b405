/*
 * Draws two fixed-size cell visuals: a large, tintable icon and a medium image. Their padding and
 * size come from CellIconSize.Large and CellImageSize.Medium. The caller's modifier is applied
 * first, so the padding and fixed size are added on top of it.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import com.quarolor.android.safex.base.internal.media.CellIconSize
import com.quarolor.android.safex.base.internal.media.CellImageSize

object RoundButtonCell {
    /**
     * The default color comes from CellDefaults.iconColors for the given enabled flag. Passing
     * Color.Unspecified leaves the painter untinted.
     */
    @Composable
    fun IconLarge(
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        color: Color = CellDefaults.iconColors().iconColor(enabled, true).value
    ) {
        // With sizeToIntrinsics set to false, the painter fills the fixed size using Crop scaling
        // instead of its own intrinsic size. An unspecified color produces a null ColorFilter, so
        // no tint is applied.
        Box(
            modifier
                .padding(
                    start = CellIconSize.Large.paddingStart,
                    top = CellIconSize.Large.paddingVertical,
                    end = CellIconSize.Large.paddingEnd,
                    bottom = CellIconSize.Large.paddingVertical
                )
                .size(CellIconSize.Large.size)
                .paint(
                    painter,
                    sizeToIntrinsics = false,
                    contentScale = ContentScale.Crop,
                    colorFilter = color.takeIf { it.isSpecified }?.let { ColorFilter.tint(it) }
                )
        )
    }


    @Composable
    fun ImageMedium(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop
    ) {
        // The null content description marks the image as decorative for accessibility services.
        // Its scale defaults to Crop, the same as the icon.
        Image(
            painter,
            null,
            modifier
                .padding(
                    start = CellImageSize.Medium.paddingStart,
                    top = CellImageSize.Medium.paddingVertical,
                    end = CellImageSize.Medium.paddingEnd,
                    bottom = CellImageSize.Medium.paddingVertical
                )
                .size(CellImageSize.Medium.size),
            contentScale = scale,
        )
    }
}
