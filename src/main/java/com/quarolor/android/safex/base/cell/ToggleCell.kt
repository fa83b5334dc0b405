/*
 * Supplies the leading visuals of a toggle cell and a wrapper that hands a toggle row to
 * ToggleCellInternal. Image, Icon and CheckableIcon size themselves through the two Modifier
 * extensions. These extensions turn the public IconSize and ImageSize values into internal
 * CellIconSize and CellImageSize, and read padding and size from them. CheckableIcon picks painter
 * and tint from the checked flag and passes both to Icon, which tints by drawing the painter
 * through a ColorFilter. The top-level ToggleCell fills in defaults and renames its arguments for
 * the internal call.
 */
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
import com.quarolor.android.safex.base.internal.media.CellImageSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import androidx.compose.material.Text
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import unnamed.SafeTheme

object ToggleCell {

    @Composable
    fun Image(
        painter: Painter,
        modifier: Modifier = Modifier,
        size: ImageSize = ImageSize.Medium,
        scale: ContentScale = ContentScale.Crop
    ) {
        // There is no content description, so accessibility services treat the image as
        // decorative; the default Crop scale fills the sized box and cuts off any overflow.
        androidx.compose.foundation.Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.toggleCellImageSizeAndPaddings(size),
            contentScale = scale
        )
    }

    /**
     * The default tint is computed as if checked, so a plain icon takes the checked colour for its
     * enabled state unless the caller passes a color.
     */
    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        size: IconSize = IconSize.Default,
        color: Color = CellDefaults
            .iconColors()
            .iconColor(enabled = enabled, checked = true)
            .value
    ) {
        // The painter is drawn onto a Box instead of through Image; sizeToIntrinsics = false makes
        // it fill the box that the size modifier sets, not its own intrinsic size, and
        // Color.Unspecified leaves the painter's own colours untinted.
        Box(
            modifier = modifier
                .toggleCellIconSizeAndPaddings(size)
                .paint(
                    painter,
                    sizeToIntrinsics = false,
                    contentScale = ContentScale.Crop,
                    colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color)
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
        colors: CellIconColors = CellDefaults.iconColors()
    ) {
        // Painter and tint both follow checked, and the tint is passed explicitly, so Icon's
        // checked-as-true default is never used here.
        Icon(
            modifier = modifier,
            painter = icons.checkableIcon(checked).value,
            enabled = enabled,
            size = size,
            color = colors.iconColor(enabled = enabled, checked = checked).value,
        )
    }

    enum class IconSize {
        Default, Large;

        /**
         * Default maps to the internal Small size, so the public name and the internal size
         * differ.
         */
        internal fun toSafeIconSize(): CellIconSize = when (this) {
            Default -> CellIconSize.Small
            Large -> CellIconSize.Large
        }
    }

    enum class ImageSize {
        Small, Medium;

        internal fun toSafeImageSize(): CellImageSize = when (this) {
            Small -> CellImageSize.Small
            Medium -> CellImageSize.Medium
        }
    }

    /**
     * Padding comes before size, so size sets the inner box and padding adds around it: with size
     * 24.dp, start 16.dp, end 8.dp and vertical 12.dp, the cell takes 48.dp by 48.dp when
     * constraints allow.
     */
    fun Modifier.toggleCellIconSizeAndPaddings(size: IconSize): Modifier {
        return padding(
            start = size.toSafeIconSize().paddingStart,
            top = size.toSafeIconSize().paddingVertical,
            end = size.toSafeIconSize().paddingEnd,
            bottom = size.toSafeIconSize().paddingVertical
        ).size(size.toSafeIconSize().size)
    }

    /**
     * Same layout as the icon variant, with top and bottom both taken from paddingVertical.
     */
    fun Modifier.toggleCellImageSizeAndPaddings(size: ImageSize): Modifier {
        return padding(
            start = size.toSafeImageSize().paddingStart,
            top = size.toSafeImageSize().paddingVertical,
            end = size.toSafeImageSize().paddingEnd,
            bottom = size.toSafeImageSize().paddingVertical
        ).size(size.toSafeImageSize().size)
    }

    /**
     * Constant test-tag strings, each prefixed with the cell name.
     */
    object Tags {
        const val ActionButton = "ToggleCell:action-button"
        const val Switch = "ToggleCell:switch"
    }
}

/**
 * Defaults are resolved here, then the arguments go to ToggleCellInternal; content stands under the
 * title when no description is given. onClick, showIcon and showBadge are not used: a tap anywhere
 * on the row toggles, and icon shows whenever it is given. The default interaction source is
 * remembered, so it survives recomposition, but a caller that needs to observe presses must pass
 * its own.
 */
@Composable
fun ToggleCell(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: EnabledState = Enabled,
    icon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    description: String? = null,
    onClick: () -> Unit = {},
    switchEnabled: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    content: (@Composable () -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    background: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showDivider: Boolean = false,
    showIcon: Boolean = false,
    showBadge: Boolean = false
) {
    // A description becomes a Text lambda and wins over content; content is used only when
    // description is null, and when both are null subText is null.
    ToggleCellInternal(
        testTag = testTag,
        modifier = modifier,
        title = title,
        checked = checked,
        enabledState = enabled,
        image = icon,
        trailingContent = trailing,
        subText = description?.let { { Text(it) } } ?: content,
        actionEnabledState = switchEnabled,
        actionColors = colors,
        onCheckedChange = onCheckedChange,
        containerColor = background,
        interactionSource = interactionSource,
        hasBottomDivider = showDivider,)
}
