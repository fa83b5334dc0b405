package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedTitle

/**
 * Wraps the title of the main history cell content in a [TaggedTitle].
 */
internal class MainContentTaggedTitle(
    private val title: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TaggedTitle {
            // The second pair of parentheses invokes the instance just built inside the tagged
            // title.
            MainContentTitleContent(title)()
        }
    }
}
