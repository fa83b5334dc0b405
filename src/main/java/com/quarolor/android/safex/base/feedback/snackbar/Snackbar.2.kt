package com.quarolor.android.safex.base.feedback.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.state.Enabled

import unnamed.SafeTheme

@Composable
fun Snackbar(
    state: SnackbarState,
    text: String,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
    dismissAction: (@Composable () -> Unit)? = null,
    dismissible: Boolean = true,
    backgroundColor: Color = SafeTheme.colors.surfaceInverted,
    contentColor: Color = SafeTheme.colors.contentInvertedBase,
    actionColors: ButtonColors = SnackbarDefaults.actionColors()
) {
    // actionContentColor is read from actionColors in the Enabled state, so it follows the colors
    // given for the action button.
    SnackbarInternal(
        state = state,
        text = { Snackbar.Text(text) },
        modifier = modifier,
        action = actionLabel?.let {
            // A null actionLabel gives a null action, so onActionClick is then never wired up.
            @Composable { Snackbar.ActionButton(it, onActionClick, colors = actionColors) }
        },
        dismissAction = dismissAction,
        dismissible = dismissible,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        actionContentColor = actionColors.contentColor(Enabled, false).value
    )
}

@Composable
fun Snackbar(
    state: SnackbarState,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    dismissAction: (@Composable () -> Unit)? = null,
    dismissible: Boolean = true,
    backgroundColor: Color = SafeTheme.colors.surfaceInverted,
    contentColor: Color = SafeTheme.colors.contentInvertedBase
) {
    // No actionContentColor is passed here, so SnackbarInternal falls back to its own default.
    SnackbarInternal(
        state = state,
        text = text,
        modifier = modifier,
        action = action,
        dismissAction = dismissAction,
        dismissible = dismissible,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
