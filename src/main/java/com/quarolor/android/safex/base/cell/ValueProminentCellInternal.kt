/*
 * Draws a cell row that shows a title with a value beneath it, an optional leading icon and an
 * optional bottom divider. The caller's modifier gains a bounded ripple click handler only when
 * onClick is given. MainLayout places the icon, title and value, and reports a float offset
 * through onPositionChanged. That offset is kept in remembered state and passed to the divider as
 * its indent.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.internal.box.CellStart
import com.quarolor.android.safex.base.internal.box.CellTitle
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

@Composable
internal fun ValueProminentCellInternal(
    testTag: String,
    title: @Composable () -> Unit,
    value: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    selected: Boolean,
    showBottomDividerWithOffset: Boolean
) {
    // With a null onClick the caller's modifier is used unchanged, so the row has no ripple and no
    // button role, and enabled has no effect on it.
    val modifierClickable = onClick?.let {
        modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = SafeTheme.colors.contentMuted),
            enabled = enabled,
            role = Role.Button,
            onClick = it
        )
    } ?: modifier

    // The test tag is added after the clickable modifier, so it sits on the combined chain.
    Cell(
        modifier = modifierClickable.testTagsAsResourceId(testTag),
        content = {
            // Divider offset reported back by the main layout
            var offset by remember { mutableFloatStateOf(0f) }
            MainLayout(
                leading = {
                    CellStart(icon)
                },
                topLeft = {
                    CellTitle(title)
                    Box(
                        modifier = Modifier.testTagsAsResourceId("ValueProminentCell:value").mainLayoutContent(
                            ContentType.Compact,
                            "text_cluster"
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The value inherits this body text style and base content color unless
                        // its own content sets different ones.
                        ProvideTextStyle(value = SafeTheme.typography.bodyNormalLight) {
                            ProvideContentColor(value = SafeTheme.colors.contentBase) {
                                value()
                            }
                        }
                    }
                },
                boxContent = { },
                onPositionChanged = { newOffset -> offset = newOffset }
            )
            if (showBottomDividerWithOffset) {
                // The indent is 0 until MainLayout first reports a position; each later report
                // updates the state and recomposes the divider with the new indent.
                Divider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    indent = offset
                )
            }
        }
    )
}
