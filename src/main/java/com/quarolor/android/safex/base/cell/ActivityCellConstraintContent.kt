/*
 * Builds the inline ConstraintLayout content of an activity cell. The top holds a column of
 * optional snapshot, main row, description and tags. Below it come an optional footnote, a spacer
 * and an action row pinned to the bottom end. Each composition writes a tracker that the measure
 * policy reads and rebuilds the constraint scope's refs. It ends by scheduling a side effect that
 * receives the scope, the channel and the start and end states.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Visibility
import com.quarolor.android.safex.base.internal.ProvideEnabledState
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.ProvideContentColor
import kotlinx.coroutines.channels.Channel
import unnamed.SafeTheme

/**
 * Holds everything one composition of the cell needs. The MutableState and Ref fields are shared
 * with the surrounding layout, while the nullable lambdas decide which slots appear at all.
 */
internal class ActivityCellConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val actionButton: (@Composable RowScope.() -> Unit)?,
    private val additionalActionButton: (@Composable RowScope.() -> Unit)?,
    private val thirdActionButton: (@Composable RowScope.() -> Unit)?,
    private val footnote: (@Composable () -> Unit)?,
    private val snapshot: (@Composable BoxScope.() -> Unit)?,
    private val snapshotSize: ActivityCell.SnapshotSize,
    private val icon: @Composable BoxScope.() -> Unit,
    private val title: @Composable () -> Unit,
    private val timeText: @Composable () -> Unit,
    private val description: (@Composable () -> Unit)?,
    private val tags: (@Composable RowScope.() -> Unit)?,
    private val enabledState: EnabledState,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker lets the measure policy know the content was recomposed
        contentTracker.value = Unit
        // Only an Unknown source is moved to Content, so a value already set is left as it is on
        // later compositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Runs before createRefs so the refs below are built on a cleared scope on every
        // composition.
        scope.reset()

        with(scope) {
            val (contentRef, footnoteRef, spacerRef, actionsRef) = createRefs()
            val columnArrangement = Arrangement.spacedBy(8.dp)
            val columnModifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, top = 3.dp)
            // The action row and the spacer above it show if at least one of the three buttons
            // exists. With all three null, both become Gone and take no space.
            val isActionVisible = actionButton != null ||
                additionalActionButton != null ||
                thirdActionButton != null

            // This is the top of the vertical chain. The content is linked between the parent's
            // top and the footnote's top, and the footnote links back to the content's bottom, so
            // the two sit against each other.
            Column(
                modifier = columnModifier.constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(footnoteRef.top)
                },
                verticalArrangement = columnArrangement,
                horizontalAlignment = Alignment.Start
            ) {
                // Slots are emitted in a fixed order with 8dp between them. A null snapshot,
                // description or tags lambda adds no child and therefore no gap.
                snapshot?.let { Snapshots(it, snapshotSize) }
                MainContent(icon, title, timeText)
                if (description != null) {
                    ProvideContentColor(SafeTheme.colors.contentBase) {
                        description.invoke()
                    }
                }
                tags?.let { Tags(it) }
            }
            Box(
                modifier = Modifier.constrainAs(footnoteRef) {
                    top.linkTo(contentRef.bottom)
                    bottom.linkTo(actionsRef.top)
                    // A null footnote makes this box Gone, so it takes no space in the chain
                    // between content and actions.
                    visibility = if (footnote != null) Visibility.Visible else Visibility.Gone
                },
                contentAlignment = Alignment.TopStart
            ) {
                ProvideContentColor(SafeTheme.colors.contentBase) {
                    footnote?.invoke()
                }
            }

            // This is an 11dp gap under the footnote, visible only together with the action row.
            Spacer(
                Modifier
                    .height(11.dp)
                    .constrainAs(spacerRef) {
                        top.linkTo(footnoteRef.bottom)
                        visibility = if (isActionVisible) Visibility.Visible else Visibility.Gone
                    }
            )

            Row(
                modifier = Modifier.constrainAs(actionsRef) {
                    // The action row is pinned 11dp in from the parent's end and 11dp up from its
                    // bottom.
                    end.linkTo(parent.end, 11.dp)
                    bottom.linkTo(parent.bottom, 11.dp)
                    visibility = if (isActionVisible) Visibility.Visible else Visibility.Gone
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ProvideEnabledState(enabledState) {
                    // Buttons are passed in the order third, additional, then primary, all under
                    // the cell's enabled state.
                    ActivityCellActions(
                        thirdActionButton,
                        additionalActionButton,
                        actionButton
                    )
                }
            }

            // Keyed only on scope and channel, so one side-effect object is reused across
            // recompositions until either changes. Start and end are captured as state holders,
            // not as their current values.
            val onHelpersChanged = remember(scope, channel) {
                ActivityCellConstraintSideEffect(
                    scope = scope,
                    channel = channel,
                    start = start,
                    end = end
                )
            }
            // SideEffect runs the object after every successful composition, after the refs above
            // have been recreated.
            SideEffect(onHelpersChanged)
        }
    }
}
