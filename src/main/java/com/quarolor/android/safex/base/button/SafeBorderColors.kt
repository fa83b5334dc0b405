/*
 * Picks a button's border color from its enabled state and whether it is pressed. The chosen color
 * is returned as Compose state that is refreshed on each recomposition.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.state.EnabledState

data class SafeBorderColors(
    private val borderColor: Color,
    private val disabledBorderColor: Color,
    private val pressedBorderColor: Color
) : BorderColors {

    /**
     * The pseudo-disabled check comes first, so it wins even while pressed. The pressed color
     * applies only when enabled, and any other state falls back to the disabled color.
     */
    @Composable
    override fun color(enabled: EnabledState, pressed: Boolean) = rememberUpdatedState(
        if (enabled.pseudoDisabled())
            disabledBorderColor
            else if (enabled.enabled() && pressed)
                pressedBorderColor
                else if (enabled.enabled())
                    borderColor
                    else disabledBorderColor
    )

}
