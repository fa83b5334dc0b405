package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quarolor.android.safex.base.cell.HistoryCell.Highlighter
import com.quarolor.android.safex.base.cell.HistoryCell.SnapshotSize
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

/**
 * A common cell that models an interactive row with rich content.
 *
 * Supported variants are plain clickable cells and checkable cells via
 * [HistoryCellCheckable].
 *
 * @param testTag Tag used for UI testing.
 * @param icon Leading icon content.
 * @param title Primary content of the cell.
 * @param subText Secondary content of the cell.
 * @param timeText Time content.
 * @param modifier [Modifier] to be applied to the cell.
 * @param leading Optional custom leading content.
 * @param trailing Optional custom trailing content.
 * @param size Snapshot size of the cell.
 * @param count Badge value.
 * @param countTestTag Optional tag used for UI testing of the count.
 * @param countContent Optional count content.
 * @param accessory Optional accessory content.
 * @param actions Optional actions content.
 * @param highlighter Visual style of the cell.
 * @param onClick Optional click callback.
 * @param interactionSource Interaction source of the cell.
 * @param onLongClick Optional long click callback.
 * @param selected Selected state.
 * @param unread Unread flag.
 * @param pinned Pinned flag.
 * @param state Enabled/disabled state of the cell.
 */
@Composable
fun HistoryCell(
    testTag: String,
    icon: @Composable HistoryCell.() -> Unit,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    timeText: @Composable HistoryCell.() -> Unit,
    modifier: Modifier = Modifier,
    leading: (@Composable HistoryCell.() -> Unit)? = null,
    trailing: (@Composable HistoryCell.() -> Unit)? = null,
    size: SnapshotSize = SnapshotSize.Default,
    count: Int = 0,
    countTestTag: String? = null,
    countContent: (@Composable () -> Unit)? = null,
    accessory: (@Composable HistoryCell.() -> Unit)? = null,
    actions: (@Composable (RowScope.() -> Unit))? = null,
    highlighter: Highlighter = HistoryCellDefaults.rememberHighlighter(),
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false,
    unread: Boolean = false,
    pinned: Boolean = false,
    state: EnabledState = Enabled,
) {
    // The plain variant always forwards checked = false and a null onCheckedChange, so it never
    // exposes a checked state; callers who need one should use HistoryCellCheckable. The
    // interactionSource default is remembered at this call site, so a caller that wants to observe
    // presses must pass its own instance. The highlighter default also comes from
    // HistoryCellDefaults.rememberHighlighter, so both wrappers share the same default styling.
    HistoryCellInternal(
        testTag = testTag,
        modifier = modifier,
        icon = icon,
        title = title,
        subText = subText,
        timeText = timeText,
        leading = leading,
        trailing = trailing,
        size = size,
        count = count,
        countTestTag = countTestTag,
        countContent = countContent,
        accessory = accessory,
        actions = actions,
        highlighter = highlighter,
        onClick = onClick,
        interactionSource = interactionSource,
        checked = false,
        onCheckedChange = null,
        onLongClick = onLongClick,
        selected = selected,
        unread = unread,
        pinned = pinned,
        state = state,
    )
}

/**
 * Checkable [HistoryCell].
 *
 * @param checked Checked state of the cell.
 * @param onCheckedChange Called when the checked state changes.
 * @param icon Leading icon content, by default the cell's checkable icon reflecting [checked].
 */
@Composable
fun HistoryCellCheckable(
    testTag: String,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    timeText: @Composable HistoryCell.() -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: @Composable HistoryCell.() -> Unit = { CheckableIcon(isChecked = checked) },
    leading: (@Composable HistoryCell.() -> Unit)? = null,
    trailing: (@Composable HistoryCell.() -> Unit)? = null,
    size: SnapshotSize = SnapshotSize.Default,
    count: Int = 0,
    countTestTag: String? = null,
    countContent: (@Composable () -> Unit)? = null,
    accessory: (@Composable HistoryCell.() -> Unit)? = null,
    actions: (@Composable (RowScope.() -> Unit))? = null,
    highlighter: Highlighter = HistoryCellDefaults.rememberHighlighter(),
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false,
    unread: Boolean = false,
    pinned: Boolean = false,
    state: EnabledState = Enabled,
) {
    // The checkable variant always forwards a null onClick, so taps on this cell can report only
    // through onCheckedChange; onLongClick is still forwarded unchanged. The checked value passed
    // here is the only source for the default icon, so a custom icon must read checked itself or
    // it will not match the cell's state. Every other argument mirrors the plain HistoryCell call,
    // and any parameter added to HistoryCellInternal has to be forwarded from both wrappers to
    // keep them in step.
    HistoryCellInternal(
        testTag = testTag,
        modifier = modifier,
        icon = icon,
        title = title,
        subText = subText,
        timeText = timeText,
        leading = leading,
        trailing = trailing,
        size = size,
        count = count,
        countTestTag = countTestTag,
        countContent = countContent,
        accessory = accessory,
        actions = actions,
        highlighter = highlighter,
        onClick = null,
        interactionSource = interactionSource,
        checked = checked,
        onCheckedChange = onCheckedChange,
        onLongClick = onLongClick,
        selected = selected,
        unread = unread,
        pinned = pinned,
        state = state,
    )
}
