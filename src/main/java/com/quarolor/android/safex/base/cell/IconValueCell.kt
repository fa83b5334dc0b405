package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import com.quarolor.android.safex.base.internal.LocalTitleTextProvider
import com.quarolor.android.safex.base.internal.media.CellIconSize

object IconValueCell {

    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        size: IconSize = IconSize.Default,
        color: Color = CellDefaults.iconColors().iconColor(enabled = enabled, checked = true).value,
    ) {
        // Size comes from the modifier and not from the painter, because sizeToIntrinsics is
        // false; Crop fills that square. Color.Unspecified skips the tint, so the painter keeps
        // its own colors.
        Box(
            modifier = modifier.iconValueCellIconSizeAndPaddings(size = size).paint(
                painter = painter,
                contentScale = ContentScale.Crop,
                colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
                sizeToIntrinsics = false,
            )
        )
    }

    @Composable
    fun CheckableIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icons: CellCheckableIcons = CellDefaults.checkableIcon(),
        size: IconSize = IconSize.Default,
        colors: CellIconColors = CellDefaults.iconColors(),
    ) {
        Icon(
            painter = icons.checkableIcon(checked = checked).value,
            modifier = modifier,
            enabled = enabled,
            size = size,
            color = colors.iconColor(enabled = enabled, checked = checked).value,
        )
    }

    @Composable
    fun RadioIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icons: CellCheckableIcons = CellDefaults.radioIcon(),
        size: IconSize = IconSize.Default,
        colors: CellIconColors = CellDefaults.iconColors(),
    ) {
        // This differs from CheckableIcon only in its default icons.
        CheckableIcon(
            checked = checked,
            modifier = modifier,
            enabled = enabled,
            icons = icons,
            size = size,
            colors = colors,
        )
    }

    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // The text goes to the provider on every recomposition, before it is drawn.
        LocalTitleTextProvider.current.sendText(text)
        Text(text = text, modifier = modifier)
    }

    enum class IconSize {
        Default, Large;

        /**
         * Default maps to CellIconSize.Small, not to a size named Default.
         */
        internal fun toSafeIconSize() = when (this) {
            IconSize.Default -> CellIconSize.Small
            IconSize.Large -> CellIconSize.Large
        }
    }

    object Tags {
        const val Value = "IconValueCell:value"
        const val ActionButton = "IconValueCell:action-button"

    }

    /**
     * Padding comes before size, so the icon keeps its full size and the paddings are added around
     * it.
     */
    fun Modifier.iconValueCellIconSizeAndPaddings(size: IconSize): Modifier {
        return this.iconValueCellIconPaddings(size)
            .size(size = size.toSafeIconSize().size)
    }

    internal fun Modifier.iconValueCellIconPaddings(size: IconSize): Modifier {
        return this.padding(
            start = size.toSafeIconSize().paddingStart,
            top = size.toSafeIconSize().paddingVertical,
            end = size.toSafeIconSize().paddingEnd,
            bottom = size.toSafeIconSize().paddingVertical,
        )
    }
}
