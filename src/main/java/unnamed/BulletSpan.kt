/*
 * Draws a filled circular bullet in a paragraph's leading margin, reserving room for the bullet
 * diameter plus a gap. The bullet is drawn only on the line where the span starts, centred
 * vertically on that line.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Leading margin span that draws a filled bullet point at the start of the spanned text.
 */
internal class BulletSpan(
    val gapWidth: Float,
    val bulletRadius: Float
) : LeadingMarginSpan {

    /** Bullet shape used when drawing on a hardware accelerated canvas. */
    private var bulletPath = Path().apply { addCircle(0.0f, 0.0f, bulletRadius, Path.Direction.CW) }

    /**
     * Radius 4 and gap 8 give a margin of 16 pixels; any fraction is truncated.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return (2 * bulletRadius + gapWidth).toInt()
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
        layout: Layout?
    ) {
        // Continuation lines of the same paragraph are skipped, so each item gets exactly one
        // bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            paint.style = Paint.Style.FILL

            val yPosition: Float
            if (layout != null) {
                val line = layout.getLineForOffset(start)
                val lineTop = layout.getLineTop(line)
                // Added line spacing is left out of the centring, except on the last line, which
                // gets no extra spacing below it.
                yPosition = lineTop + (layout.getLineBottom(line) - lineTop - if (line == layout.lineCount - 1) 0 else layout.spacingAdd.toInt()) / 2f
            } else {
                yPosition = (top + bottom) / 2f
            }
            // Multiplying by dir places the bullet centre one radius inside the margin for either
            // text direction.
            val xPosition = x + dir * bulletRadius
            if (canvas.isHardwareAccelerated) {
                canvas.save()
                canvas.translate(xPosition, yPosition)
                canvas.drawPath(bulletPath, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, bulletRadius, paint)
            }
            paint.style = style
        }
    }
}
