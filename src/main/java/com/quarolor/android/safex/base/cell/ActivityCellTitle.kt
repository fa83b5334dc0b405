/*
 * Wraps the caller's title composable in the TaggedTitle container and inlines it at the call
 * site.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedTitle

@Composable
internal inline fun ActivityCellTitle(crossinline title: @Composable () -> Unit) {
    TaggedTitle {
        title()
    }
}
