/*
 * Maps computer-vision motion tag strings to the icon drawable shown for them.
 */
package com.talnonex.blink.models

import androidx.annotation.DrawableRes
import com.talnonex.blink.R

enum class CvMotionTag(val tag: String, @DrawableRes val iconResourceId: Int) {
    PERSON_DETECTED(tag = "person", R.drawable.person_detection),
    UNKNOWN(tag = "unknown", R.drawable.running_man);

    companion object {
        /**
         * The match is exact and case-sensitive, so any unmatched tag, such as "Person", yields
         * UNKNOWN.
         */
        @JvmStatic
        fun from(tag: String) = values().find { it.tag == tag } ?: UNKNOWN
    }
}
