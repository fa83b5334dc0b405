/*
 * Draws the pieces of an image/icon cell and passes public cell parameters on to
 * ImageIconCellInternal. The nested object renders a padded leading image and a trailing icon
 * whose painter and tint come from CellDefaults. The top-level functions mostly rename arguments
 * as they pass them on: badge becomes tags, subtitle becomes a Text slot, endIcon becomes
 * rightIcon, and backgroundColor becomes containerColor. The checkable and radio variants send the
 * same checked or selected flag both to the internal cell and to their default end icon, so the
 * icon and the cell state stay in step.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.media.CellImageSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import unnamed.SafeTheme

/**
 * Building blocks for image/icon cells: a leading image (56x56 or 72x72)
 * and trailing plain, checkable or radio icons.
 */
@Suppress("MemberVisibilityCanBePrivate")
object ImageIconCell {

    /**
     * Holds a constant string for tests to find the cell's action button by tag.
     */
    object Tags {
        const val ActionButton = "ImageIconCell:action-button"
    }

    /**
     * Renders a decorative leading image (a null contentDescription keeps it out of accessibility)
     * that Crop by default scales to fill its box and clips.
     */
    @Composable
    fun Image72x72(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop
    ) {
        // Padding and edge length both come from CellImageSize.Medium; the same vertical padding
        // goes on top and bottom, while start and end padding are read separately.
        val size = CellImageSize.Medium
        // The caller's modifier goes first, then padding, then size. So size.size is the image's
        // own box, and the padding adds space around it instead of shrinking it.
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
     * Same layout as Image72x72, but padding and edge length come from CellImageSize.Small.
     */
    @Composable
    fun Image56x56(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop
    ) {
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
     * The default tint comes from CellDefaults.iconColors() with checked fixed at true, so only
     * enabled changes it; a caller that passes color overrides it entirely.
     */
    @Composable
    fun RightIcon(
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        color: Color = CellDefaults.iconColors().iconColor(enabled = enabled, checked = true).value
    ) {
        // The 12 dp start gap comes before the 24 dp size, so the icon takes 36 dp of width and 24
        // dp of height in the row.
        Icon(
            modifier = modifier
                .padding(start = 12.dp)
                .size(24.dp),
            painter = painter,
            contentDescription = null,
            tint = color,
        )
    }

    /**
     * Shows a trailing icon that reflects the checked state, with painter and tint both picked by
     * checked and tint also by enabled.
     */
    @Composable
    fun CheckableRightIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icons: CellCheckableIcons = CellDefaults.checkableIcon(),
        colors: CellIconColors = CellDefaults.iconColors()
    ) {
        // Chooses the painter for the current checked value, e.g. the checked artwork when checked
        // is true.
        val icon = icons.checkableIcon(checked)
        val color = colors.iconColor(enabled = enabled, checked = checked)
        // The computed color is passed explicitly, so RightIcon's own default tint (always for
        // checked = true) is not used here; that lets an unchecked icon take the unchecked colour.
        RightIcon(modifier = modifier, painter = icon.value, enabled = enabled, color = color.value)
    }

    /**
     * Differs from CheckableRightIcon only in its default icon set (CellDefaults.radioIcon()). If
     * a caller supplies icons, it behaves exactly like CheckableRightIcon.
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

/**
 * The Boolean enabled becomes Enabled or Disabled for the whole cell. The separate state argument
 * goes to actionEnabledState and only sets the action's state, so a cell can be enabled while its
 * action is disabled. A null subtitle gives no subText slot; otherwise the string is wrapped in a
 * Text. Of these wrappers, only this one passes onLongClick.
 */
@Composable
fun ImageIconCell(
    testTag: String,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    startIcon: (@Composable () -> Unit)? = null,
    endIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
    onLongClick: (() -> Unit)? = null
) = ImageIconCellInternal(
    testTag = testTag,
    image = image,
    title = title,
    modifier = modifier,
    tags = badge,
    subText = subtitle?.let { { Text(it) } },
    onClick = onClick,
    actionEnabledState = state,
    actionColors = colors,
    rightIcon = endIcon,
    containerColor = backgroundColor,
    interactionSource = interactionSource,
    enabledState = if (enabled) Enabled else Disabled,
    onLongClick = onLongClick,
)

// By default the end icon shows the current checked state.
@Composable
fun ImageIconCellCheckable(
    testTag: String,
    onCheckedChange: (checked: Boolean) -> Unit,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    endIcon: @Composable () -> Unit = { ImageIconCell.CheckableRightIcon(checked = checked, enabled = enabled) },
    startIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
) = ImageIconCellInternal(
    testTag = testTag,
    image = image,
    title = title,
    modifier = modifier,
    tags = badge,
    subText = subtitle?.let { { Text(it) } },
    onClick = onClick,
    actionEnabledState = state,
    actionColors = colors,
    rightIcon = endIcon,
    containerColor = backgroundColor,
    interactionSource = interactionSource,
    enabledState = if (enabled) Enabled else Disabled,
    checked = checked,
    onCheckedChange = onCheckedChange,
)

// By default the end icon is a radio button reflecting the selection and enabled state.
@Composable
fun ImageIconCellRadioItem(
    testTag: String,
    onSelect: () -> Unit,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: EnabledState = Enabled,
    selected: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    endIcon: @Composable () -> Unit = { ImageIconCell.RadioRightIcon(checked = selected, enabled = enabled.enabled()) },
    startIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
) = ImageIconCellInternal(
    testTag = testTag,
    image = image,
    title = title,
    modifier = modifier,
    tags = badge,
    subText = subtitle?.let { { Text(it) } },
    onClick = onClick,
    actionEnabledState = state,
    actionColors = colors,
    rightIcon = endIcon,
    containerColor = backgroundColor,
    interactionSource = interactionSource,
    enabledState = enabled,
    selected = selected,
    onSelect = onSelect,
)

/**
 * Unlike the other wrappers, onClick is passed as onActionClick, so it goes to the action rather
 * than the cell. Taps on the cell reach ImageIconCellInternal through onSelect together with
 * selected. There is no end icon unless the caller supplies one.
 */
@Composable
fun ImageIconCellSelectable(
    testTag: String,
    onSelect: () -> Unit,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    endIcon: (@Composable () -> Unit)? = null,
    startIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
) = ImageIconCellInternal(
    testTag = testTag,
    image = image,
    title = title,
    modifier = modifier,
    tags = badge,
    subText = subtitle?.let { { Text(it) } },
    onActionClick = onClick,
    actionEnabledState = state,
    actionColors = colors,
    rightIcon = endIcon,
    containerColor = backgroundColor,
    interactionSource = interactionSource,
    enabledState = if (enabled) Enabled else Disabled,
    selected = selected,
    onSelect = onSelect,
)
