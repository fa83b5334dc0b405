/*
 * Remembers a SnackbarState tied to the system accessibility manager.
 */
@file:JvmName("SnackbarDefaultsKt")

package com.quarolor.android.safex.base.feedback.snackbar

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Creates a [SnackbarState] that is remembered across recompositions.
 */
@Composable
fun rememberSnackbarState(): SnackbarState {
    // The safe cast yields null if the service is not an AccessibilityManager, and SnackbarState
    // receives that null.
    val accessibilityManager = LocalContext.current
        .getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    // A keyless remember keeps the manager read on first composition, even if LocalContext later
    // changes.
    return remember {
        SnackbarState(
            accessibilityManager = accessibilityManager,
        )
    }
}
