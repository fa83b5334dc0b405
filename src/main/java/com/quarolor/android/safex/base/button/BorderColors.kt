/*
 * Declares a source of border colours that a composable reads as state, chosen by enabled state
 * and pressed flag.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.quarolor.android.safex.base.state.EnabledState

interface BorderColors {
    @Composable
    fun color(state: EnabledState, pressed: Boolean): State<Color?>
}
