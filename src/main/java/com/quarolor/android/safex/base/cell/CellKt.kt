package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics

import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth

import unnamed.SafeTheme

/**
 * The cell component is a layout that displays a box with padding. Its purpose is to act as base container for different cell types.
 * @param modifier Modifier applied to the cell.
 * @param showTopDivider Whether a [Divider] is shown at the top of the cell.
 * @param showBottomDivider Whether a [Divider] is shown at the bottom of the cell.
 * @param backgroundColor Background of this cell.
 * @param contentPadding Padding of the [Box] containing the content.
 * @param contentAlignment Inner content alignment in the cell.
 * @param content Slot for composable components.
 */
@Composable
internal fun Cell(
    modifier: Modifier = Modifier,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
    backgroundColor: Color = SafeTheme.colors.surface,
    contentPadding: PaddingValues = PaddingValues(),
    contentAlignment: Alignment = Alignment.TopCenter,
    content: @Composable BoxScope.() -> Unit,
) {
    // The outer box spans the full width so the background and dividers reach both edges. Merging
    // descendants makes the whole cell one accessibility node.
    Box(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) { /* currently has no semantics */ },
    ) {
        // Content is capped at safeXContentMaxWidth and aligned inside the full-width box, so wide
        // screens keep it bounded. Padding comes after the cap, so it sits inside the capped
        // width.
        Box(
            modifier = Modifier
                .sizeIn(maxWidth = safeXContentMaxWidth)
                .align(alignment = contentAlignment)
                .padding(contentPadding),
            content = {
                content()
            },
        )

        // Dividers are laid out after the content, so they draw on top of it. They align to the
        // full-width box, not the capped one.
        if (showTopDivider) {
            Divider(
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }

        if (showBottomDivider) {
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}
