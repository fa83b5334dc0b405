/*
 * Resolves a theme attribute, typically a color, to the raw data value of the context's theme.
 */
package com.quarolor.android.safe.textfield

import android.content.Context
import android.util.TypedValue

fun Context.getColorFromAttributes(
    resId: Int
): Int = TypedValue().apply {
    theme.resolveAttribute(resId, this, true)
}.data
