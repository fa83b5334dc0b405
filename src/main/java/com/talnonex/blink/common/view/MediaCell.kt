package com.talnonex.blink.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.talnonex.blink.R
import com.talnonex.blink.core.ui.theme.BlinkTheme

@PreviewSingle
@Composable
private fun Preview() = BlinkTheme {
    // The factory runs once when the view is created, so these values are not reapplied on
    // recomposition.
    AndroidView(factory = { context ->
        MediaCell(context).apply {
            highlighted = false
            thumbnailUrl = null
            nonMediaEvent = false
            title = "Front door"
            systemName = "Home"
            watched = false
            time = "12:23 PM"
            tagImageId = R.drawable.motion_sensor
            tagStringId = R.string.doorbell
        }
    })
}
