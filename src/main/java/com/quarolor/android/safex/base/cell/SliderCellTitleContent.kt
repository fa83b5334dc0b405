/*
 * Renders the given title slot inside TaggedTitle, wrapped in a ProvideContentColor scope that is
 * set to the theme's base content color.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.box.TaggedTitle
import com.quarolor.android.safex.base.utils.ProvideContentColor
import unnamed.SafeTheme

internal class SliderCellTitleContent(
    private val title: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        ProvideContentColor(SafeTheme.colors.contentBase) {
            TaggedTitle { title.invoke() }
        }
    }
}
