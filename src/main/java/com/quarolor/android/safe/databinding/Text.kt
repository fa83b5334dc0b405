/*
 * Gives text from a held value or a string resource, where a zero ID gives null.
 */
package com.quarolor.android.safe.databinding

import android.content.Context

sealed class Text {
    fun getText(context: Context): CharSequence? = when(this) {
        is TextVal -> text
        is TextRes -> context.getTextDataBindingCompat(textId)
    }

}
