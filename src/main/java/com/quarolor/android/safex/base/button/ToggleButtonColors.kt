package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.state.EnabledState

/**
 * Represents the colors used by a toggle button in different states.
 */
public interface ToggleButtonColors {

    /**
     * Represents the main color for the background in different states.
     *
     * List of available states can be found in [EnabledState]
     *
     * @param enabledState [EnabledState]
     * @param toggled Whether the toggle button is toggled.
     */
    @Composable
    public fun backgroundColor(enabledState: EnabledState, toggled: Boolean): State<Color>

    /**
     * Represents the border color for the button in different states.
     *
     * @param enabledState [EnabledState]
     * @param toggled Whether the toggle button is toggled.
     *
     */
    @Composable
    public fun borderColor(enabledState: EnabledState, toggled: Boolean): State<Color>

    /**
     * Represents the colors used for the button variable elements in different states.
     *
     * @param enabledState [EnabledState]
     * @param toggled Whether the toggle button is toggled.
     */
    @Composable
    public fun contentColor(enabledState: EnabledState, toggled: Boolean): State<Color>

    /**
     *  Represents the color used in the ripple effect.
     *
     * @param toggled Whether the toggle button is toggled.
     */
    @Composable
    public fun rippleColor(toggled: Boolean): State<Color>
}
