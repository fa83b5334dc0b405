/*
 * Holds the fixed dimensions a [PillButton] uses for its height and for the vertical padding
 * around its icon and text. The constructor is private, so the only instances are Default and
 * Large from the companion. equals, hashCode and toString are written out by hand to give the
 * value behaviour a data class would.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Describes an internal sizing of a [PillButton]
 *
 * @param height - total button's height (size)
 * @param iconVerticalPadding - vertical padding around the button's icon
 * @param textVerticalPadding - vertical padding around the button's text
 */
class PillButtonSize private constructor (

    internal val height: Dp,
    internal val iconVerticalPadding: Dp,
    internal val textVerticalPadding: Dp

) {

    /**
     * Two sizes are equal only when all three Dp values match; the class check also rejects null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PillButtonSize

        if (height != other.height) return false
        if (iconVerticalPadding != other.iconVerticalPadding) return false
        if (textVerticalPadding != other.textVerticalPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three fields together with the usual multiplier of 31, so sizes that are equal
        // also hash alike, as equals requires.
        var result = height.hashCode()
        result = 31 * result + iconVerticalPadding.hashCode()
        result = 31 * result + textVerticalPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "PillButtonSize(height=$height, iconVerticalPadding=$iconVerticalPadding, textVerticalPadding=$textVerticalPadding)"
    }

    companion object {

        /**
         * Default is 32dp tall, with 4dp around the icon and 6dp around the text.
         */
        val Default = PillButtonSize(
            height = 32.dp,
            iconVerticalPadding = 4.dp,
            textVerticalPadding = 6.dp
        )

        /**
         * Large adds 8dp of height and 4dp to each padding compared with Default.
         */
        val Large = PillButtonSize(
            height = 40.dp,
            iconVerticalPadding = 8.dp,
            textVerticalPadding = 10.dp
        )

    }

}
