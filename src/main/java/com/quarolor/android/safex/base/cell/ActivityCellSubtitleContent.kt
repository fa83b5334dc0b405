/*
 * Wraps the required subtitle composable in the small light body text style and a TaggedSubtext;
 * unlike the footnote, this content cannot be null.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedSubtext
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import unnamed.SafeTheme

private class ActivityCellSubtitleContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProvideTextStyle(SafeTheme.typography.bodySmallLight) {
            TaggedSubtext {
                content()
            }
        }
    }
}
