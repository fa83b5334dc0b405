package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedSubtext

/**
 * Wraps the subtext of the main history cell content in a [TaggedSubtext].
 */
internal class MainContentTaggedSubtext(
    private val subText: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TaggedSubtext {
            // The second pair of parentheses invokes the instance just built inside the tagged
            // subtext.
            MainContentSubtextContent(subText)()
        }
    }
}
