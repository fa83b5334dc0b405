package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import com.quarolor.android.safex.base.internal.media.CellIconSize

import unnamed.SafeTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember

object ValueProminentCell {
    object Tags {
        const val Value = "ValueProminentCell:value"
    }

    @Composable
    fun Icon(painter: Painter, color: Color = SafeTheme.colors.primaryBase, modifier: Modifier = Modifier) {
        // The Small preset sets both the padding and the drawn size, so changing it resizes every
        // icon drawn by this function.
        val size = CellIconSize.Small
        // With sizeToIntrinsics off, the painter is scaled to the box, and Crop fills it
        // completely, clipping a non-square image.
        Box(
            modifier = modifier
                .padding(
                    start = size.paddingStart,
                    top = size.paddingVertical,
                    end = size.paddingEnd,
                    bottom = size.paddingVertical,
                )
                .size(size.size)
                .paint(
                    painter = painter,
                    sizeToIntrinsics = false,
                    contentScale = ContentScale.Crop,
                    // An unspecified color keeps the painter's own colors
                    colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
                )
        )
    }
}

/**
 * Component that represents a cell where the main piece of information can be emphasized
 * Optional components are: icon and click action
 * @param testTag A string used to identify a specific composable in tests
 * @param title The main content to display in the cell, usually a Text or UIText
 * @param value A value associated with the cell, usually displayed as Text or UIText
 * @param modifier The modifier
 * @param icon Optional leading icon placed at the start of the cell
 * @param onClick An event triggered on user click interaction, it can be null
 * @param source [MutableInteractionSource] representing the stream of [Interaction]s for this cell
 * @param enabled If cell should be enabled
 * @param selected Controls the selection state of the cell
 * @param emphasized The boolean flag that controls the High and Low emphasis of the cell
 */
@Composable
fun ValueProminentCell(
    testTag: String,
    title: @Composable () -> Unit,
    value: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable ValueProminentCell.() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false
) {
    // Defaults are evaluated at the call site, so source is remembered once per call position and
    // survives recomposition; enabled starts true and selected starts false unless the caller passes them.
    ValueProminentCellInternal(
        testTag = testTag,
        title = title,
        value = value,
        modifier = modifier,
        // The icon is invoked with the ValueProminentCell scope as its receiver
        icon = if (icon != null) {
            { icon(ValueProminentCell) }
        } else {
            // A missing icon stays null instead of being wrapped in an empty lambda, so the
            // internal cell can still tell that no icon was given.
            null
        },
        onClick = onClick,
        interactionSource = source,
        enabled = enabled,
        selected = selected,
        showBottomDividerWithOffset = emphasized
    )
}
