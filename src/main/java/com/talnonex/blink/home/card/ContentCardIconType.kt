/*
 * Maps the icon color name from a card's extras to an Android color resource. get returns the
 * entry whose type equals the string exactly; null or any unmatched value falls back to UNKNOWN.
 */
package com.talnonex.blink.home.card

import androidx.annotation.ColorRes
import com.talnonex.blink.R

enum class ContentCardIconType(val type: String, @ColorRes val colorRes: Int) {
    PRIMARY("primary_base", R.color.blink_primary_base),
    SECONDARY("secondary_base", R.color.blink_secondary_base),
    NEGATIVE("negative_base", R.color.blink_negative_base),
    CAUTION("caution_base", R.color.blink_caution_base),
    POSITIVE("positive_base", R.color.blink_positive_base),
    /**
     * UNKNOWN reuses the primary color, so an unrecognized name still draws in a defined color.
     */
    UNKNOWN("unknown", R.color.blink_primary_base);

    companion object {
        fun get(type: String?): ContentCardIconType {
            return entries.firstOrNull { it.type == type } ?: UNKNOWN
        }
    }
}
