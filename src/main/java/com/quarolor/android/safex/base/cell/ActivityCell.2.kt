package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

/** Cell without a checkbox; see [ActivityCellCheckable] for the checkable variant. */
@Composable
fun ActivityCell(
    testTag: String,
    modifier: Modifier = Modifier,
    size: ActivityCell.SnapshotSize? = ActivityCell.SnapshotSize.Large,
    start: @Composable (ActivityCell.() -> Unit)? = null,
    icon: @Composable ActivityCell.() -> Unit,
    title: @Composable () -> Unit,
    timeText: @Composable () -> Unit,
    subtitle: @Composable (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    extra: (@Composable () -> Unit)? = null,
    end: @Composable (ActivityCell.() -> Unit)? = null,
    badge: (@Composable ActivityCell.() -> Unit)? = null,
    trailing: (@Composable ActivityCell.() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    dimmed: Boolean = false,
    showDivider: Boolean = false,
    color: Color = Color.Unspecified,
    highlighter: ActivityCell.Highlighter = ActivityCellDefaults.rememberHighlighter(),
    state: EnabledState = Enabled,
    onClick: (() -> Unit)? = null,
) {
    // The plain cell always passes checked = false and a null onCheckedChange, so its only
    // callback is onClick. A null onClick leaves it with no callback at all.
    ActivityCellInternal(
        testTag = testTag,
        modifier = modifier,
        size = size,
        start = start,
        icon = icon,
        title = title,
        timeText = timeText,
        subtitle = subtitle,
        actions = actions,
        extra = extra,
        end = end,
        badge = badge,
        trailing = trailing,
        interactionSource = interactionSource,
        dimmed = dimmed,
        showDivider = showDivider,
        color = color,
        highlighter = highlighter,
        state = state,
        checked = false,
        onCheckedChange = null,
        onClick = onClick,
    )
}

/** Cell whose default icon shows the [checked] state; changes are reported through [onCheckedChange]. */
@Composable
fun ActivityCellCheckable(
    testTag: String,
    modifier: Modifier = Modifier,
    size: ActivityCell.SnapshotSize? = ActivityCell.SnapshotSize.Large,
    start: @Composable (ActivityCell.() -> Unit)? = null,
    checked: Boolean,
    icon: @Composable ActivityCell.() -> Unit = {
        CheckableIcon(checked = checked)
    },
    title: @Composable () -> Unit,
    timeText: @Composable () -> Unit,
    subtitle: @Composable (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    extra: (@Composable () -> Unit)? = null,
    end: @Composable (ActivityCell.() -> Unit)? = null,
    badge: (@Composable ActivityCell.() -> Unit)? = null,
    trailing: (@Composable ActivityCell.() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    dimmed: Boolean = false,
    showDivider: Boolean = false,
    color: Color = Color.Unspecified,
    highlighter: ActivityCell.Highlighter = ActivityCellDefaults.rememberHighlighter(),
    state: EnabledState = Enabled,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The checkable variant always passes a null onClick, so the only callback handed on is
    // onCheckedChange. Nothing here changes checked itself, so the default icon shows whatever
    // value the caller passes in. To make the icon follow taps, the caller has to feed the value
    // from onCheckedChange back into checked. The two public functions forward the same parameters
    // with the same defaults, so a parameter added to one should be added to the other too.
    ActivityCellInternal(
        testTag = testTag,
        modifier = modifier,
        size = size,
        start = start,
        icon = icon,
        title = title,
        timeText = timeText,
        subtitle = subtitle,
        actions = actions,
        extra = extra,
        end = end,
        badge = badge,
        trailing = trailing,
        interactionSource = interactionSource,
        dimmed = dimmed,
        showDivider = showDivider,
        color = color,
        highlighter = highlighter,
        state = state,
        checked = checked,
        onCheckedChange = onCheckedChange,
        onClick = null,
    )
}
