package com.quarolor.safe.core.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Mutates, tints and returns the drawable.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Drawable> T.tint(@ColorInt color: Int): T =
    mutate().apply { setTint(color) } as T

/**
 * Mutates, tints and returns the drawable.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Drawable> T.tint(color: ColorStateList): T =
    mutate().apply { setTintList(color) } as T

/**
 * Mutates, tints and returns the drawable.
 */
fun <T : Drawable> T.tint(context: Context, @ColorRes color: Int): T =
    tint(context.getColorStateListCompat(color))

/**
 * Mutates, tints and returns the drawable.
 */
fun <T : Drawable> T.tintAttr(context: Context, @AttrRes color: Int): T =
    tint(context.getColorListFromAttrs(color))
