/*
 * Returns the keyboard height in dp, minus the content view's starting bottom padding and clamped
 * at zero.
 */
package com.quarolor.android.safex.base.utils

import android.view.View
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun rememberImeHeight(): Float {
    // Walks the ContextWrapper chain to an Activity; with none, padding counts as zero.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<Activity>().firstOrNull()
    val density = LocalDensity.current
    val imeHeight = WindowInsets.ime
    // Bottom padding already present on the content view, subtracted from the IME inset
    val insetNotApplied = remember {
        // Read once and kept while this call stays composed.
        activity?.findViewById<View?>(android.R.id.content)?.paddingBottom ?: 0
    }

    // Keyed on the pixel inset: 900 px at density 3 is 300 dp, less 48 px (16 dp) padding gives
    // 284.
    return remember(imeHeight.getBottom(density)) {
        (density.run { imeHeight.getBottom(density).toDp() } - density.run { insetNotApplied.toDp() })
            .coerceAtLeast(0.dp)
    }.value
}
