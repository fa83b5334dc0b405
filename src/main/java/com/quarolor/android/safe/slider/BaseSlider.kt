/*
 * Draws a SeekBar-based slider itself instead of using the platform progress and thumb drawables,
 * which init clears. Each onDraw maps the current progress to an x coordinate with getX. It then
 * asks the subclass to paint the bar, overlays the optional default-position marker and finally
 * draws the thumb drawable centred on that x. Colours and sizes start from theme attributes and
 * dimension resources here. Subclass init blocks run afterwards and may overwrite them, and
 * setting defaultPosition redraws the view.
 */
package com.quarolor.android.safe.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatSeekBar

abstract class BaseSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Default position of thumb.
     * If null, not showed.
     */
    var defaultPosition: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    protected var thumbDrawable: Drawable? = null

    /**
     * Color for progress and defaultPosition
     */
    var progressColor: Int

    var backgroundProgressColor: Int

    var barHeight: Int

    var defaultStrokeHeight: Int

    /**
     * Shared by the subclass bar drawing and the default-position line, so each drawing step sets
     * color before it draws.
     */
    protected val paint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = resources.getDimension(R.dimen.slider_bar_height)
    }

    init {

        // resolveAttribute with resolveRefs true leaves the resolved colour value in data.
        val progressTypedValue = TypedValue().apply {
            context.theme.resolveAttribute(R.attr.colorPrimaryBase, this, true)
        }
        progressColor = progressTypedValue.data

        val progressBackgroundTypedValue = TypedValue().apply {
            context.theme.resolveAttribute(R.attr.colorContentDisabled, this, true)
        }
        backgroundProgressColor = progressBackgroundTypedValue.data

        barHeight = resources.getDimensionPixelSize(R.dimen.slider_bar_height)
        defaultStrokeHeight = resources.getDimensionPixelSize(R.dimen.slider_default_stroke_height)

        // hide horizontal bar
        progressDrawable = null
        // The thumb is drawn from thumbDrawable by drawThumb instead, which is why
        // drawableStateChanged forwards the drawable state to it.
        thumb = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val progressX = getX(progress)

        drawBar(canvas, progressX)
        drawDefaultPosition(canvas, progressX)
        drawThumb(canvas, progressX)
    }

    protected abstract fun drawBar(canvas: Canvas, progressX: Float)

    private fun drawThumb(canvas: Canvas, progressX: Float) {
        thumbDrawable?.let {
            val centeredY: Float = height / 2f
            val halfHeight = it.intrinsicHeight / 2f
            it.apply {
                setBounds(
                    (progressX - thumbOffsetX()).toInt(),
                    (centeredY - halfHeight).toInt(),
                    (progressX + thumbOffsetX()).toInt(),
                    (centeredY + halfHeight).toInt()
                )
            }.draw(canvas)
        }
    }

    private fun drawDefaultPosition(canvas: Canvas, progressX: Float) {
        defaultPosition?.let {
            val x = getX(it)
            // The marker takes the inactive colour when it lies right of the progress or the view
            // is disabled.
            paint.color = if (x > progressX || !isEnabled) {
                backgroundProgressColor
            } else {
                progressColor
            }
            val startY = (height - defaultStrokeHeight) / 2f
            val endY = startY + defaultStrokeHeight
            canvas.drawLine(x, startY, x, endY, paint)
        }
    }

    private fun getX(value: Int): Float {
        // Maps value linearly onto the bar between the two thumb half-widths: with width 200, a
        // 20px-wide thumb (offset 10, bar 180), min 0, max 100 and value 50, x is 180 * 50 / 100 +
        // 10 = 100.
        return (getBarWidth() * (value - min) / fullRange() + thumbOffsetX()).toFloat()
    }

    protected fun getBarWidth(): Float {
        return width - 2 * thumbOffsetX()
    }

    protected fun thumbOffsetX() = thumbDrawable?.let { it.intrinsicWidth / 2f } ?: 0f

    protected fun fullRange() = max - min

    override fun getMin() = super.getMin()

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        thumbDrawable?.let {
            if (it.isStateful && it.setState(drawableState)) invalidate()
        }
    }
}
