/*
 * Context extensions that turn theme attributes and resource ids into colors, drawables,
 * dimensions and ids, mostly through AppCompatResources, and read accessibility and tablet flags.
 * The attribute helpers resolve into a TypedValue with references followed, then read its data,
 * resourceId or dimension. The TypedArray helpers prefer a resource id and fall back to the
 * array's own value.
 */
package com.quarolor.safe.core.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quarolor.safe.core.R

/**
 * Tints the given drawable in place and returns that same instance; a null drawable gives null and
 * no color is looked up.
 */
fun Context.setTintList(drawable: Drawable?, colorRes: Int): Drawable? {
    return drawable?.also {
        DrawableCompat.setTintList(it, AppCompatResources.getColorStateList(this, colorRes))
    }
}

/**
 * Goes through tint, which mutates the drawable first, so other users of the same resource keep
 * their own tint.
 */
fun Context.getTintedDrawable(drawableRes: Int, tintColor: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableRes)?.tint(tintColor)


fun Context.getColorFromAttributes(resId: Int) =
    run {
        val typedValue = TypedValue()
        theme.resolveAttribute(resId, typedValue, true)
        // Only the data field is read, so the attribute has to resolve to a plain color value.
        typedValue.data
    }

fun Context.getColorListFromAttrs(resId: Int): ColorStateList =
    ColorStateList.valueOf(getColorFromAttributes(resId))

fun Context.getDrawableFromAttributes(resId: Int) =
    run {
        val typedValue = TypedValue()
        theme.resolveAttribute(resId, typedValue, true)
        AppCompatResources.getDrawable(this, typedValue.resourceId)
    }

/**
 * Retrieve size in pixels for the actionBarSize attribute.
 */
val Context.actionBarSize: Int
    get() {
        val array = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Gives 0 when the theme lacks the attribute; the array is recycled only after the value
        // is read, since a recycled TypedArray must not be used.
        return array.getDimensionPixelSize(0, 0)
            .also {
                array.recycle()
            }
    }

fun Context.getColorStateListCompat(attributes: TypedArray, index: Int): ColorStateList? {
    // -1 marks a missing resource reference, and then the array's inline value is used instead.
    val resourceId = attributes.getResourceId(index, -1)
    return if (resourceId != -1) {
        AppCompatResources.getColorStateList(this, resourceId)
    } else {
        attributes.getColorStateList(index)
    }
}

fun Context.getDrawableCompat(attributes: TypedArray, index: Int): Drawable? {
    val resourceId = attributes.getResourceId(index, -1)
    return if (resourceId != -1) {
        AppCompatResources.getDrawable(this, resourceId)
    } else {
        attributes.getDrawable(index)
    }
}


fun Context.getDimensionFromAttributes(resId: Int) =
    run {
        val typedValue = TypedValue()
        theme.resolveAttribute(resId, typedValue, true)
        typedValue.getDimension(resources.displayMetrics)
    }

/**
 * Compatible version of [androidx.core.content.ContextCompat.getColor].
 *
 * @param colorRes color resource.
 * @return color code.
 */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Compatible version of [androidx.core.content.ContextCompat.getDrawable].
 *
 * @param drawableRes drawable resource.
 * @return drawable or null.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return AppCompatResources.getDrawable(this, drawableRes)
}

/**
 * Compat version to get a [ColorStateList] from a resource.
 *
 * @param colorRes The resource ID of the color state list.
 * @return The color state list.
 */
fun Context.getColorStateListCompat(@ColorRes colorRes: Int): ColorStateList =
    AppCompatResources.getColorStateList(this, colorRes)

fun Context.getResIdFromAttribute(attributeId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attributeId, typedValue, true)
    // Yields 0 when the attribute holds an inline value rather than a resource reference.
    return typedValue.resourceId
}

/**
 * False when the accessibility service is unavailable.
 */
val Context.isTouchExplorationModeEnabled: Boolean
    get() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled
        ?: false


fun Context.isTablet() = resources.getBoolean(R.bool.isTablet)
