/*
 * Turns a held list, a color resource or a theme attribute into a ColorStateList.
 */
package com.quarolor.android.safe.databinding

import android.content.Context
import android.content.res.ColorStateList

sealed class Color {
    /**
     * A zero ID in either ID variant yields null.
     */
    fun getColor(context: Context): ColorStateList? = when(this) {
        is ColorList -> color
        is ColorRes -> context.getColorStateListDataBindingCompat(colorId)
        is ColorAttr -> context.getColorStateListFromAttrDataBindingCompat(colorAttr)
    }
}
