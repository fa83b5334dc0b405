/*
 * Adds builder helpers that wrap whatever text a lambda appends to a SpannableStringBuilder in one
 * span, which is a text appearance style, a click handler or a typeface. Each records the current
 * length, runs the lambda, then covers the new range, so nested calls stack spans over the same
 * text.
 */
package com.quarolor.android.safe.text

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.annotation.StyleRes

inline fun SpannableStringBuilder.appearance(
    context: Context,
    @StyleRes appearance: Int,
    builderAction: SpannableStringBuilder.() -> Unit,
): SpannableStringBuilder {
    val span = TextAppearanceSpan(context, appearance)
    val start = length
    builderAction()
    // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it but text appended at
    // its end does not; if the lambda appends nothing, the span is zero-length.
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    return this
}

/**
 * onClick is noinline because the ClickableSpan object captures it, so it must outlive the inlined
 * call.
 */
inline fun SpannableStringBuilder.clickable(
    noinline onClick: (View) -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit,
): SpannableStringBuilder {
    val span = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick.invoke(view)
        }
    }
    val start = length
    builderAction()
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    return this
}

inline fun SpannableStringBuilder.font(
    typeface: Typeface,
    builderAction: SpannableStringBuilder.() -> Unit,
): SpannableStringBuilder {
    val span = TypefaceSpan(typeface)
    val start = length
    builderAction()
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    return this
}
