/*
 * Lays out a section header: a full-width outer box, announced as a single accessibility heading,
 * centres a width-capped, padded inner box that passes a text slot and an action slot to
 * TwoChildrenRow.
 */
package com.quarolor.android.safex.base.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.layout.Placement
import com.quarolor.android.safex.base.internal.layout.TwoChildrenRow
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

/**
 * The text slot receives the maxWidth that BoxWithConstraints measures for it, so callers can fit
 * the header text to that width.
 */
@Composable
internal fun SectionHeaderInternal(
    testTag: String,
    modifier: Modifier = Modifier,
    text: @Composable (maxWidth: Dp) -> Unit,
    action: @Composable (() -> Unit) = {},
) {
    Box(
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {
                // Merging descendants makes the text and action one heading node.
                heading()
            },
    ) {
        // Padding sits inside the sizeIn cap, so content gets at most safeXContentMaxWidth minus
        // 48 dp, centred horizontally.
        Box(
            modifier = Modifier
                .sizeIn(maxWidth = safeXContentMaxWidth)
                .padding(horizontal = 24.dp)
                .align(Alignment.TopCenter),
        ) {
            // With zero spaceBetween, any gap between text and action must come from the slot
            // content.
            TwoChildrenRow(
                first = { BoxWithConstraints { text(maxWidth) } },
                second = { action() },
                hasSecond = true,
                spaceBetween = 0.dp,
                placement = Placement.Bottom,
            )
        }
    }
}
