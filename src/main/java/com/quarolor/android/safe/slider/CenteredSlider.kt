/*
 * Slider whose filled part stretches from the horizontal centre of the view to the current
 * progress, on either side. Styled attributes read in init override the defaults BaseSlider set
 * up.
 */
package com.quarolor.android.safe.slider

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources

import kotlin.math.max
import kotlin.math.min

class CenteredSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSlider(context, attrs, defStyleAttr) {

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            val a =
                context.obtainStyledAttributes(it, R.styleable.Slider, defStyleAttr, 0)

            // -1 marks an absent default position, so a real default of -1 cannot be set through
            // XML.
            a.getInt(R.styleable.Slider_slider_defaultPosition, -1)
                .let { value -> defaultPosition = if (value == -1) null else value }
            progressColor = a.getColor(R.styleable.Slider_slider_progressColor, progressColor)
            backgroundProgressColor = a.getColor(
                R.styleable.Slider_slider_backgroundProgressColor,
                backgroundProgressColor
            )
            barHeight = a.getDimensionPixelSize(R.styleable.Slider_slider_barHeight, barHeight)
            defaultStrokeHeight = a.getDimensionPixelSize(
                R.styleable.Slider_slider_defaultStrokeHeight,
                defaultStrokeHeight
            )
            // The fallback thumb is only set when attributes are given; without them thumbDrawable
            // stays null, the thumb offset is 0 and the bar fills the full width.
            thumbDrawable = if (a.hasValue(R.styleable.Slider_slider_thumb)) {
                a.getDrawable(R.styleable.Slider_slider_thumb)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.slider_thumb)
            }

            a.recycle()
        }
    }

    override fun drawBar(canvas: Canvas, progressX: Float) {
        val startY: Float = (height - barHeight) / 2f
        val endY: Float = startY + barHeight

        // Equals the bar centre, since the bar is inset by the same thumb half-width on both
        // sides.
        val centeredX = (width / 2f)
        // two pieces of bar with a default color before and after progress
        // (from the start of Slider to progress X position)
        val startX = min(progressX, centeredX)
        // Example: width 200, thumb offset 10 and progressX 60 give startX 60 and endX 100, so the
        // background runs from 10 to 60 and from 100 to 190, and the filled part from 60 to 100.
        val endX = max(progressX, (width / 2f))

        paint.color = backgroundProgressColor
        canvas.drawRect(thumbOffsetX(), startY, startX, endY, paint)
        canvas.drawRect(endX, startY, thumbOffsetX() + getBarWidth(), endY, paint)

        // center bar with a progress color
        paint.color = if (this.isEnabled) progressColor else backgroundProgressColor
        canvas.drawRect(startX, startY, endX, endY, paint)
    }
}
