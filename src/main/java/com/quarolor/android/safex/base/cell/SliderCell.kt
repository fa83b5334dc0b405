package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.media.CellIconSize

public object SliderCell {

    /**
     * The icon is decorative (null contentDescription), so accessibility services skip it. The
     * default tint passes checked as enabled, so an unchecked icon gets the disabled color.
     */
    @Composable
    public fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        checked: Boolean = true,
        tint: Color = CellDefaults.iconColors().iconColor(enabled = checked, checked = true).value
    ) {
        androidx.compose.material.Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    public enum class IconSize {
        Small, Large
    }

    @Composable
    public fun TopIcon(
        painter: Painter,
        modifier: Modifier = Modifier,
        checked: Boolean = true,
        size: IconSize = IconSize.Small,
        tint: Color = CellDefaults.iconColors().iconColor(enabled = checked, checked = true).value
    ) {
        // Maps the public size choice onto CellIconSize padding and size values.
        val iconSize = when (size) {
            IconSize.Small -> CellIconSize.Small
            IconSize.Large -> CellIconSize.Large
        }

        androidx.compose.material.Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(
                    start = iconSize.paddingStart,
                    top = iconSize.paddingVertical,
                    end = iconSize.paddingEnd,
                    bottom = 0.dp
                )
                .size(iconSize.size),
            tint = tint
        )
    }



    @Composable
    public fun CheckableTopIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icons: CellCheckableIcons = CellDefaults.checkableIcon(),
        size: IconSize = IconSize.Small,
        colors: CellIconColors = CellDefaults.iconColors(),
    ) {
        // The painter follows the checked state, and the explicit tint follows both enabled and
        // checked.
        TopIcon(
            painter = icons.checkableIcon(checked).value,
            size = size,
            modifier = modifier,
            checked = enabled,
            tint = colors.iconColor(enabled = enabled, checked = checked).value
        )
    }
}
