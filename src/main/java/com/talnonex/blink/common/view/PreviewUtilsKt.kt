package com.talnonex.blink.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Helper method to make previews for theme and initialize ThreeTen date-time
 */
@Composable
fun BlinkPreview(
    content: @Composable () -> Unit
) {
    val localContext = LocalContext.current
    // Initialized before the content runs so that date-time code used inside the preview has its
    // time-zone data.
    AndroidThreeTen.init(localContext)

    BlinkTheme {
        content()
    }
}
