/*
 * Supplies the ripple colour, plus background and content colours chosen by enabled state and
 * pressed flag, each read as Compose State.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.quarolor.android.safex.base.state.EnabledState

interface ButtonColors {
    @Composable
    fun rippleColor(): State<Color>

    @Composable
    fun backgroundColor(state: EnabledState, pressed: Boolean): State<Color>

    @Composable
    fun contentColor(state: EnabledState, pressed: Boolean): State<Color>
}
