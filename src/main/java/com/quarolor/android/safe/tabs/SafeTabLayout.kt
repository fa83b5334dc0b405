/*
 * Draws a divider line along the bottom edge of the tab strip, on top of the normal tab drawing.
 * The init block reads the divider's thickness and theme color once into one shared Paint, and
 * onDraw reuses that Paint on every frame.
 */
package com.quarolor.android.safe.tabs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import com.google.android.material.tabs.TabLayout

class SafeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, R.attr.tabStyle) {

    private val dividerHeight: Float
    private val paintLine = Paint()

    init {
        with (context) {
            with (resources) {
                dividerHeight = this.getDimension(R.dimen.divider_height)
                paintLine.strokeWidth = dividerHeight
                val dividerColor = TypedValue()
                // With resolveRefs set to true, references are followed, so data holds the final
                // color value when the attribute points at a color.
                theme.resolveAttribute(R.attr.colorDivider, dividerColor, true)
                paintLine.color = dividerColor.data
                paintLine.style = Paint.Style.STROKE
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centering the stroke half its width above the bottom keeps all of it inside the view;
        // height 48 with divider 2 gives y = 47, covering 46 to 48.
        val lineYCoordinate = height - dividerHeight / 2
        // Ending at the scroll range instead of the width lets the line run under every tab when
        // they overflow and scroll.
        canvas.drawLine(0f, lineYCoordinate, computeHorizontalScrollRange().toFloat(), lineYCoordinate, paintLine)
    }

}
