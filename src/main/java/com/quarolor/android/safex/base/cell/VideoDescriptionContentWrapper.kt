package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable

/**
 * Shows the video description of the history cell.
 */
internal class VideoDescriptionContentWrapper(
    private val videoDescription: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The invoke operator lets callers run an instance like a composable function.
        videoDescription()
    }
}
