package com.quarolor.android.safex.base.button.round

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Class representing the size of a button
 * btnSize: represents the size of the whole button
 * contentSize: represents the size of the icon in the center of the button
 */
class RoundButtonSize private constructor(val btnSize: Dp, val contentSize: Dp) {
    /**
     * Button predefined sized
     */
    companion object {
        /**
         * The constructor is private, so these seven presets are the only sizes. The icon is half
         * the button from S48 up (24 of 48), but S32 and S40 both use a 20.dp icon.
         */
        val S24 = RoundButtonSize(btnSize = 24.dp, contentSize = 16.dp)
        val S32 = RoundButtonSize(btnSize = 32.dp, contentSize = 20.dp)
        val S40 = RoundButtonSize(btnSize = 40.dp, contentSize = 20.dp)
        val S48 = RoundButtonSize(btnSize = 48.dp, contentSize = 24.dp)
        val S56 = RoundButtonSize(btnSize = 56.dp, contentSize = 28.dp)
        val S64 = RoundButtonSize(btnSize = 64.dp, contentSize = 32.dp)
        val S80 = RoundButtonSize(btnSize = 80.dp, contentSize = 40.dp)
    }

    /**
     * Equality compares both dp values, so two instances with the same sizes match. hashCode mixes
     * the same two fields and must change whenever this does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoundButtonSize

        if (btnSize != other.btnSize) return false
        if (contentSize != other.contentSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = btnSize.hashCode()
        result = 31 * result + contentSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundButtonSize(btnSize=$btnSize, contentSize=$contentSize)"
    }
}
