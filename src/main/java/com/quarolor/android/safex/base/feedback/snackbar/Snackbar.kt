/*
 * Builds snackbars in two styles: a string-based overload that wraps the text and an optional
 * action label in the Snackbar object's styled Text and ActionButton, and a slot-based overload
 * that takes composables directly. Both hand off to SnackbarInternal, passing dismissAction as its
 * icon slot and dismissible as swipeEnabled. Both take a SnackbarState from rememberSnackbarState.
 * The Snackbar object's Tags give UI tests stable handles for the container and the action button.
 */
package com.quarolor.android.safex.base.feedback.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButton

import unnamed.SafeTheme
import com.quarolor.android.safex.base.state.Enabled

/**
 * Object that holds all the necessary tools to create a [Snackbar].
 * Use along with [rememberSnackbarState].
 */
object Snackbar {

    /**
     * Text container specifically for [Snackbar].
     *
     * @param text Text.
     * @param modifier Modifier.
     */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // This call resolves to the Material3 Text, not to this member, because the member has no
        // style parameter and so cannot accept these arguments.
        Text(
            modifier = modifier,
            text = text,
            style = SafeTheme.typography.bodySmallMedium,
        )
    }

    /**
     * Action button for the [Snackbar].
     *
     * @param text Text.
     * @param onClick On click callback.
     * @param modifier Modifier.
     * @param colors ButtonColors for the [Snackbar.ActionButton].
     */
    @Composable
    fun ActionButton(
        text: String,
        onClick: () -> Unit = {},
        modifier: Modifier = Modifier,
        colors: ButtonColors = SnackbarDefaults.actionColors(),
    ) {
        // The 4 dp and 8 dp padding is chained after the caller's modifier. The fixed test tag
        // lets tests find the button whatever modifier is passed.
        TextButton(
            modifier = modifier.padding(
                start = 4.dp,
                end = 8.dp,
            ),
            onClick = onClick,
            text = text,
            colors = colors,
            testTag = Tags.ActionButton,
        )
    }

    /**
     * Icon container specifically for the [Snackbar].
     *
     * @param painter Painter for the icon.
     * @param modifier Modifier.
     * @param tint Tint for the icon.
     */
    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        // The call resolves to the Material3 Icon because the member takes no contentDescription.
        // Passing null marks the icon as decorative. Padding comes before size, so the 8 dp end
        // gap sits outside the 24 dp box, for 32 dp of total width.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(end = 8.dp)
                .size(24.dp),
            tint = tint,
        )
    }

    /**
     * Test tags for the [Snackbar].
     */
    internal object Tags {
        const val Snackbar = "Snackbar"
        const val ActionButton = "Snackbar:action-button"
    }
}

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
    // actionContentColor takes the current value of actionColors' content color for the Enabled
    // state, with false as the second argument.
    SnackbarInternal(
        state = state,
        text = { Snackbar.Text(text) },
        modifier = modifier,
        action = actionLabel?.let {
            // An action button is built only when actionLabel is non-null. A null label leaves the
            // action slot empty and never uses onActionClick.
            @Composable { Snackbar.ActionButton(it, onActionClick, colors = actionColors) }
        },
        icon = dismissAction,
        swipeEnabled = dismissible,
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
    // No actionContentColor is passed here, unlike in the string overload.
    SnackbarInternal(
        state = state,
        text = text,
        modifier = modifier,
        action = action,
        icon = dismissAction,
        swipeEnabled = dismissible,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
