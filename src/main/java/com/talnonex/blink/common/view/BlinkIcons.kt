package com.talnonex.blink.common.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import unnamed.SafeTheme

/**
 * Icons the clip cells draw.
 */
object BlinkIcons {

    /**
     * The three-dot options icon of a moment.
     */
    @Composable
    fun KebabControls() {
        Icon(
            painter = painterResource(id = R.drawable.more_ios),
            contentDescription = stringResource(id = R.string.moment_options),
            tint = SafeTheme.colors.contentBackup
        )
    }
}
