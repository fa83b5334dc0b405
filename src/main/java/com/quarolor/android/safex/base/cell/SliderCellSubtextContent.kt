/*
 * Renders the given subtext slot inside TaggedSubtext, wrapped in a ProvideContentColor scope that
 * is set to the theme's base content color.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedSubtext
import com.quarolor.android.safex.base.utils.ProvideContentColor
import unnamed.SafeTheme

internal class SliderCellSubtextContent(
    private val subText: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        ProvideContentColor(SafeTheme.colors.contentBase) {
            TaggedSubtext { subText.invoke() }
        }
    }
}
