/*
 * Reads the current Configuration during composition to report a width of at least 600 dp and
 * landscape orientation.
 */
package com.quarolor.android.safex.base.utils

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

val hasWideScreen: Boolean
    @Composable
    get() {
        val configuration = LocalConfiguration.current
        val baseWidthDp = 600
        // Exactly 600 dp counts as wide.
        return configuration.screenWidthDp >= baseWidthDp
    }

val isLandscape: Boolean
    @Composable
    get() {
        val configuration = LocalConfiguration.current
        val orientation = configuration.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }
