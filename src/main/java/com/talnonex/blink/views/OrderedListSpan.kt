package com.talnonex.blink.views

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.widget.TextView

/**
 * Adds an ordered list span and a new line character to the TextView for each element in stringIds
 * stringIds: the array of string resource IDs
 * startingNumber: the ordered list starts at this number (defaults to 1)
 */
fun TextView.setTextOrderedList(
    stringIds: Array<Int>,
    startingNumber: Int = 1,
) {
    // set the given strings as the content of the TextView
    setTextOrderedList(stringIds.map { context.getString(it) }.toTypedArray(), startingNumber)
}

/**
 * Adds an ordered list span and a new line character to the TextView for each element in strings
 * strings: the array of strings
 * startingNumber: the ordered list starts at this number (defaults to 1)
 */
fun TextView.setTextOrderedList(strings: Array<String>, startingNumber: Int = 1) {
    // Each item gets its own span over its text and trailing newline, including the last item.
    // Numbers are index plus startingNumber, so a start of 3 gives 3, 4, 5. An empty array leaves
    // the text empty.
    val ssb = SpannableStringBuilder()
    strings.forEachIndexed { index, string ->
        // keep track of the starting point for a new span
        val start = ssb.length
        // add the string
        ssb.append(string)
        // spans must start from the beginning of a line, so append a new line character.
        // Note that the new line character doesn't _appear_ in the string - a bullet or
        // number does, and this is determined by the span.
        ssb.append('\n')
        ssb.setSpan(OrderedListSpan(index + startingNumber), start, ssb.length, 0)
    }
    text = ssb
}

/**
 * Indents its paragraph by [leadWidth] pixels and draws "[number]." in that margin on the
 * paragraph's first line.
 */
class OrderedListSpan(private val number: Int, private val leadWidth: Int = 48) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = leadWidth

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // only the line where this span starts carries the number
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val label = "$number."
        val left = if (dir > 0) x.toFloat() else x - p.measureText(label)
        c.drawText(label, left, baseline.toFloat(), p)
    }
}
