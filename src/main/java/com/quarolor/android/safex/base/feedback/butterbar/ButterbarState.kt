/*
 * Drives the butterbar sheet through a Material3 SheetState and moves keyboard focus into the
 * sheet when it opens. When the sheet is not cancellable, hiding goes through the shared
 * AllowHidingHolder flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.feedback.butterbar

import androidx.compose.material3.SheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class ButterbarState internal constructor(
    val sheetState: SheetState,
    val cancellable: Boolean = true,
    private val allowHidingHolder: AllowHidingHolder,
    private val focusManager: FocusManager,
    internal val focusRequester: FocusRequester
) {
    val currentValue get() = sheetState.currentValue

    val isVisible get() = sheetState.isVisible

    suspend fun hide() {
        if (cancellable) {
            sheetState.hide()
        } else {
            // The flag is raised only for the length of this hide call. The finally block clears
            // it again even if the hide is cancelled or throws.
            allowHidingHolder.allowHiding = true
            try {
                sheetState.hide()
            } finally {
                allowHidingHolder.allowHiding = false
            }
        }
    }

    suspend fun show() {
        sheetState.show()
        focusManager.clearFocus(true)
        // The short pause after clearing focus comes before the requester asks for focus, and that
        // requester must already be attached to a composable.
        delay(20)
        focusRequester.requestFocus()
    }
}
