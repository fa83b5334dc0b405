package com.quarolor.android.safe

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue

import androidx.appcompat.content.res.AppCompatResources

/**
 * Returns the theme color for for the input color attribute's value
 */
internal fun Context.getColorFromAttributes(resId: Int): Int {
  val tempValue = TypedValue()
  // Passing true follows references to the final value. If the attribute is not in the theme, the
  // fields keep their defaults, so the result is 0.
  theme.resolveAttribute(resId, tempValue, true)
  return tempValue.data
}

internal fun Context.getColorStateListFromAttrs(resId: Int): ColorStateList {
  // Wraps one color, so every view state gets the same color.
  return ColorStateList.valueOf(getColorFromAttributes(resId))
}

/**
 * Returns the resource color id for for the input color attribute's value
 */
internal fun Context.getColorResIdFromAttrs(resId: Int): Int {
  // This returns the id of the resource the attribute points to, not the color value that
  // getColorFromAttributes returns.
  val tempValue = TypedValue()
  theme.resolveAttribute(resId, tempValue, true)
  return tempValue.resourceId
}

internal fun Context.getDrawableFromAttributes(resId: Int) =
  AppCompatResources.getDrawable(this, getDrawableResIdFromAttrs(resId))

/**
 * Returns the resource drawable id for for the input drawable attribute's value
 */
internal fun Context.getDrawableResIdFromAttrs(resId: Int): Int {
  val tempValue = TypedValue()
  theme.resolveAttribute(resId, tempValue, true)
  return tempValue.resourceId
}

/**
 * Gets resource id for the given style attribute
 */
internal fun Context.getResIdFromAttribute(attributeId: Int): Int {
  val tempValue = TypedValue()
  theme.resolveAttribute(attributeId, tempValue, true)
  return tempValue.resourceId
}
