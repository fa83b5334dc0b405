/*
 * Holds one sealed trial feature as Android resource ids: a required icon and text, plus an
 * optional sub-text, a plain-Int text argument, an icon tint and a summary colour attribute.
 */
package com.talnonex.blink.home.trial

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class TrialFeature(
    @DrawableRes
    val icon: Int,
    @StringRes
    val text: Int,
    @StringRes
    val subText: Int? = null,
    val textArgument: Int? = null,
    @ColorRes
    val iconTint: Int? = null,
    @AttrRes
    val summaryColor: Int? = null,
)
