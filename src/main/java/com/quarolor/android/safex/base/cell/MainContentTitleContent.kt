package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable

/**
 * Shows the title of the main history cell content.
 */
internal class MainContentTitleContent(
    private val title: @Composable () -> Unit,
) {
    /**
     * The invoke operator lets callers run an instance like a composable function.
     */
    @Composable
    operator fun invoke() {
        title()
    }
}
