package com.quarolor.android.safex.base.topappbar

import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by the top app bar.
 *
 * See [TopAppBarDefaults.topAppBarColors] for the default implementation.
 *
 * @param backgroundColor the background color for the app bar.
 * @param navigationIconContentColor the color used for the content displayed in a navigation icon,
 * such as a menu or close button.
 * @param titleContentColor the color used for the title content in the app bar.
 * @param actionIconContentColor the color used for the action items displayed at the end of a top
 * app bar.
 */
class TopAppBarColors internal constructor(
    internal val backgroundColor: Color,
    internal val navigationIconContentColor: Color,
    internal val titleContentColor: Color,
    internal val actionIconContentColor: Color,
) {

    /**
     * Equality is by value over all four colors, not identity, so two instances built from the
     * same colors compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TopAppBarColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (navigationIconContentColor != other.navigationIconContentColor) return false
        if (titleContentColor != other.titleContentColor) return false
        if (actionIconContentColor != other.actionIconContentColor) return false

        return true
    }

    /**
     * Hashes the same four fields as `equals`, in the same order, with multiplier 31. A field
     * added to `equals` must be added here too, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + navigationIconContentColor.hashCode()
        result = 31 * result + titleContentColor.hashCode()
        result = 31 * result + actionIconContentColor.hashCode()
        return result
    }
}
