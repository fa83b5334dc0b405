/*
 * Supplies the standard titles and sub texts of the pattern dialogs. Each function reads one
 * string resource and wraps it in Dialog.Title or Dialog.SubText. They are composable because
 * stringResource must be called during composition.
 */
package com.quarolor.android.safex.base.feedback.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.feedback.dialog.Dialog

/**
 * The titles and texts of the pattern dialogs.
 */
internal object DialogDefaults {

    @Composable
    fun GeneralErrorTitle() =
        Dialog.Title(stringResource(R.string.safex_feedback_pattern_dialog_something_went_wrong))

    @Composable
    fun GeneralErrorContent() =
        Dialog.SubText(stringResource(R.string.safex_feedback_pattern_dialog_sorry_about_that))

    /**
     * Only a sub text is defined here for the no-internet case; no matching title is defined in
     * this object.
     */
    @Composable
    fun NoInternetContent() =
        Dialog.SubText(stringResource(R.string.safex_feedback_pattern_dialog_seek_out_better_signal))

    @Composable
    fun LeaveWithoutSavingTitle() =
        Dialog.Title(stringResource(R.string.safex_feedback_pattern_dialog_leave_title))

    @Composable
    fun LeaveWithoutSavingContent() =
        Dialog.SubText(stringResource(R.string.safex_feedback_pattern_dialog_leave_desc))
}
