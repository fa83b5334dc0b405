package com.quarolor.android.safex.base.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors to be set on [BackgroundBadge]
 *
 * @param backgroundColor The background color of the [BackgroundBadge]
 * @param contentColor The color of the [BackgroundBadge] content
 */
class BadgeColors internal constructor(
    private val backgroundColor: Color,
    private val contentColor: Color
) {

    /**
     * Represents the background color of a [BackgroundBadge].
     *
     * @return [State] containing the background [Color] wrapped in a [State]
     */
    @Composable
    internal fun backgroundColor(): State<Color> = rememberUpdatedState(backgroundColor)

    /**
     * The content color of a [BackgroundBadge].
     *
     * @return [State] containing the content [Color] wrapped in a [State]
     */
    @Composable
    internal fun contentColor(): State<Color> = rememberUpdatedState(contentColor)

    /** Compares 2 [BadgeColors] objects*/
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means only exact BadgeColors instances can be
        // equal.
        if (javaClass != other?.javaClass) return false

        // The javaClass check above guarantees this cast succeeds.
        other as BadgeColors

        if (backgroundColor != other.backgroundColor) return false
        if (contentColor != other.contentColor) return false

        return true
    }

    /** Calculates current hash code for [BadgeColors] object*/
    override fun hashCode(): Int {
        // Combines both colors as in equals, so equal instances always hash alike; update both
        // methods together when adding a field.
        var result = backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        return result
    }
}
