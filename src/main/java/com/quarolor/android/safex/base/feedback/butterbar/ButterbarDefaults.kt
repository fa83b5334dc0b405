/*
 * Builds the remembered state for a butterbar that is shown as a modal bottom sheet, and holds its
 * height limit. The sheet skips the partially expanded state. A non-cancellable sheet refuses to
 * hide unless the shared holder flag is set.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.feedback.butterbar

import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager

object ButterbarDefaults {
  const val MaxHeightFraction = 0.65f
}

@Composable
fun rememberButterbarState(cancellable: Boolean = true): ButterbarState {
    val allowHidingHolder = remember { AllowHidingHolder() }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        // A non-cancellable sheet may only be hidden while the holder allows it
        confirmValueChange = { sheetState ->
            if (sheetState == SheetValue.Hidden) cancellable || allowHidingHolder.allowHiding else true
        }
    )

    // This is keyed on cancellable, so a new ButterbarState is built only when that flag changes.
    // The holder and the focus requester are remembered separately and stay the same across
    // recompositions.
    return remember(cancellable) {
        ButterbarState(modalSheetState, cancellable, allowHidingHolder, focusManager, focusRequester)
    }
}
