package com.quarolor.android.safe.textfield

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the digits of what is typed or pasted; text made only of digits passes unchanged.
 */
internal class NumericInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        return if (digits.length == end - start) null else digits
    }
}
