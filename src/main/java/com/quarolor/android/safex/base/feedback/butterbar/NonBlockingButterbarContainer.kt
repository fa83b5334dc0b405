/*
 * Shows the butterbar as the sheet of a BottomSheetScaffold, so the screen content under it is not
 * blocked. One ButterbarState is the receiver for both the sheet content and the main content.
 * That lets either of them call show or hide on the same sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.feedback.butterbar

import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth

/**
 * This is a non-blocking version of the butterbar container: the butterbar is shown as the sheet of a
 * [BottomSheetScaffold] instead of a modal overlay.
 */
@Composable
fun NonBlockingButterbarContainer(
    sheetContent: @Composable ButterbarState.() -> Unit,
    modifier: Modifier = Modifier,
    state: ButterbarState = rememberButterbarState(),
    content: @Composable ButterbarState.() -> Unit
) {
    // The scaffold state wraps state.sheetState, so show and hide on the ButterbarState move this
    // sheet. The sheet and scaffold are transparent, with no elevation, drag handle or rounded
    // shape. Swiping is tied to cancellable, so a butterbar that is not cancellable cannot be
    // swiped away.
    BottomSheetScaffold(
        sheetContent = { state.sheetContent() },
        modifier = modifier,
        scaffoldState = rememberBottomSheetScaffoldState(state.sheetState),
        sheetMaxWidth = safeXContentMaxWidth,
        sheetShape = RectangleShape,
        sheetContainerColor = Color.Transparent,
        sheetTonalElevation = 0.dp,
        sheetShadowElevation = 0.dp,
        sheetDragHandle = null,
        sheetSwipeEnabled = state.cancellable,
        containerColor = Color.Transparent,
        content = { state.content() }
    )
}
