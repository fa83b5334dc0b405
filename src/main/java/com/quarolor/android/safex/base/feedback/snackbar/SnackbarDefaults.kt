package com.quarolor.android.safex.base.feedback.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults

import unnamed.SafeTheme

/**
 * Object that holds all the default values for [Snackbar].
 */
object SnackbarDefaults {
    /**
     * Default colors for the [Snackbar.ActionButton].
     *
     * @param containerColor Container color for the [Snackbar.ActionButton].
     * @param contentColor Content color for the [Snackbar.ActionButton].
     * @param disabledContainerColor Disabled container color for the [Snackbar.ActionButton].
     * @param disabledContentColor Disabled content color for the [Snackbar.ActionButton].
     * @param pressedContainerColor Pressed container color for the [Snackbar.ActionButton].
     * @param pressedContentColor Pressed content color for the [Snackbar.ActionButton].
     */
    @Composable
    fun actionColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = SafeTheme.colors.primaryBaseInverted,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = SafeTheme.colors.primaryDisabledInverted,
        pressedContainerColor: Color = Color.Transparent,
        pressedContentColor: Color = SafeTheme.colors.primaryPressInverted,
    ): ButtonColors = TextButtonDefaults.colors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        pressedContainerColor = pressedContainerColor,
        pressedContentColor = pressedContentColor,
    )
}
