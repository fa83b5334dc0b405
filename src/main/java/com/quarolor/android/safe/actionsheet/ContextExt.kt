/*
 * Resolve a theme attribute, following references, and return its raw TypedValue data either as a
 * color int or as a single-color ColorStateList.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes

internal fun Context.getColorFromAttrs(@AttrRes resId: Int): Int = with(TypedValue()) {
    theme.resolveAttribute(resId, this, true)
    data
}

internal fun Context.getColorListFromAttrs(@AttrRes resId: Int): ColorStateList {
    val value = TypedValue()
    theme.resolveAttribute(resId, value, true)
    return ColorStateList.valueOf(value.data)
}
