@file:JvmName("SpanableExtensionsKt")

package com.talnonex.blink.utils

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan

/**
 * Allows aligning text relative to screen when using SpannableStringBuilder
 * Its very useful if a long text spans multiple lines when it is aligned to center
 */
fun SpannableStringBuilder.align(
    alignment: Layout.Alignment,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val span = AlignmentSpan.Standard(alignment)
    // The start is taken before the block runs, so the span covers only the text the block
    // appends. With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span but text at the
    // end does not.
    val start = length
    builderAction()
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
