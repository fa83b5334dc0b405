package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.state.EnabledState

/**
 * [ToggleButtonColors] from one set of enabled and one of disabled colors. A toggled button is
 * filled: background, content and border colors. An untoggled one is outlined: no fill, the
 * alternate content color and the depth border. Every state but [EnabledState.enabled] (disabled
 * and pseudo-disabled alike) takes the disabled set. The ripple is drawn solid, so it is the
 * pressed background of a toggled button and the plain ripple color of an untoggled one.
 */
data class SafeDefaultToggleButtonColors(
    private val enabledBackground: Color,
    private val enabledContent: Color,
    private val enabledRipple: Color,
    private val enabledBorder: Color,
    private val enabledContentAlt: Color,
    private val enabledDepthBorder: Color,
    private val disabledBackground: Color,
    private val disabledContent: Color,
    private val disabledRipple: Color,
    private val disabledBorder: Color,
    private val disabledContentAlt: Color,
    private val disabledDepthBorder: Color,
    private val pressedBackground: Color,
    private val disabledPressedBackground: Color,
) : ToggleButtonColors {

    @Composable
    override fun backgroundColor(enabledState: EnabledState, toggled: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !toggled -> Color.Transparent
                enabledState.enabled() -> enabledBackground
                else -> disabledBackground
            }
        )

    @Composable
    override fun borderColor(enabledState: EnabledState, toggled: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabledState.enabled()) {
                if (toggled) enabledBorder else enabledDepthBorder
            } else {
                if (toggled) disabledBorder else disabledDepthBorder
            }
        )

    @Composable
    override fun contentColor(enabledState: EnabledState, toggled: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabledState.enabled()) {
                if (toggled) enabledContent else enabledContentAlt
            } else {
                if (toggled) disabledContent else disabledContentAlt
            }
        )

    @Composable
    override fun rippleColor(toggled: Boolean): State<Color> =
        rememberUpdatedState(if (toggled) pressedBackground else enabledRipple)
}
