/*
 * Helpers for cell accessibility: collecting visible text, scaling a size with the font scale, and
 * searching a view tree for important nodes.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children

fun populateAccessibilityText(view: View, text: MutableList<CharSequence>) {
    if (view.visibility == View.VISIBLE) {
        when (view) {
            is TextView -> {
                // A TextView adds its content description if it has one, and its text otherwise;
                // views that are not VISIBLE are skipped along with their subtrees.
                text.add(view.contentDescription ?: view.text)
            }
            is ViewGroup -> view.children.forEach { populateAccessibilityText(it, text) }
        }
    }
}

/**
 * Interpolates linearly with the font scale and clamps the result. For example, min 10, max 16 and
 * scale 1.5 give 6 × 0.5 + 10 = 13.
 */
fun Context.getScaledValue(min: Float, max: Float): Float =
    ((max - min) * (resources.configuration.fontScale - 1F) + min).coerceIn(min, max)

/**
 * Check this view and all its children, if any is important for accessibility.
 */
fun View.containsImportantForAccessibility(): Boolean =
    this.isImportantForAccessibility || (this as? ViewGroup)?.anyChildIsImportantForAccessibility() == true

/**
 * Stops at the first child whose subtree reports true.
 */
private fun ViewGroup.anyChildIsImportantForAccessibility(): Boolean {
    for (child in children) {
        if (child.containsImportantForAccessibility()) {
            return true
        }
    }
    return false
}
