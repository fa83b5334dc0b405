/*
 * Draws a ring that shows either a progress arc over a muted full track or, in gradient mode, a
 * ring filled with a multicolour sweep gradient, with an optional spinning quarter-circle comet on
 * top. onSizeChanged records the centre and builds both sweep shaders, so they are null before the
 * first size change. While the ValueAnimator runs, it writes currentRotationAngle and invalidates
 * on every frame. onDraw reads that angle to rotate the comet, and draws the comet whenever the
 * animator is running, whatever gradientMode is.
 */
package com.quarolor.android.safe.cell

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.withRotation
import kotlin.math.min

class GraphRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var centerX = 0f
    private var centerY = 0f

    /**
     * Stops are fractions of a full turn. Negative sits at both ends, so the seam where 1 meets 0
     * has no colour jump.
     */
    private val bgPositions = floatArrayOf(0f, 0.25f, 0.75f, 1f)
    private val bgColors = intArrayOf(
        context.getColorFromAttributes(R.attr.colorNegativeBase),
        context.getColorFromAttributes(R.attr.colorCautionBase),
        context.getColorFromAttributes(R.attr.colorConstantPositiveBase),
        context.getColorFromAttributes(R.attr.colorNegativeBase)
    )
    /**
     * The repeated 0.1 stop makes a hard edge: white up to 0.1, then transparent until 0.8, then
     * fading back to white at 1. The comet covers fractions 0.75 to 1, so it is clear at its tail
     * and opaque at its head.
     */
    private val fgPositions = floatArrayOf(0f, 0.1f, 0.1f, 0.8f, 1f)
    // 0x00FFFFFF is fully transparent white
    private val fgColors = intArrayOf(Color.WHITE, Color.WHITE, 0x00FFFFFF, 0x00FFFFFF, Color.WHITE)

    private var backgroundShader: SweepGradient? = null
    private var foregroundShader: SweepGradient? = null

    private var animator: ValueAnimator? = null
    private var currentRotationAngle = 0f

    private val solidColorPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = context.getScaledValue(
            resources.getDimension(R.dimen.safe_cell_graph_min_track_thickness),
            resources.getDimension(R.dimen.safe_cell_graph_max_track_thickness)
        )
        isAntiAlias = true
    }

    /**
     * Copies solidColorPaint's stroke style, width and anti-aliasing as they are now; later colour
     * changes on solidColorPaint do not reach this paint.
     */
    private val gradientPaint = Paint(solidColorPaint)
    var color: Int = context.getColorFromAttributes(R.attr.colorPrimaryBase)
        set(value) {
            field = value
            invalidate()
        }

    val isGraphAnimationRunning: Boolean
        get() = animator?.isRunning ?: false

    private val minHeight = context.resources.getDimension(R.dimen.safe_cell_graph_ring_min_size)
    private val maxHeight = context.resources.getDimension(R.dimen.safe_cell_graph_ring_max_size)


    /**
     * Graph progress. 0 - 100
     * */
    var progress = 0
        set(value) {
            // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    var gradientMode: Boolean = false
        set(value) {
            field = value
            // Turning the mode off only redraws; a running comet keeps spinning until
            // cancelCometAnimation or detach.
            if (value) {
                startCometAnimation()
            } else {
                invalidate()
            }

        }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        centerX = width / 2f
        centerY = height / 2f

        createShaders()
    }

    private fun createShaders() {
        backgroundShader = SweepGradient(centerX, centerY, bgColors, bgPositions)
        foregroundShader = SweepGradient(centerX, centerY, fgColors, fgPositions)
    }

    fun startCometAnimation() {
        if (animator?.isRunning == true) return

        // The comet makes one full turn per second, forever. Starting at -90° puts its head at 12
        // o'clock.
        animator = ValueAnimator.ofFloat(-90f, 270f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                currentRotationAngle = animation.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
    }

    fun cancelCometAnimation() {
        animator?.cancel()
        // Removing the listener stops late frames from invalidating. The final invalidate redraws
        // without the comet, since the animator is no longer running.
        animator?.removeAllUpdateListeners()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCometAnimation()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both sides come from the same call, so the view is always square and ignores the
        // parent's specs.
        val width = context.getScaledValue(minHeight, maxHeight).toInt()
        val height = context.getScaledValue(minHeight, maxHeight).toInt()

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Subtracting half the stroke keeps it inside the view, e.g. a 100 px view with an 8 px
        // stroke gives radius 46.
        val radius = min(centerX, centerY) - (gradientPaint.strokeWidth / 2)

        if (gradientMode) {
            // The -45° rotation moves the gradient seam from 3 o'clock (SweepGradient's 0°) to the
            // upper right. The cap is reset to BUTT because the comet pass leaves ROUND on this
            // shared paint.
            canvas.withRotation(-45f, centerX, centerY) {
                gradientPaint.apply {
                    strokeCap = Paint.Cap.BUTT
                    shader = backgroundShader
                }
                drawCircle(centerX, centerY, radius, gradientPaint)
            }
        } else {
            solidColorPaint.color = context.getColorFromAttributes(R.attr.colorContentMuted)
            canvas.drawCircle(centerX, centerY, radius, solidColorPaint)

            solidColorPaint.color = color

            // The arc runs clockwise from 12 o'clock, e.g. progress 25 gives 90°, which ends at 3
            // o'clock.
            val sweepAngle = (progress / 100f) * 360f
            canvas.drawArc(
                centerX - radius, centerY - radius, centerX + radius, centerY + radius,
                -90f, sweepAngle, false, solidColorPaint
            )
        }

        if (animator?.isRunning == true) {
            val currentAngle = currentRotationAngle
            canvas.withRotation(currentAngle, centerX, centerY) {
                gradientPaint.shader = foregroundShader
                gradientPaint.strokeCap = Paint.Cap.ROUND
                canvas.drawArc(
                    centerX - radius, centerY - radius, centerX + radius, centerY + radius,
                    -90f, 90f, false, gradientPaint
                )
            }
        }
    }
}
