/*
 * Context helpers that treat a zero ID as absent and return null without any lookup, so bindings
 * can pass 0 for no value.
 */
package com.quarolor.android.safe.databinding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.quarolor.android.safe.getColorStateListFromAttrs

/**
 * Lookup of a nonzero attribute is left to getColorStateListFromAttrs.
 */
fun Context.getColorStateListFromAttrDataBindingCompat(colorAttr: Int): ColorStateList? = if(colorAttr != 0) this.getColorStateListFromAttrs(colorAttr) else null
fun Context.getColorStateListDataBindingCompat(colorRes: Int): ColorStateList? = if(colorRes != 0) AppCompatResources.getColorStateList(this, colorRes) else null
fun Context.getDrawableDataBindingCompat(drawableRes: Int): Drawable? = if(drawableRes != 0) AppCompatResources.getDrawable(this, drawableRes) else null
/**
 * getString drops styling, while getTextDataBindingCompat keeps styled spans in the returned
 * CharSequence.
 */
fun Context.getStringDataBindingCompat(stringRes: Int): String? = if(stringRes != 0) getString(stringRes) else null
fun Context.getTextDataBindingCompat(stringRes: Int): CharSequence? = if(stringRes != 0) getText(stringRes) else null
