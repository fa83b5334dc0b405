/*
 * Narrows a wrapped multi-line text view to the width of its widest line, so the view does not
 * keep the full width its parent offered.
 */
package com.quarolor.android.safe.feedback.dialog

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class AccurateWidthTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (layout?.lineCount == null || layout.lineCount < 2) return

        val actualWidth = getActualWidth(layout)
        if (actualWidth < measuredWidth) {
            setMeasuredDimension(actualWidth, measuredHeight)
        }
    }

    /**
     * Example: line widths 120.3 and 98 with compound paddings 8 and 8 give ceil(120.3) + 16 =
     * 137.
     */
    private fun getActualWidth(layout: Layout): Int =
        (0 until layout.lineCount).maxOfOrNull { i -> layout.getLineWidth(i) }
            .run { ceil(this ?: 0F).toInt() } + compoundPaddingLeft + compoundPaddingRight
}
