package com.talnonex.blink.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

private val recordingCellContent = @Composable {
    // Properties set in the factory apply only when the view is created.
    AndroidView(factory = { context ->
        RecordingCell(context).apply {
            highlighted = false
            title = "Front door"
            systemName = "Home"
            recording = false
        }
    })
}
