/*
 * Gives a Drawable from a held one or from a drawable resource ID, where a zero ID gives null.
 */
package com.quarolor.android.safe.databinding

import android.content.Context
import android.graphics.drawable.Drawable

sealed class Icon {
    fun getIcon(context: Context): Drawable? = when(this) {
        is IconVal -> drawable
        is IconRes -> context.getDrawableDataBindingCompat(drawableId)
    }
}
