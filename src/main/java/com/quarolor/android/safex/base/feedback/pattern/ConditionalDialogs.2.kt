package com.quarolor.android.safex.base.feedback.pattern

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * A null dialog slot shows nothing for its action; PostSuccess has none by default.
 */
@Composable
fun ConditionalDialogs(
    state: PatternState,
    progressDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = ConditionalDialogs.progressDialog(),
    successDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = ConditionalDialogs.successDialog(),
    postSuccessDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = null,
    leaveWithoutSavingDialog: (@Composable ConditionalDialogsScope.() -> Unit)? = ConditionalDialogs.leaveWithoutSavingDialog(),
    failDialog: (@Composable ConditionalDialogsScope.(Throwable) -> Unit)? = ConditionalDialogs.failDialog(),
) {
    // Keyed on state so dismiss always sends Action.Dismiss, which shows no dialog, to the
    // PatternState currently passed in.
    val scope = remember(
        state,
    ) {
        ConditionalDialogsScope { state.update(Action.Dismiss) }
    }

    with(scope) {
        // Collection pauses while the lifecycle is below STARTED.
        val action = state.action.collectAsStateWithLifecycle().value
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
