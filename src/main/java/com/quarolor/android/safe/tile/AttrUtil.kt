package com.quarolor.android.safe.tile

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue

import androidx.annotation.AttrRes

/**
 * Returns color from the current theme specified by the [resId]
 */
internal fun Context.getColorFromAttributes(@AttrRes resId: Int): Int {
    val typedValue = TypedValue()
    val theme: Resources.Theme = theme
    // With resolveRefs set to true, references are followed down to the final color. The Boolean
    // result is ignored, so a missing attribute returns the TypedValue default data of 0.
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.data
}

/**
 * Returns [ColorStateList] by the given [resId].
 */
internal fun Context.getColorListFromAttrs(@AttrRes resId: Int): ColorStateList {
    // This is a single-color list, so every state shows the same color.
    return ColorStateList.valueOf(getColorFromAttributes(resId))
}
