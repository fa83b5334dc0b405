/*
 * Draws a right-aligned number label such as "3." in the leading margin of one list item,
 * reserving the same margin for every item so the texts line up. The width starts from the value
 * the builder measured. When the item is drawn, the width is measured again with the layout's own
 * paint, which may differ in size or typeface. The new width replaces maxWidth and so changes what
 * getLeadingMargin returns on later layout passes.
 */
package com.quarolor.android.safe.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import kotlin.math.roundToInt

internal class NumberedListSpan(
    val listSize: Int,
    val number: Int,
    val gapWidth: Float,
    var maxWidth: Float,
) : LeadingMarginSpan {

    private var numberWidth = 0F
    private val textPaint = TextPaint()

    /**
     * The margin is the same for the first and wrapped lines, so continuation lines stay indented
     * under the item text.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return (maxWidth + gapWidth).roundToInt()
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout,
    ) {
        val spanStart = (text as Spanned).getSpanStart(this)
        // The margin is drawn for every line of the paragraph; comparing the line start with the
        // span start limits the label to the item's first line.
        if (spanStart == start) {
            textPaint.copyPaintExceptHyphenation(paint as? TextPaint)
            val numberText = String.format("%d.", number)
            val measuredWidth = textPaint.measureText(numberText)
            // All labels are measured again only when this item's own label width changes, which
            // avoids measuring N labels on every draw; numberWidth starts at 0, so the first draw
            // always does it. For example, item 3 of 12 measures "3." and then "1." to "12."
            // except "3.".
            if (measuredWidth != numberWidth) {
                numberWidth = measuredWidth
                maxWidth = measuredWidth

                repeat(listSize) { index ->
                    val listNumber = index + 1
                    if (listNumber == number) return@repeat

                    val itemNumberText = String.format("%d.", listNumber)
                    val itemNumberWidth = textPaint.measureText(itemNumberText)
                    if (itemNumberWidth > maxWidth) {
                        maxWidth = itemNumberWidth
                    }
                }
            }

            // Right-aligns the label: x + maxWidth - numberWidth puts its end at the margin edge,
            // just before the gap.
            canvas.drawText(numberText, x + maxWidth - numberWidth, baseline.toFloat(), textPaint)
        }
    }

    private fun TextPaint.copyPaintExceptHyphenation(paint: TextPaint?) {
        if (paint == null) {
            return
        }

        density = paint.density
        baselineShift = paint.baselineShift
        bgColor = paint.bgColor
        drawableState = paint.drawableState
        linkColor = paint.linkColor
        underlineColor = paint.underlineColor
        underlineThickness = paint.underlineThickness
        flags = paint.flags
        textSize = paint.textSize
        textAlign = paint.textAlign
        textLocale = paint.textLocale
        textLocales = paint.textLocales
        textScaleX = paint.textScaleX
        textSkewX = paint.textSkewX
        isFakeBoldText = paint.isFakeBoldText
        isAntiAlias = paint.isAntiAlias
        isDither = paint.isDither
        isElegantTextHeight = paint.isElegantTextHeight
        isFilterBitmap = paint.isFilterBitmap
        isLinearText = paint.isLinearText
        isStrikeThruText = paint.isStrikeThruText
        isSubpixelText = paint.isSubpixelText
        isUnderlineText = paint.isUnderlineText
        color = paint.color
        typeface = paint.typeface
        fontFeatureSettings = paint.fontFeatureSettings
        fontVariationSettings = paint.fontVariationSettings
        hinting = paint.hinting
        letterSpacing = paint.letterSpacing
        style = paint.style
        xfermode = paint.xfermode
    }
}
