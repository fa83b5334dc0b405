package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayoutScope
import com.quarolor.android.safex.base.internal.media.CellIconSize
import com.quarolor.android.safex.base.internal.media.CellImageSize

import unnamed.SafeTheme

/**
 * Image, icon and right-image slots for an image action cell.
 */
public object ImageActionCell {
    /// Custom properties
    internal object Tags {
        const val ActionButton = "ImageActionCell:action-button"
    }

    /**
     * The default Crop scale fills the square and trims any overflow instead of letterboxing.
     */
    @Composable
    public fun Image(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop
    ) {
        // Spacing and size both come from CellImageSize.Medium; padding is applied before size, so
        // it sits outside the sized image.
        val size = CellImageSize.Medium
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(start = size.paddingStart, top = size.paddingVertical, end = size.paddingEnd, bottom = size.paddingVertical)
                .size(size.size),
            contentScale = scale
        )
    }

    @Composable
    public fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        tint: Color = CellDefaults.iconColors().iconColor(enabled, true).value
    ) {
        // Uses CellIconSize.Large metrics; the null contentDescription gives the icon no label for
        // accessibility services.
        val size = CellIconSize.Large
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(start = size.paddingStart, top = size.paddingVertical, end = size.paddingEnd, bottom = size.paddingVertical)
                .size(size.size),
            tint = tint
        )
    }

    @Composable
    public fun RightImage(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop,
    ) {

        Image(
            painter = painter,
            contentDescription = null,
            modifier = with(MainLayoutScope) {
                // Order matters here: padding sits outside the 72dp box, and clip comes after size
                // so the small theme shape rounds the image itself, not its padding.
                modifier
                    .padding(top = 22.dp, end = 24.dp)
                    .size(72.dp)
                    .clip(SafeTheme.shapes.small)
                    .mainLayoutContent(ContentType.Solid)
            },
            contentScale = scale
        )
    }

}
