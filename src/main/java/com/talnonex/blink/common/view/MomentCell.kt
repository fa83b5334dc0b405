package com.talnonex.blink.common.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.talnonex.blink.R
import com.talnonex.blink.core.ui.theme.BlinkTheme

import unnamed.SafeTheme

/**
 * Uses the moment_options string as the content description so accessibility services can announce
 * this icon.
 */
private val momentOptionsIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.more_ios),
        contentDescription = stringResource(id = R.string.moment_options),
        tint = SafeTheme.colors.contentBackup
    )
}

@PreviewSingle
@Composable
private fun Preview() = BlinkTheme {
    AndroidView(factory = { context ->
        MomentCell(context).apply {
            highlighted = false
            watched = false
            title = "12:23 PM - 12:25 PM"
            time = "12:23 PM"
            eventCount = 5
            // The thumbnail URLs and plusXNumber are set independently here; nothing shown derives
            // "+3" from eventCount.
            thumbnailUrl = "1"
            thumbnailUrlTwo = "2"
            thumbnailUrlThree = "3"
            thumbnailUrlFour = "4"
            plusXNumber = "+3"
        }
    })
}
