package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable

/**
 * Shows the subtext of the main history cell content.
 */
internal class MainContentSubtextContent(
    private val subText: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The invoke operator lets callers run an instance like a composable function.
        subText()
    }
}
