/*
 * Maps four button variants to theme style attributes. SideButtonModule picks an entry by its
 * ordinal, so the declaration order matters.
 */
package com.quarolor.android.safe.button.module

import androidx.annotation.AttrRes
import com.quarolor.android.safe.button.R

enum class ButtonStyle(@AttrRes val attrRes: Int) {
    DEFAULT_MAIN(R.attr.safeDefaultMainButtonStyle),
    SEVERE_MAIN(R.attr.safeSevereMainButtonStyle),
    DEFAULT_ALTERNATE(R.attr.safeDefaultAlternateButtonStyle),
    SEVERE_ALTERNATE(R.attr.safeSevereAlternateButtonStyle),
}
