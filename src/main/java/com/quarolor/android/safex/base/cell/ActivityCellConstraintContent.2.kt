/*
 * Lays out one activity cell inside a shared ConstraintLayoutScope. It builds a padded column
 * holding optional snapshots, the icon/title/time block, the description and the tags, then a
 * footnote box, an 11dp spacer and a row of action buttons. Each of these is tied to its own
 * reference through a remembered constraint block. Every invocation resets the scope and recreates
 * the four references. After building, it compares the scope's helper hash with the earlier one
 * and calls onHelpersChanged only when they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.internal.ProvideEnabledState

import unnamed.SafeTheme

private class ActivityCellConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val actionButton: (@Composable RowScope.() -> Unit)?,
    private val additionalActionButton: (@Composable RowScope.() -> Unit)?,
    private val thirdActionButton: (@Composable RowScope.() -> Unit)?,
    private val footnote: (@Composable () -> Unit)?,
    private val snapshot: (@Composable RowScope.() -> Unit)?,
    private val snapshotSize: ActivityCell.SnapshotSize,
    private val icon: @Composable BoxScope.() -> Unit,
    private val title: @Composable () -> Unit,
    private val timeText: @Composable () -> Unit,
    private val description: (@Composable () -> Unit)?,
    private val tags: (@Composable RowScope.() -> Unit)?,
    private val enabledState: EnabledState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the shared tracker on every composition records that this content was rebuilt,
        // for any code that observes that state.
        contentTracker.value = Unit
        // The hash is read before the reset so the value left after this pass can be compared with
        // the previous pass's helpers.
        val prevHelpersHashCode = scope.helpersHashCode
        // Resetting clears the previous pass's references so the ones created below start from an
        // empty scope rather than piling up.
        scope.reset()
        val scopeInstance = scope
        with(scopeInstance) {
            val (
                contentReference, footnoteReference, spacerReference, buttonsReference
            ) = createRefs()
            // The block is remembered by its key, so constrainAs gets the same lambda instance
            // until footnoteReference changes instead of a new one per composition.
            val contentConstraints = remember<ConstrainScope.() -> Unit>(footnoteReference) {
                { constrainIcon(footnoteReference) }
            }
            // Children stack with 8dp between them in this order: snapshots, main content,
            // description, tags; slots that are null simply leave no child.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        top = 3.dp,
                        end = 12.dp
                    )
                    .constrainAs(
                        ref = contentReference,
                        constrainBlock = contentConstraints
                    )
            ) {
                if (snapshot != null) {
                    Snapshots(snapshot, snapshotSize)
                }
                MainContent(
                    icon,
                    title,
                    timeText
                )
                if (description != null) {
                    // The contentBase color applies only to the description's own content, not to
                    // the title or tags.
                    ProvideContentColor(
                        color = SafeTheme.colors.contentBase
                    ) {
                        description()
                    }
                }
                if (tags != null) {
                    Tags(tags)
                }
            }
            // True when any of the three slots is non-null; for example, only thirdActionButton
            // set still gives true.
            val hasButtons = actionButton != null || additionalActionButton != null || thirdActionButton != null
            val footnoteConstraints = remember<ConstrainScope.() -> Unit>(contentReference, buttonsReference, footnote) {
                { constrainFootnote(contentReference, buttonsReference, footnote) }
            }
            // The box is composed even when footnote is null, so footnoteReference always has an
            // element for the content and spacer constraints it is passed to.
            Box(
                modifier = Modifier.constrainAs(
                    ref = footnoteReference,
                    constrainBlock = footnoteConstraints
                ),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                ProvideContentColor(
                    color = SafeTheme.colors.contentBase
                ) {
                    footnote?.invoke()
                }
            }
            // Keyed on hasButtons as well, so the spacer's constraints are rebuilt when buttons
            // appear or disappear.
            val spacerConstraints = remember<ConstrainScope.() -> Unit>(footnoteReference, hasButtons) {
                { constrainSpacer(footnoteReference, hasButtons) }
            }
            Spacer(
                modifier = Modifier
                    .height(11.dp)
                    .constrainAs(
                        ref = spacerReference,
                        constrainBlock = spacerConstraints
                    )
            )
            val buttonsConstraints = remember<ConstrainScope.() -> Unit>(hasButtons) {
                { constrainTags(hasButtons) }
            }
            Row(
                modifier = Modifier.constrainAs(
                    ref = buttonsReference,
                    constrainBlock = buttonsConstraints
                )
            ) {
                ProvideEnabledState(
                    enabledState = enabledState
                ) {
                    // Buttons are passed third, additional, then primary, and all of them see the
                    // cell's enabledState.
                    actionButtons(thirdActionButton, additionalActionButton, actionButton)
                }
            }
        }
        // SideEffect defers onHelpersChanged until the composition is applied, and it runs only in
        // passes where the helper hash moved.
        if (scope.helpersHashCode != prevHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
