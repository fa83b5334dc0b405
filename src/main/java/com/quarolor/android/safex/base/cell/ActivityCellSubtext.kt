/*
 * Wraps the caller's time text composable in the TaggedSubtext container and inlines it at the
 * call site.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedSubtext

@Composable
internal inline fun ActivityCellSubtext(crossinline timeText: @Composable () -> Unit) {
    TaggedSubtext {
        timeText()
    }
}
