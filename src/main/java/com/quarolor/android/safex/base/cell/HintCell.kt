/*
 * Shows a hint as a cell with a transparent background by default, 24 dp horizontal and 8 dp
 * vertical padding, and content pinned to the top start. The caller's text is drawn in the theme's
 * small light body style and backup content color.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

@Composable
fun HintCell(
    testTag: String,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
) {

    // Style and color are provided around text() rather than passed to it, so the caller's text
    // inherits both unless it sets its own.
    val content: @Composable BoxScope.() -> Unit = {
        ProvideTextStyle(SafeTheme.typography.bodySmallLight) {
            ProvideContentColor(SafeTheme.colors.contentBackup) {
                text()
            }
        }
    }

    // The caller's modifier is kept and extended with the test tag.
    Cell(
        modifier = modifier.testTagsAsResourceId(testTag),
        backgroundColor = color,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}
