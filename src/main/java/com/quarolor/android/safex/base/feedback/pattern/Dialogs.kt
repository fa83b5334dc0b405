/*
 * Builds ready-made error and confirmation dialogs by filling one shared Dialog composable with
 * fixed titles, body text and button labels from string resources. Callers supply only the click
 * handlers and a test tag. The two retry variants take the same pair of callbacks, and
 * GeneralOrNoInternetErrorDialog chooses between them with a flag. Only NoInternetDialog reads the
 * current window size class, which it uses to vary its title.
 */
package com.quarolor.android.safex.base.feedback.pattern

import androidx.compose.material.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.feedback.dialog.Dialog

/**
 * Passes no secondary button, so onGotItClick is the only callback the caller supplies.
 */
@Composable
fun GeneralErrorDialog(
    onGotItClick: () -> Unit,
    testTag: String = "Dialog"
) {
    Dialog(
        title = { DialogDefaults.GeneralErrorTitle() },
        subText = { DialogDefaults.GeneralErrorContent() },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.safex_feedback_pattern_dialog_button_got_it),
                onClick = onGotItClick,
            )
        },
        testTag = testTag
    )
}

/**
 * Same title and body as GeneralErrorDialog, but with try-again and cancel actions for operations
 * that can be repeated.
 */
@Composable
fun GeneralErrorWithRetryDialog(
    onTryAgainClick: () -> Unit,
    onCancelClick: () -> Unit,
    testTag: String = "Dialog"
) {
    Dialog(
        title = { DialogDefaults.GeneralErrorTitle() },
        subText = { DialogDefaults.GeneralErrorContent() },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.safex_feedback_pattern_dialog_button_try_again),
                onClick = onTryAgainClick,
            )
        },
        secondaryButton = {
            Dialog.SecondaryButton(
                text = stringResource(R.string.safex_feedback_pattern_dialog_button_cancel),
                onClick = onCancelClick,
            )
        },
        testTag = testTag
    )
}

@Composable
fun NoInternetDialog(
    onTryAgainClick: () -> Unit,
    onCancelClick: () -> Unit,
    testTag: String = "Dialog"
) {
    // This is read during composition, so a resize or rotation that changes the size class
    // recomposes with the other title.
    val windowSizeClass =
        currentWindowAdaptiveInfo().windowSizeClass

    // Larger windows (neither dimension compact) get the tablet wording.
    val title: String = if (windowSizeClass.windowHeightSizeClass != WindowHeightSizeClass.COMPACT &&
        windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT
    ) {
        stringResource(R.string.safex_feedback_pattern_dialog_no_internet_connection_tablet)
    } else {
        // Both dimensions must be non-compact for the tablet text. For example, a landscape phone
        // with expanded width but compact height still falls through to the phone string.
        stringResource(R.string.safex_feedback_pattern_dialog_no_internet_connection_phone)
    }

    // The title is chosen before the dialog is built, so the title slot only renders text that is
    // already resolved.
    Dialog(
        title = { Text(title) },
        subText = { DialogDefaults.NoInternetContent() },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.safex_feedback_pattern_dialog_button_try_again),
                onClick = onTryAgainClick,
            )
        },
        secondaryButton = {
            Dialog.SecondaryButton(
                text = stringResource(R.string.safex_feedback_pattern_dialog_button_cancel),
                onClick = onCancelClick,
            )
        },
        testTag = testTag
    )
}

/**
 * The leave action is the primary button. The stay action is the secondary button, labelled with
 * the keep string.
 */
@Composable
fun LeaveWithoutSavingDialog(
    onLeaveClick: () -> Unit,
    onStayClick: () -> Unit,
    testTag: String = "Dialog"
) {
    Dialog(
        title = { DialogDefaults.LeaveWithoutSavingTitle() },
        subText = { DialogDefaults.LeaveWithoutSavingContent() },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.safex_feedback_pattern_dialog_button_leave),
                onClick = onLeaveClick,
            )
        },
        secondaryButton = {
            Dialog.SecondaryButton(
                text = stringResource(R.string.safex_feedback_pattern_dialog_button_keep),
                onClick = onStayClick,
            )
        },
        testTag = testTag
    )
}

/**
 * Both callbacks and the test tag pass through unchanged, so callers get the same try-again and
 * cancel handling whichever dialog appears.
 */
@Composable
fun GeneralOrNoInternetErrorDialog(
    noInternet: Boolean,
    onTryAgainClick: () -> Unit,
    onCancelClick: () -> Unit,
    testTag: String = "Dialog"
) {
    // True selects the dialog whose title depends on window size. False selects the generic error
    // title and content.
    if (noInternet) {
        NoInternetDialog(
            onTryAgainClick = onTryAgainClick,
            onCancelClick = onCancelClick,
            testTag = testTag,
        )
    } else {
        GeneralErrorWithRetryDialog(
            onTryAgainClick = onTryAgainClick,
            onCancelClick = onCancelClick,
            testTag = testTag,
        )
    }
}
