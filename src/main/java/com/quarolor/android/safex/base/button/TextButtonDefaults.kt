package com.quarolor.android.safex.base.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

/**
 * Default values for [TextButton]: no container, the primary tokens on the text.
 */
object TextButtonDefaults {
    /**
     * No horizontal padding, so the text lines up with the content around it.
     */
    val contentPadding = PaddingValues(vertical = 8.dp)

    @Composable
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = SafeTheme.colors.primaryBase,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = SafeTheme.colors.primaryDisabled,
        pressedContainerColor: Color = Color.Transparent,
        pressedContentColor: Color = SafeTheme.colors.primaryPress,
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        pressedBackgroundColor = pressedContainerColor,
        pressedContentColor = pressedContentColor,
    )
}
