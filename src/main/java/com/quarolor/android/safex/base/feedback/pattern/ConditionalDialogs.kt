/*
 * Shows the dialog that matches the current Action of a PatternState. The ConditionalDialogs
 * object returns composable lambdas that wrap ActivityHud, LeaveWithoutSavingDialog and
 * GeneralErrorWithRetryDialog. The top-level ConditionalDialogs composable takes those lambdas as
 * nullable parameters, collects state.action and invokes the lambda for that action. Each lambda
 * receives a scope built from a callback that sends Action.Dismiss back to the state. A null
 * lambda shows nothing for its action, and Dismiss never shows anything.
 */
package com.quarolor.android.safex.base.feedback.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHudMode
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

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
            mode = ActivityHudMode.Loading,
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
            mode = ActivityHudMode.Success,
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
            onLeaveClick = { onLeaveWithoutSavingClick() },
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
    ): @Composable ConditionalDialogsScope.(Throwable?) -> Unit = {
        GeneralErrorWithRetryDialog(
            onTryAgainClick = { onTryAgainClick() },
            onCancelClick = { onCancelClick() },
            testTag = testTag,
        )
    }
}

/**
 * Progress, success, leave and fail default to the factory dialogs, while postSuccessDialog
 * defaults to null, so PostSuccess shows nothing unless a lambda is passed. The defaults are
 * evaluated on every composition, and the progress and success defaults read string resources
 * there.
 */
@Composable
fun ConditionalDialogs(
    state: PatternState,
    progressDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = ConditionalDialogs.progressDialog(),
    successDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = ConditionalDialogs.successDialog(),
    postSuccessDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = null,
    leaveWithoutSavingDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = ConditionalDialogs.leaveWithoutSavingDialog(),
    failDialog: (@Composable ConditionalDialogsScope.(Throwable?) -> Unit)? = ConditionalDialogs.failDialog(),
) {
    // Keyed on state, so the scope and its captured Dismiss callback are rebuilt only when a
    // different PatternState instance is passed; across recompositions with the same state the
    // same scope is reused.
    val scope = remember(
        state,
    ) {
        ConditionalDialogsScope { state.update(Action.Dismiss) }
    }

    with(scope) {
        // Collects the action flow only while the lifecycle is at least STARTED; each new action
        // recomposes this function and replaces the dialog shown.
        val action = state.action.collectAsStateWithLifecycle().value
        // The when covers every subtype of the sealed Action, so a new subtype fails compilation
        // here until it is handled. For example, Fail(e) calls failDialog with e, but the default
        // failDialog does not use the throwable.
        when (action) {
            is Action.Progress -> progressDialog?.invoke(this)
            is Action.Success -> successDialog?.invoke(this)
            is Action.PostSuccess -> postSuccessDialog?.invoke(this)
            is Action.Leave -> leaveWithoutSavingDialog?.invoke(this)
            is Action.Fail -> failDialog?.invoke(this, action.throwable)
            is Action.Dismiss -> Unit
        }
    }
}
