/*
 * Collects item texts and text styling, then turns them into one spannable where each item carries
 * a NumberedListSpan that draws its number in the leading margin. Setters and append methods
 * return the builder for chaining, and build() reads the current typeface, size and items at call
 * time, so changes made after build() only affect later builds. Items keep their append order,
 * which fixes their numbers.
 */
package com.quarolor.android.safe.text

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import androidx.annotation.StringRes

class NumberedListBuilder(private val context: Context) {

    private val gapWidth = context.resources.getDimension(R.dimen.safe_text_numbered_list_gap_width)
    private var typeface = Typeface.DEFAULT
    private var textSize =
        context.resources.getDimension(R.dimen.safe_text_numbered_list_default_text_size)
    private val textItems = mutableListOf<CharSequence>()

    fun setTypeface(typeface: Typeface) = apply {
        this.typeface = typeface
    }

    fun setTextSize(textSize: Float) = apply {
        this.textSize = textSize
    }

    fun appendItem(text: CharSequence) = apply {
        textItems.add(text)
    }

    fun appendItems(texts: List<CharSequence>) = apply {
        texts.forEach { appendItem(it) }
    }

    fun appendItemRes(@StringRes textRes: Int) = apply {
        appendItem(context.getText(textRes))
    }

    fun appendItemsRes(texts: List<Int>) = apply {
        texts.forEach { appendItemRes(it) }
    }

    fun build(): CharSequence {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = this@NumberedListBuilder.typeface
            textSize = this@NumberedListBuilder.textSize
        }

        // Widest label among "1." through "N." under the chosen typeface and size, so every span
        // starts with the same margin and the item texts line up; it stays 0 for an empty list.
        var maxNumberWidth = 0F
        textItems.indices.forEach { index ->
            val numberText = String.format("%d.", index + 1)
            val numberWidth = textPaint.measureText(numberText)
            if (numberWidth > maxNumberWidth) {
                maxNumberWidth = numberWidth
            }
        }

        val spannableBuilder = SpannableStringBuilder()
        textItems.forEachIndexed { index, text ->
            var numberedListItemStart = spannableBuilder.length
            // Items after the first are separated by a blank line, and the start is moved past the
            // separator so the span covers only the item text; the first item starts at offset 0.
            if (numberedListItemStart != 0) {
                spannableBuilder.append("\n\n")
                numberedListItemStart = spannableBuilder.length
            }
            spannableBuilder.append(text)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is later inserted at
            // either of its edges.
            spannableBuilder.setSpan(
                NumberedListSpan(
                    listSize = textItems.size,
                    number = index + 1,
                    gapWidth = gapWidth,
                    maxWidth = maxNumberWidth,
                ),
                numberedListItemStart,
                spannableBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // An empty item list gives an empty builder with no spans.
        return spannableBuilder
    }
}
