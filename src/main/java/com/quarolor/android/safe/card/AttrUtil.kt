/*
 * Extension helpers that resolve a theme attribute on the Context's theme into a packed color, a
 * single-color ColorStateList, or a dimension in pixels.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.getColorFromAttributes(@AttrRes resId: Int): Int {
  val typedValue = TypedValue()
  // The return value of resolveAttribute is ignored. If the attribute is missing, data stays 0 and
  // that 0 is returned.
  theme.resolveAttribute(resId, typedValue, true)
  return typedValue.data
}

fun Context.getColorListFromAttrs(@AttrRes resId: Int): ColorStateList {
  return getColorFromAttributes(resId).let { ColorStateList.valueOf(it) }
}

fun Context.getDimensionFromAttributes(@AttrRes resId: Int): Float {
  val typedValue = TypedValue()
  theme.resolveAttribute(resId, typedValue, true)
  // getDimension scales the resolved value with the display metrics, so for example 8dp on a
  // density-2 screen gives 16f.
  return typedValue.getDimension(resources.displayMetrics)
}
