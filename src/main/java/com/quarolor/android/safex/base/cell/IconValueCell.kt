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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import unnamed.SafeTheme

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

/**
 * IconValueCell is a basic row [Composable] that can optionally be provided with an
 * [icon], a [title], optional [description], a [value] for this row, or a combination of these.
 * An onClick can be provided to make this an actionable [IconValueCell].
 *
 * This component can display up to three texts:
 * - [title]
 * - [description]
 * - [value]
 *
 * @param testTag the tag used to identify this View for testing
 * @param title composable content for the title to display
 * @param modifier [Modifier] to be applied to this [IconValueCell] tile
 * @param icon optional composable item to display in the icon slot of the [IconValueCell]
 * @param enabled whether the cell is enabled
 * @param trailing optional composable item to display in the trailing slot of the [IconValueCell]
 * @param value optional [String] to display as the value of the [IconValueCell]
 * @param valueStyle [TextStyle] for the value text
 * @param description optional [String] to describe this, defaults to null
 * @param onClick clickable handler for this [IconValueCell]
 * @param state ui state of this IconValueCell (enabled default)
 * @param colors [ButtonColors] used by the cell
 * @param badge optional badge content
 * @param containerColor the background color of the cell
 * @param source interaction source for the clickable item
 * @param highlighted indicates whether this given item is highlighted
 * @param showDivider flag to show a divider line
 * @param dense flag for a dense layout
 * @param secondaryAction optional additional action forwarded to the cell
 */
@Composable
fun IconValueCell(
  testTag: String,
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  icon: @Composable (() -> Unit)? = null,
  enabled: Boolean = true,
  trailing: @Composable (() -> Unit)? = null,
  value: String? = null,
  valueStyle: TextStyle = IconValueCellDefaults.valueTextStyle,
  description: String? = null,
  onClick: () -> Unit = {},
  state: EnabledState = Enabled,
  colors: ButtonColors = TextButtonDefaults.colors(),
  badge: @Composable (() -> Unit)? = null,
  containerColor: Color = SafeTheme.colors.surface,
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  highlighted: Boolean = false,
  showDivider: Boolean = false,
  dense: Boolean = false,
  secondaryAction: (() -> Unit)? = null,
) {
  // Only the plain slots are forwarded here, with no checked or selected state or handler, so this
  // cell carries no check or radio behaviour; `highlighted` maps to `isHighLightedForBorder`.
  IconValueCellInternal(
    testTag = testTag,
    title = title,
    modifier = modifier,
    icon = icon,
    trailing = trailing,
    value = value,
    valueStyle = valueStyle,
    description = description,
    onClick = onClick,
    state = state,
    colors = colors,
    badge = badge,
    containerColor = containerColor,
    source = source,
    enabled = enabled,
    secondaryAction = secondaryAction,
    isHighLightedForBorder = highlighted,
    showDivider = showDivider,
    dense = dense,
  )
}

/**
 * Overload of [IconValueCell] supporting a checkbox, by default [IconValueCell.CheckableIcon].
 *
 * @property onCheckedChange if not null, [IconValueCell] is checkable and this value is invoked on click
 *                           else, use [IconValueCell] overload
 */
@Composable
fun IconValueCellCheckable(
  testTag: String,
  onCheckedChange: ((Boolean) -> Unit)?,
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  trailing: @Composable (() -> Unit)? = null,
  enabled: Boolean = true,
  checked: Boolean = false,
  checkIcon: @Composable (() -> Unit)? = { IconValueCell.CheckableIcon(checked = checked, enabled = enabled) },
  value: String? = null,
  valueStyle: TextStyle = IconValueCellDefaults.valueTextStyle,
  description: String? = null,
  onClick: () -> Unit = {},
  state: EnabledState = Enabled,
  colors: ButtonColors = TextButtonDefaults.colors(),
  badge: @Composable (() -> Unit)? = null,
  containerColor: Color = SafeTheme.colors.surface,
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  highlighted: Boolean = false,
  showDivider: Boolean = false,
  dense: Boolean = false,
) {
  // The slots are shifted: the caller's `trailing` fills the icon slot and `checkIcon` fills the
  // trailing slot. The default `checkIcon` reads `checked` and `enabled`, so a custom `checkIcon`
  // must render the checked state itself. `secondaryAction` is not forwarded from this overload.
  IconValueCellInternal(
    testTag = testTag,
    title = title,
    modifier = modifier,
    icon = trailing,
    trailing = checkIcon,
    value = value,
    valueStyle = valueStyle,
    description = description,
    onClick = onClick,
    state = state,
    colors = colors,
    badge = badge,
    containerColor = containerColor,
    source = source,
    enabled = enabled,
    checked = checked,
    onCheckedChange = onCheckedChange,
    isHighLightedForBorder = highlighted,
    showDivider = showDivider,
    dense = dense,
  )
}

/**
 * Overload of [IconValueCell] supporting a radio indicator, by default [IconValueCell.RadioIcon].
 *
 * @property onSelect if not null, [IconValueCell] is radio and this value is invoked on click
 *                    else, use [IconValueCell] overload
 */
