/*
 * Holds the right icon button's content colors for pressed, disabled and default states.
 */
package com.quarolor.android.safex.base.textfield

import androidx.compose.ui.graphics.Color

data class RightIconButtonColors (
    val pressedContentColor: Color,
    val disabledContentColor: Color,
    val contentColor: Color,
)
