package com.quarolor.android.safex.base.feedback.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHudMode

/**
 * Factory for the dialog content lambdas of the feedback pattern.
 *
 * Wraps the existing components ([ActivityHud], [LeaveWithoutSavingDialog] and
 * [GeneralErrorWithRetryDialog]); any optional text can be overridden explicitly.
 */
object ConditionalDialogs {

    /** Progress overlay shown while the operation is pending */
    @Composable
    fun progressDialog(
        title: String = stringResource(R.string.safex_feedback_pattern_saving),
        testTag: String = "Dialog",
    ): @Composable ConditionalDialogsScope.() -> Unit = {
        ActivityHud(
            state = ActivityHudMode.Loading,
            title = title,
            testTag = testTag,
        )
    }

    /** Success confirmation shown after a successful operation */
    @Composable
    fun successDialog(
        title: String = stringResource(R.string.safex_feedback_pattern_saved),
        testTag: String = "Dialog",
    ): @Composable ConditionalDialogsScope.() -> Unit = {
        ActivityHud(
            state = ActivityHudMode.Success,
            title = title,
            testTag = testTag,
        )
    }

    /**
     * "Leave without saving" dialog for edit screens.
     *
     * Defaults: both [onLeaveWithoutSavingClick] and [onStayClick] dismiss the dialog.
     */
    fun leaveWithoutSavingDialog(
        onLeaveWithoutSavingClick: ConditionalDialogsScope.() -> Unit = { dismiss() },
        onStayClick: ConditionalDialogsScope.() -> Unit = { dismiss() },
        testTag: String = "Dialog",
    ): @Composable ConditionalDialogsScope.() -> Unit = {
        LeaveWithoutSavingDialog(
            onLeaveWithoutSavingClick = { onLeaveWithoutSavingClick() },
            onStayClick = { onStayClick() },
            testTag = testTag,
        )
    }

    /**
     * Error dialog with a retry affordance.
     *
     * Defaults: both [onTryAgainClick] and [onCancelClick] dismiss the dialog.
     */
    fun failDialog(
        onTryAgainClick: ConditionalDialogsScope.() -> Unit = { dismiss() },
        onCancelClick: ConditionalDialogsScope.() -> Unit = { dismiss() },
        testTag: String = "Dialog",
    ): @Composable ConditionalDialogsScope.(Throwable) -> Unit = {
        GeneralErrorWithRetryDialog(
            onTryAgainClick = { onTryAgainClick() },
            onCancelClick = { onCancelClick() },
            testTag = testTag,
        )
    }
}