@Composable
fun IconValueCellRadioItem(
  testTag: String,
  onSelect: (() -> Unit)?,
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  trailing: @Composable (() -> Unit)? = null,
  enabled: Boolean = true,
  selected: Boolean = false,
  radioIcon: @Composable (() -> Unit)? = { IconValueCell.RadioIcon(checked = selected, enabled = enabled) },
  value: String? = null,
  valueStyle: TextStyle = IconValueCellDefaults.valueTextStyle,
  description: String? = null,
  onClick: () -> Unit = {},
  state: EnabledState = Enabled,
  colors: ButtonColors = TextButtonDefaults.colors(),
  badge: @Composable (() -> Unit)? = null,
  containerColor: Color = SafeTheme.colors.surface,
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  highlighted: Boolean = false,
  showDivider: Boolean = false,
  dense: Boolean = false,
) {
  // As in the checkable overload, `trailing` goes to the icon slot and `radioIcon` to the trailing
  // slot. The default `radioIcon` follows `selected` and `enabled`, and `onSelect` becomes
  // `onSelectedChange`.
  IconValueCellInternal(
    testTag = testTag,
    title = title,
    modifier = modifier,
    icon = trailing,
    trailing = radioIcon,
    value = value,
    valueStyle = valueStyle,
    description = description,
    onClick = onClick,
    state = state,
    colors = colors,
    badge = badge,
    containerColor = containerColor,
    source = source,
    enabled = enabled,
    selected = selected,
    onSelectedChange = onSelect,
    isHighLightedForBorder = highlighted,
    showDivider = showDivider,
    dense = dense,
  )
}

/**
 * Overload of [IconValueCell] with a [selected] state; [onClick] is invoked on selection
 * and [onAction] is used as the cell's click handler.
 */
@Composable
fun IconValueCellSelectable(
  testTag: String,
  onClick: (() -> Unit)?,
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  icon: @Composable (() -> Unit)? = null,
  trailing: @Composable (() -> Unit)? = null,
  value: String? = null,
  valueStyle: TextStyle = IconValueCellDefaults.valueTextStyle,
  description: String? = null,
  onAction: () -> Unit = {},
  state: EnabledState = Enabled,
  colors: ButtonColors = TextButtonDefaults.colors(),
  badge: @Composable (() -> Unit)? = null,
  containerColor: Color = SafeTheme.colors.surface,
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  selected: Boolean = false,
  highlighted: Boolean = false,
  showDivider: Boolean = false,
  dense: Boolean = false,
) {
  // The names cross over here: this overload's `onClick` becomes the selection handler
  // (`onSelectedChange`), and `onAction` becomes the cell's `onClick`. Keep this mapping when
  // callers pass these by name.
  IconValueCellInternal(
    testTag = testTag,
    title = title,
    modifier = modifier,
    icon = icon,
    trailing = trailing,
    value = value,
    valueStyle = valueStyle,
    description = description,
    onClick = onAction,
    state = state,
    colors = colors,
    badge = badge,
    containerColor = containerColor,
    source = source,
    enabled = enabled,
    selected = selected,
    onSelectedChange = onClick,
    isHighLightedForBorder = highlighted,
    showDivider = showDivider,
    dense = dense,
  )
}

/**
 * Variant of [IconValueCell] that exposes a [leftBadge] slot. The left badge is wrapped in a [Box]
 * with the icon paddings of [IconValueCell.IconSize.Default], so it shares the dimensions of an icon.
 * The remaining parameters simply delegate to the internal cell.
 *
 * @param leftBadge optional composable content shown as the badge of the cell
 */
@Composable
fun IconValueCellLeftBadge(
  testTag: String,
  title: @Composable () -> Unit,
  leftBadge: @Composable (() -> Unit)?,
  modifier: Modifier = Modifier,
  icon: @Composable (() -> Unit)? = null,
  enabled: Boolean = true,
  value: String? = null,
  valueStyle: TextStyle = IconValueCellDefaults.valueTextStyle,
  description: String? = null,
  onClick: () -> Unit = {},
  state: EnabledState = Enabled,
  colors: ButtonColors = TextButtonDefaults.colors(),
  badge: @Composable (() -> Unit)? = null,
  containerColor: Color = SafeTheme.colors.surface,
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  highlighted: Boolean = false,
  showDivider: Boolean = false,
  dense: Boolean = false,
  secondaryAction: (() -> Unit)? = null,
) {
  // A null `leftBadge` leaves the slot null rather than holding an empty padded Box, so no
  // icon-sized space is reserved for it.
  val renderLeftBadge: (@Composable () -> Unit)? = leftBadge?.let { content ->
    {
      // The Default icon-size paddings give the badge the same footprint as an icon.
      Box(
        modifier = with(IconValueCell) { Modifier.iconValueCellIconPaddings(IconValueCell.IconSize.Default) },
      ) {
        // The caller's content is drawn inside the padded Box, so any sizing of its own applies
        // within those paddings.
        content()
      }
    }
  }

  // The wrapped left badge goes into the trailing slot, since this overload has no `trailing`
  // parameter of its own; `icon` and `badge` pass through unchanged.
  IconValueCellInternal(
    testTag = testTag,
    title = title,
    modifier = modifier,
    icon = icon,
    trailing = renderLeftBadge,
    value = value,
    valueStyle = valueStyle,
    description = description,
    onClick = onClick,
    state = state,
    colors = colors,
    badge = badge,
    containerColor = containerColor,
    source = source,
    enabled = enabled,
    secondaryAction = secondaryAction,
    isHighLightedForBorder = highlighted,
    showDivider = showDivider,
    dense = dense,
  )
}
