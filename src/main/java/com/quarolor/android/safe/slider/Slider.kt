/*
 * Slider that can split its bar into levels separated by gaps, or run continuously when
 * levelsCount is CONTINUOUS. An inner listener sits between SeekBar and the listener given to
 * setOnSeekBarChangeListener. With discreteStepsEnabled it reports only the nearest level and
 * ticks when that level changes. Otherwise, in level mode, it animates the thumb to the nearest
 * level when tracking stops and reports the stop afterwards. In discrete-steps mode the progress
 * itself is not rounded; only the reported value is.
 */
package com.quarolor.android.safe.slider

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.animation.AccelerateInterpolator
import android.widget.SeekBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.animation.doOnEnd

import kotlin.math.min
import kotlin.math.roundToInt

class Slider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSlider(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Continuous levels mode
         */
        const val CONTINUOUS = -1
        private const val TAG = "Slider"
    }

    /**
     * Number of levels, l >= 2 or [CONTINUOUS]
     */
    var levelsCount = CONTINUOUS
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Enables or disables a discrete steps. Nearest position will be calculated based on the number of [levelsCount]
     */
    var discreteStepsEnabled = false
        set(value) {
            // Clearing the cached level on a mode change keeps the first report after it from
            // being dropped as a duplicate.
            if (value != field) innerListener.lastPosition = null
            field = value
        }

    /**
     * Space between levels, px
     */
    var spaceWidth: Int =
        resources.getDimensionPixelSize(R.dimen.slider_space_width)

    /**
     * Receives the events innerListener forwards; the overridden setter stores listeners here
     * instead of on SeekBar.
     */
    private var externalSeekBarChangeListener: OnSeekBarChangeListener? = null

    private val innerListener = object : OnSeekBarChangeListener {
        // Last level reported to the external listener, used to suppress repeats; it is only
        // updated while an external listener is set.
        var lastPosition: Int? = null

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            externalSeekBarChangeListener?.let {
                if (discreteStepsEnabled && !isContinuous()) {
                    val position = getNearestPosition()
                    if (position == lastPosition) {
                        return
                    }

                    lastPosition = position
                    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    it.onProgressChanged(seekBar, position, fromUser)
                } else {
                    it.onProgressChanged(seekBar, progress, fromUser)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            externalSeekBarChangeListener?.onStartTrackingTouch(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (isContinuous() || discreteStepsEnabled) {
                externalSeekBarChangeListener?.onStopTrackingTouch(seekBar)
            } else {
                // Animates from the raw progress to the nearest level; the stop callback and the
                // tick run once the animation ends.
                animateMoveToNearestLevel(intArrayOf(progress, getNearestPosition())) {
                    externalSeekBarChangeListener?.onStopTrackingTouch(seekBar)
                    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }
            }
        }
    }

    private val animator by lazy {
        // The single value is a placeholder that setIntValues replaces before every start; each
        // frame writes progress, which fires onProgressChanged.
        ValueAnimator.ofInt(0).apply {
            interpolator = AccelerateInterpolator()
            duration = resources.getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
            addUpdateListener { progress = it.animatedValue as Int }
        }
    }

    init {
        isFocusable = true
        // Runs after innerListener is initialised, which the discreteStepsEnabled setter touches.
        applyAttributes(attrs, defStyleAttr)

        // super is needed because the override would only store innerListener as the external
        // listener.
        super.setOnSeekBarChangeListener(innerListener)
    }

    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            val a =
                context.obtainStyledAttributes(it, R.styleable.Slider, defStyleAttr, 0)

            levelsCount = a.getInt(R.styleable.Slider_slider_levelsCount, levelsCount)
            a.getInt(R.styleable.Slider_slider_defaultPosition, -1)
                .let { value -> defaultPosition = if (value == -1) null else value }
            discreteStepsEnabled =
                a.getBoolean(R.styleable.Slider_slider_discreteStepsEnabled, discreteStepsEnabled)
            progressColor = a.getColor(R.styleable.Slider_slider_progressColor, progressColor)
            backgroundProgressColor = a.getColor(
                R.styleable.Slider_slider_backgroundProgressColor,
                backgroundProgressColor
            )
            spaceWidth = a.getDimensionPixelSize(R.styleable.Slider_slider_spaceWidth, spaceWidth)

            barHeight = a.getDimensionPixelSize(R.styleable.Slider_slider_barHeight, barHeight)
            defaultStrokeHeight = a.getDimensionPixelSize(
                R.styleable.Slider_slider_defaultStrokeHeight,
                defaultStrokeHeight
            )
            thumbDrawable = if (a.hasValue(R.styleable.Slider_slider_thumb)) {
                a.getDrawable(R.styleable.Slider_slider_thumb)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.slider_thumb)
            }

            a.recycle()
        }
    }

    private fun getNearestPosition(): Int {
        // Rounds progress to the nearest of levelsCount evenly spaced values, with ties going
        // left: min 0, max 100 and 5 levels give levelWidth 25; progress 60 lies between 50 and 75
        // and rounds to 50, while progress 63 rounds to 75.
        val levelWidth = fullRange().toFloat() / (levelsCount - 1)
        val leftX = ((progress - min) / levelWidth).toInt() * levelWidth + min
        val rightX = leftX + levelWidth
        return if (progress - leftX > rightX - progress) {
            rightX.roundToInt()
        } else {
            leftX.roundToInt()
        }
    }

    override fun drawBar(canvas: Canvas, progressX: Float) {
        val startY: Float = (height - barHeight) / 2f
        val endY: Float = startY + barHeight
        // levelsCount - 1 segments are drawn between levelsCount level points; continuous mode
        // draws one segment, and any result below 1 logs and draws nothing.
        val levelsToDraw = if (isContinuous()) 1 else levelsCount - 1
        if (levelsToDraw < 1) {
            Log.e(TAG, "Invalid number of levels: $levelsCount")
            return
        }
        // Example: bar 180, 5 levels (4 segments) and spaceWidth 4 give levelWidth (180 - 12) / 4
        // = 42.
        val levelWidth = (getBarWidth() - spaceWidth * (levelsToDraw - 1)) / levelsToDraw
        var x = thumbOffsetX()
        for (level in 0 until levelsToDraw) {
            // part of the level already passed by the progress, up to progress X position
            if (x < progressX) {
                paint.color = if (this@Slider.isEnabled) {
                    progressColor
                } else {
                    backgroundProgressColor
                }
                val startX = x
                val endX = min(startX + levelWidth, progressX)
                canvas.drawRect(startX, startY, endX, endY, paint)
            }
            // A segment straddling progressX gets both parts; a progressX inside a gap leaves the
            // segment before it fully filled and the next one fully background.
            if (x + levelWidth > progressX) {
                paint.color = backgroundProgressColor
                val endX = x + levelWidth
                // not less than start X to avoid negative rect width for passed levels
                val startX = if (x < progressX) progressX else x
                canvas.drawRect(startX, startY, endX, endY, paint)
            }
            x += levelWidth + spaceWidth
        }
    }

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        externalSeekBarChangeListener = l
    }

    private fun animateMoveToNearestLevel(
        values: IntArray,
        block: () -> Unit
    ) = animator.apply {
        // Removing listeners before end() keeps the earlier doOnEnd block from firing when a
        // running animation is jumped to its end; the progress update listener is separate and
        // stays.
        removeAllListeners()
        end()
        setIntValues(*values)
        doOnEnd {
            block()
        }
        start()
    }

    private fun isContinuous(): Boolean {
        return levelsCount == CONTINUOUS
    }
}
