/*
 * Wraps an optional footnote in the light footage text style and a TaggedTitle. If the footnote is
 * null, TaggedTitle is still called, but with empty content.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedTitle
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import unnamed.SafeTheme

private class ActivityCellFootnoteContent(
    private val footnote: (@Composable () -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProvideTextStyle(SafeTheme.typography.bodyFootageLight) {
            TaggedTitle {
                footnote?.invoke()
            }
        }
    }
}
