/*
 * Draws a cell with a title, optional subtext, an optional leading image and a trailing icon
 * container, tagged with testTag through testTagsAsResourceId. MainLayout places the slots and
 * reports a height, which is kept in remembered state and used as the indent of an optional bottom
 * divider. The cell reacts to taps only when onClick is given.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.internal.box.CellStart
import com.quarolor.android.safex.base.internal.box.CellSubtext
import com.quarolor.android.safex.base.internal.box.CellTitle
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

@Composable
fun RightColoredIconContainerCell(
    testTag: String,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    subText: (@Composable () -> Unit)? = null,
    image: (@Composable () -> Unit)? = null,
    iconContainer: @Composable () -> Unit,
    color: Color = SafeTheme.colors.surface,
    showTopDivider: Boolean = false,
    showDivider: Boolean = false,
    showBottomDividerWithOffset: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
) {
    val indication = ripple(
        bounded = true, color = SafeTheme.colors.contentMuted
    )

    val containerModifier = modifier.testTagsAsResourceId(testTag)

    // Without onClick the cell gets a plain Modifier, so it has no ripple, no button role and no
    // click handling, and enabled has no effect.
    val cellModifier = if (onClick != null) {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        )
    } else Modifier

    Cell(
        containerModifier.then(cellModifier),
        showTopDivider,
        showDivider,
        color,
    ) {

        // Starts at 0f, so the bottom divider has no indent until MainLayout first reports a
        // height; each later report overwrites it and recomposes the divider.
        val defaultCellHeight = remember { mutableFloatStateOf(0f) }

        MainLayout(
            leading = {
                CellStart(content = image)
            },
            topLeft = {
                CellTitle(title)
                if (subText != null) {
                    CellSubtext(subText)
                }
            },
            boxContent = { iconContainer() },
            onPositionChanged = { height ->
                defaultCellHeight.floatValue = height
            }
        )
        // The indent is the last height MainLayout reported; for example, a report of 56f draws
        // the divider with indent 56f.
        if (showBottomDividerWithOffset) {
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                indent = defaultCellHeight.floatValue
            )
        }
    }
}
