/*
 * Small helpers for loading and tinting drawables, either by resource id, by theme attribute, or
 * by the name of a generated R.drawable field found through reflection.
 */
package com.talnonex.blink.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import com.talnonex.blink.R
import timber.log.Timber

fun ImageView.setImageDrawableCompat(@DrawableRes id: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, id))
}

/**
 * Sets a single-colour tint list, so the colour is the same in every view state.
 */
fun ImageView.setTint(@ColorRes color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

/**
 * Tints the drawable in place and then returns that same drawable, so the call can be chained.
 */
fun Drawable.setTint(@ColorRes color: Int, context: Context) = also {
    DrawableCompat.setTint(this, ContextCompat.getColor(context, color))
}

fun Context.getDrawableFromAttribute(@AttrRes attributeId: Int): Drawable {
    val attributeTypedValue = TypedValue()

    // With resolveRefs true, attribute references are followed to the final resource, whose id is
    // then read from resourceId; an attribute that does not resolve leaves resourceId at 0, which
    // getDrawable cannot load.
    theme.resolveAttribute(attributeId, attributeTypedValue, true)

    return resources.getDrawable(attributeTypedValue.resourceId, theme)
}

// Looks up a drawable by the name of its field in R.drawable.
fun Context.getDrawableResource(name: String): Drawable? {
    try {
        val fields = R.drawable::class.java
        // getField finds only public fields, and generated R fields are public; a name with no
        // matching field throws NoSuchFieldException, which is logged and turned into null.
        val field = fields.getField(name)
        // R fields are static, so getInt ignores the string passed as its receiver.
        val drawableId = field.getInt(name)
        return ContextCompat.getDrawable(this, drawableId)
    } catch (e: NoSuchFieldException) {
        Timber.d(e)
        return null
    }
}

fun getDrawableResourceId(name: String): Int? {
    try {
        val fields = R.drawable::class.java
        val field = fields.getField(name)
        return field.getInt(name)
    } catch (e: NoSuchFieldException) {
        Timber.d(e)
        return null
    }
}
