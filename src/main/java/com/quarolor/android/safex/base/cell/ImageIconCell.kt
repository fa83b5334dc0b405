package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.media.CellImageSize

/**
 * Building blocks for image/icon cells: a leading image (56x56 or 72x72)
 * and trailing plain, checkable or radio icons.
 */
@Suppress("MemberVisibilityCanBePrivate")
object ImageIconCell {

    object Tags {
        const val ActionButton = "ImageIconCell:action-button"
    }

    @Composable
    fun Image72x72(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop
    ) {
        // Size and all paddings come from CellImageSize.Medium, with the same vertical padding
        // above and below, so sizing changes belong there.
        val size = CellImageSize.Medium
        // A null contentDescription makes accessibility services skip this image.
        Image(
            modifier = modifier
                .padding(
                    start = size.paddingStart,
                    top = size.paddingVertical,
                    end = size.paddingEnd,
                    bottom = size.paddingVertical
                )
                .size(size.size),
            painter = painter,
            contentDescription = null,
            contentScale = scale
        )
    }

    @Composable
    fun Image56x56(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop
    ) {
        // Same layout as Image72x72; only the CellImageSize entry differs.
        val size = CellImageSize.Small
        Image(
            modifier = modifier
                .padding(
                    start = size.paddingStart,
                    top = size.paddingVertical,
                    end = size.paddingEnd,
                    bottom = size.paddingVertical
                )
                .size(size.size),
            painter = painter,
            contentDescription = null,
            contentScale = scale
        )
    }

    /**
     * The default tint is the checked colour, so a plain icon looks like a checked one; enabled
     * only picks the enabled or disabled variant of that default.
     */
    @Composable
    fun RightIcon(
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        color: Color = CellDefaults.iconColors().iconColor(enabled, isChecked = true).value
    ) {
        // Fixed 24dp icon with a 12dp gap on its start side.
        Icon(
            modifier = modifier
                .padding(start = 12.dp)
                .size(24.dp),
            painter = painter,
            contentDescription = null,
            tint = color,
        )
    }

    @Composable
    fun CheckableRightIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icons: CellCheckableIcons = CellDefaults.checkableIcon(),
        colors: CellIconColors = CellDefaults.iconColors()
    ) {
        val icon = icons.checkableIcon(checked)
        // This colour replaces RightIcon's default tint, so enabled affects the tint only through
        // this call.
        val color = colors.iconColor(enabled, isChecked = checked)
        RightIcon(modifier = modifier, painter = icon.value, enabled = enabled, color = color.value)
    }

    /**
     * Same as CheckableRightIcon, but defaults to the radioIcon painters.
     */
    @Composable
    fun RadioRightIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icons: CellCheckableIcons = CellDefaults.radioIcon(),
        colors: CellIconColors = CellDefaults.iconColors()
    ) = CheckableRightIcon(
        checked = checked,
        modifier = modifier,
        enabled = enabled,
        icons = icons,
        colors = colors,
    )
}
