/*
 * Renders one history row as a composable. The row is an icon beside a column made of a title,
 * subtitle and time block, then optional snapshots, an optional video description and optional
 * tags, all wrapped in a Cell whose background comes from the highlighter. HistoryCellInternal
 * chooses the row's interaction from onClick or onCheckedChange and adds semantics keyed on
 * enabledState. It then hands its slot lambdas to the private helpers below. Slots that take a
 * HistoryCell receiver are invoked with HistoryCell itself as that receiver.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.badge.Badge
import com.quarolor.android.safex.base.badge.BadgeColors
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.state.pseudoDisabled
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HistoryCellInternal(
    testTag: String,
    icon: @Composable (HistoryCell.() -> Unit),
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    timeText: @Composable HistoryCell.() -> Unit,
    snapshotSize: HistoryCell.SnapshotSize,
    snapshot: @Composable (HistoryCell.() -> Unit)?,
    additionalSnapshot: @Composable (HistoryCell.() -> Unit)?,
    numberOfAdditionalEvents: Int,
    snapshotsContentDescription: String?,
    videoDescription: @Composable (() -> Unit)?,
    feedbackIcon: @Composable (HistoryCell.() -> Unit)?,
    tags: @Composable (RowScope.() -> Unit)?,
    highlighter: HistoryCell.Highlighter,
    onClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    onOptionsClick: (() -> Unit)?,
    selected: Boolean,
    focused: Boolean,
    showBottomDividerWithOffset: Boolean,
    enabledState: EnabledState,
    modifier: Modifier
) {
    // onClick takes priority: when both onClick and onCheckedChange are given, only clickable is
    // applied and the toggle callback is ignored. When both are null, the row gets no interaction.
    // The test tag is appended after either choice.
    @Suppress("NAME_SHADOWING")
    val modifier = (if (onClick != null) {
        modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(color = SafeTheme.colors.contentMuted),
            enabled = enabledState != Disabled,
            onClick = onClick,
        )
    } else if (onCheckedChange != null) {
        // The checkbox role and the checked value let accessibility services announce the row as a
        // checkable item. The toggle stays interactive for every state except Disabled.
        modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = ripple(color = SafeTheme.colors.contentMuted),
            enabled = enabledState != Disabled,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        )
    } else {
        modifier
    }).testTagsAsResourceId(testTag)
    // Keying remember on enabledState keeps the same lambda instance across recompositions until
    // the state changes. pseudoDisabled is written on every run, while disabled() is added only
    // when enabled() is false.
    val pseudoDisabledSemantics: SemanticsPropertyReceiver.() -> Unit = remember(
        enabledState,
    ) {
        {
            pseudoDisabled = enabledState.pseudoDisabled()

            if (!enabledState.enabled()) {
                disabled()
            }
        }
    }
    Cell(
        modifier = modifier.semantics(properties = pseudoDisabledSemantics),
        backgroundColor = highlighter.animator.value,
    ) {
        // Any state other than Disabled for which enabled() is false still keeps the click or
        // toggle from above active, yet it is dimmed here and marked disabled in semantics. The
        // 0.35 alpha dims the icon as well as the text column.
        Row(modifier = if (!enabledState.enabled()) Modifier.alpha(0.35f) else Modifier) {
            icon(HistoryCell)
            // The divider modifier is applied to the Column only, not to the Row. The line
            // therefore starts after the icon, which gives the offset.
            val dividerModifier = if (showBottomDividerWithOffset) {
                // Compositing over the surface colour turns a possibly translucent divider colour
                // into an opaque one.
                val dividerColor = SafeTheme.colors.divider.compositeOver(SafeTheme.colors.surface)
                val density = LocalDensity.current
                val dividerHeight = with(density) { 1.dp.toPx() }
                // Draws a 1dp divider along the bottom edge of the content
                val drawWithContentHandler: ContentDrawScope.() -> Unit = remember(dividerColor, dividerHeight) {
                    {
                        // Content is drawn first so the divider paints on top of it.
                        drawContent()

                        // The rectangle hugs the bottom edge. For example, a 100px tall column at
                        // density 2.5 gets a 2.5px line whose top sits at y = 97.5.
                        drawRect(
                            color = dividerColor,
                            topLeft = Offset(0f, size.height - dividerHeight),
                            size = Size(width = size.width, height = dividerHeight),
                        )
                    }
                }
                Modifier.drawWithContent(drawWithContentHandler)
            } else {
                Modifier
            }
            Column(
                modifier = dividerModifier.padding(top = 16.dp, end = 24.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                MainContent(
                    title = title,
                    subText = subText,
                    timeText = timeText,
                    snapshot = snapshot,
                    tags = tags,
                    onOptionsClick = onOptionsClick,
                    enabledState = enabledState
                )
                // Each optional section is emitted only when its slot is non-null. The 12dp
                // spacing applies only between sections that are actually present.
                snapshot?.let {
                    Snapshots(
                        snapshot = snapshot,
                        additionalSnapshot = additionalSnapshot,
                        snapshotSize = snapshotSize,
                        numberOfAdditionalEvents = numberOfAdditionalEvents,
                        snapshotsContentDescription = snapshotsContentDescription,
                    )
                }
                videoDescription?.let {
                    VideoDescriptionContent(
                        videoDescription = videoDescription,
                        videoDescriptionIcon = feedbackIcon,
                    )
                }
                tags?.let {
                    Tags(tags = tags)
                }
            }
        }
    }
}

@Composable
private fun MainContent(
    title: @Composable (() -> Unit),
    subText: @Composable (() -> Unit),
    timeText: @Composable (HistoryCell.() -> Unit),
    onOptionsClick: (() -> Unit)?,
    enabledState: EnabledState,
    snapshot: @Composable (HistoryCell.() -> Unit)?,
    tags: @Composable (RowScope.() -> Unit)? = null,
) {
    // Adds 2dp of bottom padding only when both snapshots and tags will follow. With just one of
    // them, or neither, the bottom padding is 0dp.
    val needSpacerIneeded = snapshot != null && tags != null
    Row(
        modifier = Modifier.padding(top = 2.dp, bottom = if (needSpacerIneeded) 2.dp else 0.dp),
    ) {
        // Weight 1 lets the title and subtitle take all the width left after the fixed right-hand
        // column.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            ProvideContentColor(SafeTheme.colors.contentBase) {
                ProvideTextStyle(SafeTheme.typography.bodyNormalMedium) {
                    title()
                }
                Spacer(Modifier.size(4.dp))
                ProvideTextStyle(SafeTheme.typography.bodySmallLight) {
                    subText()
                }
            }
        }
        Spacer(Modifier.size(8.dp))
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            // The 20dp box is always laid out, even without an options icon, so the time text
            // stays at the same vertical position in every row.
            Box(
                modifier = Modifier.size(20.dp),
            ) {
                // The options button is hidden when no handler is given or when the state is not
                // enabled, so it cannot be used in those states.
                if (onOptionsClick != null && enabledState.enabled()) {
                    val actionsContentDescription = stringResource(R.string.safex_a11y_actions)
                    Icon(
                        modifier = Modifier.matchParentSize().clickable(
                            indication = ripple(
                                bounded = false,
                                radius = 24.dp,
                                color = SafeTheme.colors.contentMuted
                            ),
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            onClick = onOptionsClick,
                            role = Role.Button,
                        ),
                        painter = painterResource(id = R.drawable.more_ios),
                        contentDescription = actionsContentDescription,
                        tint = SafeTheme.colors.contentBackup,
                    )
                }
            }
            Spacer(Modifier.size(4.dp))
            ProvideContentColor(SafeTheme.colors.contentBase) {
                ProvideTextStyle(SafeTheme.typography.bodySmallLight) {
                    timeText(HistoryCell)
                }
            }
        }
    }
}

@Composable
private fun VideoDescriptionContent(
    videoDescription: @Composable () -> Unit,
    videoDescriptionIcon: @Composable (HistoryCell.() -> Unit)?,
) {
    // The description box takes the remaining width, so the optional icon is pushed to the right
    // edge.
    Row(modifier = Modifier.fillMaxWidth()) {
        ProvideContentColor(SafeTheme.colors.contentBase) {
            Box(
                modifier = Modifier.weight(1f).testTagsAsResourceId("HistoryCell:videodescription")
            ) {
                ProvideTextStyle(SafeTheme.typography.bodySmallLight) {
                    videoDescription()
                }
            }
            // The 12dp gap is added only together with the icon, so a row without an icon has no
            // trailing space.
            if (videoDescriptionIcon != null) {
                Spacer(modifier = Modifier.size(12.dp))
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    videoDescriptionIcon(HistoryCell)
                }
            }
        }
    }
}

@Composable
private fun Snapshots(
    snapshot: @Composable (HistoryCell.() -> Unit),
    additionalSnapshot: @Composable (HistoryCell.() -> Unit)?,
    snapshotSize: HistoryCell.SnapshotSize,
    numberOfAdditionalEvents: Int,
    snapshotsContentDescription: String?,
) {
    val initialWidthModifier = Modifier.padding(bottom = 4.dp)
    // Only a Large size with a single snapshot gets a 16:9 box. For example, 320dp of width gives
    // 180dp of height. Any other case, including Large with an additional snapshot, gets a fixed
    // 72dp height across the full width.
    val heightAndWidthModifier = if (snapshotSize == HistoryCell.SnapshotSize.Large && additionalSnapshot == null) {
        initialWidthModifier.aspectRatio(16f / 9f)
    } else {
        initialWidthModifier.height(72.dp).fillMaxWidth()
    }

    // mergeDescendants is false, so children keep their own semantics nodes. The description is
    // set only when one is supplied, so a null leaves the row without a content description of its
    // own.
    val snapshotModifier = heightAndWidthModifier.semantics(
        mergeDescendants = false,
    ) {
        if (snapshotsContentDescription != null) {
            contentDescription = snapshotsContentDescription
        }
    }

    Row(
        modifier = snapshotModifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        snapshot(HistoryCell)
        // The additional snapshot is wrapped in a Box so the count badge can be aligned to its
        // bottom-end corner.
        additionalSnapshot?.let {
            Box {
                additionalSnapshot(HistoryCell)
                // Zero or negative counts show no badge. A count of 3 renders "+3", and its plural
                // description uses 3 both to pick the quantity and as the format argument.
                if (numberOfAdditionalEvents > 0) {
                    val moreNEventsContentDescription = pluralStringResource(
                        R.plurals.safex_a11y_more_n_events,
                        numberOfAdditionalEvents,
                        numberOfAdditionalEvents
                    )

                    Badge(
                        testTag = "more_events_badge",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 4.dp, bottom = 4.dp)
                            .semantics {
                                // Overrides the badge's announced text with the plural description
                                // instead of the bare "+N".
                                contentDescription = moreNEventsContentDescription
                            },
                        text = "+$numberOfAdditionalEvents",
                        colors = BadgeColors(
                            backgroundColor = SafeTheme.colors.scrimStrong.copy(alpha = 0.8f),
                            contentColor = SafeTheme.colors.contentConstantBase,
                        )
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Tags(
    tags: @Composable (RowScope.() -> Unit),
) {
    // FlowRow wraps tags onto new lines when they overflow, with 8dp gaps both horizontally and
    // vertically. Its scope extends RowScope, so it can be used as the receiver for the tags
    // lambda.
    FlowRow(
        modifier = Modifier.padding(bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        tags()
    }
}
