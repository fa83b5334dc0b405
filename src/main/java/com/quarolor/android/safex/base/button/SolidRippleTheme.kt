/*
 * Ripple theme that draws ripples without transparency in every interaction state.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SolidRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.Unspecified

    /**
     * All four alphas are 1, so the ripple color is drawn fully opaque whether the element is
     * pressed, focused, dragged or hovered.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        pressedAlpha = 1f,
        focusedAlpha = 1f,
        draggedAlpha = 1f,
        hoveredAlpha = 1f
    )
}
