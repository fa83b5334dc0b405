/*
 * Helpers for the button package: gravity correction for ellipsized text, dp-to-pixel conversion
 * using the system density, and color lookup through theme attributes.
 */
@file:JvmName("ExtensionsKt")

package com.quarolor.android.safe.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.quarolor.safe.core.utils.isEllipsized
import kotlin.math.roundToInt

/**
 * The caller passes its own setter, so SafeButton can change gravity without recording it as the
 * requested one.
 */
fun TextView.fixGravity(originalGravity: Int?, setGravity: (Int) -> Unit) {
    // Skipped inside layout editor previews.
    if (isInEditMode)
        return

    fixGravity(this, originalGravity, setGravity)
}

// Ellipsized text is aligned to the start; otherwise the originally requested gravity is restored.
@JvmName("fixGravityOf")
private inline fun fixGravity(view: TextView, originalGravity: Int?, setGravity: (Int) -> Unit) {
    // With no ellipsis and no recorded gravity, the function returns without touching gravity.
    val newGravity = when {
        view.isEllipsized -> Gravity.CENTER or Gravity.START
        originalGravity != null -> originalGravity
        else -> return
    }
    // This runs from onLayout too, so gravity is only set when it actually differs.
    if (newGravity != view.gravity)
        setGravity(newGravity)
}

/**
 * Example: with density 1.5, 15 becomes 22.5 and rounds to 23.
 */
fun Int.getToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}

@ColorInt
fun Context.getColorFromAttributes(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so an attribute that points to a color resource yields the
    // final color value.
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

/**
 * Builds a single-color list, so every state shares the one resolved color.
 */
fun Context.getColorListFromAttrs(@AttrRes id: Int): ColorStateList {
    return ColorStateList.valueOf(this.getColorFromAttributes(id))
}
