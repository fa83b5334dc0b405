package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import unnamed.SafeTheme

object RightIconCell {
    /**
     * RightIconCells Icon sizes.
     *
     * @property Default Size is left to be defined by the default theme.
     * @property Large Used when displaying icons that are meant to be descriptive vs decorative.
     */
    enum class IconSize {
        Default,
        Large,
        /**
         * The semicolon ends the entry list, which Kotlin requires before enum members can follow.
         */
        ;

        /**
         * Because the when is exhaustive, any new IconSize entry must get a mapping here or the
         * file will not compile.
         */
        internal fun toIconValueCellSize() =
            when (this) {
                Default -> IconValueCell.IconSize.Default
                Large -> IconValueCell.IconSize.Large
            }
    }

/**
 * Icon that will be displayed on the right.
 *
 * @param painter [Painter] used to draw the icon.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param size Sets the size of the icon. See [RightIconCell.IconSize.Default].
 * @param color Color of the icon. See [Colors].
 */
@Composable
fun Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: IconSize = IconSize.Default,
    color: Color =
        CellDefaults.iconColors().iconColor(
            enabled = enabled,
            valueChecked = true,
        ).value,
) {
    // Only the size enum is translated. Every other argument is passed through to IconValueCell
    // unchanged.
    IconValueCell.Icon(
        painter = painter,
        modifier = modifier,
        enabled = enabled,
        size = size.toIconValueCellSize(),
        color = color,
    )
}

/**
 * Test tags that are uniquely identifiable.
 */
object Tags {
    /**
     * These two tag strings must stay distinct so each right icon can be located on its own.
     */
    const val RightIcon = "RightIconCellTags:right-icon"
    const val AdditionalRightIcon = "RightIconCellTags:additional-right-icon"
}

/**
 * Checkable icon that will be displayed on the right.
 *
 * @param checked Checked state of the icon. If `true`, display checked icon. Else, display
 * unchecked icon.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param size Sets the size of the icon. See [RightIconCell.IconSize.Default].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 */
@Composable
fun CheckableIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icons: CellCheckableIcons = CellDefaults.checkableIcon(),
    size: IconSize = IconSize.Default,
    colors: CellIconColors = CellDefaults.iconColors(),
) = IconValueCell.CheckableIcon(
    checked = checked,
    modifier = modifier,
    enabled = enabled,
    icons = icons,
    size = size.toIconValueCellSize(),
    colors = colors,
)

/**
 * Radio icon that will be displayed on the right.
 *
 * @param checked Checked state of the icon. If `true`, display radio button on icon only.
 * Else, display unchecked.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled see [Checkbox.enabled].
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param size Sets the size of the icon. See [RightIconCell.IconSize.Default].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 */
@Composable
fun RadioIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icons: CellCheckableIcons = CellDefaults.radioIcon(),
    size: IconSize = IconSize.Default,
    colors: CellIconColors = CellDefaults.iconColors(),
) = IconValueCell.RadioIcon(
    checked = checked,
    modifier = modifier,
    enabled = enabled,
    icons = icons,
    size = size.toIconValueCellSize(),
    colors = colors,
)

/**
 * Icon that will be displayed on the right.
 *
 * @param painter [Painter] used to draw the icon.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param color Color of the icon. See [Colors].
 */
@Composable
fun RightIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = CellDefaults.iconColors().iconColor(enabled, true).value,
) {
    // The contentDescription and tint arguments resolve this call to the imported material Icon,
    // not this object's own Icon. A null description marks the icon as decorative, so screen
    // readers skip it.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}

/**
 * Icon that will be displayed on the right of the [Cell].
 *
 * @param painter [Painter] used to draw the icon.
 * @param contentDescription Help screen readers describe what this icon represents.
 * @param onClick Called when the icon is clicked.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param color Color of the icon. See [Colors].
 */
@Composable
fun RightIconButton(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = CellDefaults.iconColors().iconColor(enabled, true).value,
) {
    // Remembered so the same interaction source survives recomposition. A fresh one on each pass
    // would drop press state and cut the ripple short.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded, so it spreads past the icon's bounds. It always uses contentMuted,
    // whatever tint is set. When enabled is false, clickable ignores clicks and shows no ripple.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication =
                    ripple(
                        bounded = false,
                        color = SafeTheme.colors.contentMuted,
                    ),
                enabled = enabled,
                onClick = onClick,
            ),
        tint = color,
    )
}

/**
 * Checkable icon that will be displayed on the right.
 *
 * @param checked Checked state of the icon. If `true`, display checked icon. Else, display
 * unchecked icon.
 * @param modifier Modifier to be applied to the icon.
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 * @param enabled see [Checkbox.enabled].
 */
@Composable
fun CheckableRightIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    icons: CellCheckableIcons = CellDefaults.checkableIcon(),
    colors: CellIconColors = CellDefaults.iconColors(),
    enabled: Boolean = true,
) {
    // Reading through the delegate happens during composition, so a change to the returned state
    // recomposes this icon.
    val checkableIcon by icons.checkableIcon(checked)
    // Unlike the plain icons, whose default color passes valueChecked = true, this color follows
    // the real checked state.
    val iconColor by colors.iconColor(
        enabled = enabled,
        valueChecked = checked,
    )

    // The color passed in already reflects enabled. In RightIcon, enabled only affects its default
    // color, which this call overrides.
    RightIcon(
        painter = checkableIcon,
        modifier = modifier,
        enabled = enabled,
        color = iconColor,
    )
}

/**
 * Checkable icon button that will be displayed on the right. When clicked, the checkable icon
 * will appear based on the checked status.
 *
 * @param checked Checked state of the icon. If `true`, display checked icon. Else, display
 * unchecked icon.
 * @param onClick Called when the icon is clicked.
 * @param contentDescription Help screen readers describe what this icon represents.
 * @param modifier Modifier to be applied to the icon.
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 */
@Composable
fun CheckableRightIconButton(
    checked: Boolean,
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    icons: CellCheckableIcons = CellDefaults.checkableIcon(),
    colors: CellIconColors = CellDefaults.iconColors(),
    enabled: Boolean = true,
) {
    // Reading through the delegate happens during composition, so a change to the returned state
    // recomposes this button.
    val checkableIcon by icons.checkableIcon(checked)
    val iconColor by colors.iconColor(
        enabled = enabled,
        valueChecked = checked,
    )

    // Clicking does not flip the checked state here. The caller has to update checked in onClick
    // before the icon and color will change.
    RightIconButton(
        painter = checkableIcon,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        color = iconColor,
    )
}
}
