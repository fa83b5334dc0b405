/*
 * Draws one privacy zone, whose edges are stored as fractions of the view's width and height, and
 * lets the user create, move and resize it by touch. Touch-down picks a DragItem, checking the
 * four corner handles before the body, or starts a new zone from the touch point when all edges
 * are zero. Moves feed pixel deltas to that item. Touch-up reorders the edges, snaps them to a 20
 * by 15 grid and fades the grid out. privacyZone must be assigned before the view is drawn or
 * touched.
 */
package com.talnonex.blink.privacyzones

import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talnonex.blink.R
import com.talnonex.blink.activities.camera.ActivityZonesViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KMutableProperty1

/**
 * Zones can be moved with drag gestures around the entire view, and can be resized by moving the corners.
 */
class PrivacyZoneRectangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * startDrag is a hit test in pixels that says whether this item takes the gesture; onDrag
     * receives the pixel movement since the previous event.
     */
    interface DragItem {
        fun startDrag(touchX: Float, touchY: Float): Boolean
        fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float)
    }

    /**
     * One corner handle, bound to one horizontal and one vertical edge property, so a single class
     * serves all four corners; the top-left handle edits left and top.
     */
    inner class ResizeCircle(
        private val xProp: KMutableProperty1<PrivacyZone, Float>,
        private val yProp: KMutableProperty1<PrivacyZone, Float>
    ) : DragItem {

        override fun startDrag(touchX: Float, touchY: Float): Boolean {
            val circleX = xProp.get(privacyZone)
            val circleY = yProp.get(privacyZone)
            // Hits inside a square of plus or minus touchSlop around the corner; with width 1000,
            // left 0.2 and density 2, touches with x from 153 to 247 qualify.
            return abs(touchX - circleX * width) < touchSlop && abs(
                touchY - circleY * height
            ) < touchSlop
        }

        override fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float) {
            val circleX = xProp.get(privacyZone)
            val circleY = yProp.get(privacyZone)
            // Pixel deltas become fractions, with no clamping, so a corner can cross the opposite
            // edge or leave 0..1 until onTouchUp corrects it.
            xProp.set(privacyZone, circleX + deltaX / width)
            yProp.set(privacyZone, circleY + deltaY / height)
        }
    }

    lateinit var privacyZone: PrivacyZone

    private val rectangleInactiveFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.mostly_opaque_gray)
    }
    private val rectangleActiveFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.somewhat_opaque_gray)
    }
    private val rectangleUneditableFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.privacy_zone_opaque)
    }
    private val rectangleStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.privacy_zone_border)
        strokeWidth = 5f
    }
    private val circleFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.blink_primary)
    }
    private val circleStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeWidth = 5f
    }
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = ContextCompat.getColor(context, R.color.mostly_opaque_white)
    }
    /**
     * At 0.45 the grid lines get alpha 0.45 * 255 = 114.75, truncated to 114.
     */
    private val highestAlphaMultiplier = 0.45f
    private var currentAlphaMultiplier: Float = 0f
    private var gridAnimator: ValueAnimator? = null
    private var lastTouchPoint: PointF? = PointF()

    /**
     * Both sizes come from the system display density, not from this view's context; 24 dp is 48
     * px at density 2.
     */
    private val touchSlop: Int = (24 * Resources.getSystem().displayMetrics.density).toInt()
    private val circleRadius: Float = 6 * Resources.getSystem().displayMetrics.density

    /**
     * Construction throws ClassCastException unless the context is a ContextWrapper whose base
     * context is an AppCompatActivity.
     */
    private val viewModel: ActivityZonesViewModel =
        ViewModelProvider((context as ContextWrapper).baseContext as AppCompatActivity).get(
            ActivityZonesViewModel::class.java
        )

    private val topLeftCircle = ResizeCircle(PrivacyZone::left, PrivacyZone::top)
    private val topRightCircle = ResizeCircle(PrivacyZone::right, PrivacyZone::top)
    private val bottomLeftCircle = ResizeCircle(PrivacyZone::left, PrivacyZone::bottom)
    private val bottomRightCircle = ResizeCircle(PrivacyZone::right, PrivacyZone::bottom)
    private val center = object : DragItem {
        override fun startDrag(touchX: Float, touchY: Float): Boolean {
            return touchX >= privacyZone.left * width && touchX <= privacyZone.right * width && touchY >= privacyZone.top * height && touchY <= privacyZone.bottom * height
        }

        override fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float) {
            // The delta is clamped so the zone keeps its size and stays inside 0..1; with left 0.1
            // and dX -0.3, dX becomes -0.1 and left lands on 0.
            var dX = deltaX / width
            var dY = deltaY / height
            if (dX < -privacyZone.left) {
                dX = -privacyZone.left
            } else if (dX > 1f - privacyZone.right) {
                dX = 1f - privacyZone.right
            }

            if (dY < -privacyZone.top) {
                dY = -privacyZone.top
            } else if (dY > 1f - privacyZone.bottom) {
                dY = 1f - privacyZone.bottom
            }

            privacyZone.left += dX
            privacyZone.right += dX
            privacyZone.top += dY
            privacyZone.bottom += dY
        }
    }
    /**
     * firstOrNull takes the first hit, so a touch near a corner inside the rectangle resizes the
     * zone rather than moving it.
     */
    private val dragItems = listOf(topLeftCircle, topRightCircle, bottomRightCircle, bottomLeftCircle, center)
    private var activeDragItem: DragItem? = null

    /**
     * A zone with all four edges at zero counts as no zone yet.
     */
    private val isActive get() = !(privacyZone.left == 0f && privacyZone.right == 0f && privacyZone.top == 0f && privacyZone.bottom == 0f)

    private val drawRect = RectF()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The grid shows while dragging, and afterwards while the fade-out alpha is above zero on
        // an enabled view.
        if ((activeDragItem != null) || (currentAlphaMultiplier > 0 && isEnabled)) {
            // 21 vertical and 16 horizontal lines mark the same 20 by 15 cells that onTouchUp
            // snaps to.
            for (x in 0..20) {
                val xPct = x / 20f
                canvas?.drawLine(xPct * width, 0f, xPct * width, height.toFloat(), linePaint)
            }
            for (y in 0..15) {
                val yPct = y / 15f
                canvas?.drawLine(0f, yPct * height, width.toFloat(), yPct * height, linePaint)
            }
        }

        if (!isActive) {
            return
        }

        drawRect.left = width * privacyZone.left
        drawRect.top = height * privacyZone.top
        drawRect.right = width * privacyZone.right
        drawRect.bottom = height * privacyZone.bottom

        // Fill is lighter while dragging, darker when editable and idle, and uses the zone colour
        // when the view is disabled.
        val fillPaint = when {
            activeDragItem != null -> {
                rectangleActiveFillPaint
            }
            isEnabled -> {
                rectangleInactiveFillPaint
            }
            else -> {
                rectangleUneditableFillPaint
            }
        }

        canvas?.drawRect(drawRect.left, drawRect.top, drawRect.right, drawRect.bottom, fillPaint)
        // The border and corner handles are drawn only when the view accepts touches.
        if (isEnabled) {
            canvas?.drawRect(drawRect.left, drawRect.top, drawRect.right, drawRect.bottom, rectangleStrokePaint)

            canvas?.drawCircle(drawRect.left, drawRect.top, circleRadius, circleFillPaint)
            canvas?.drawCircle(drawRect.left, drawRect.top, circleRadius, circleStrokePaint)

            canvas?.drawCircle(drawRect.left, drawRect.bottom, circleRadius, circleFillPaint)
            canvas?.drawCircle(drawRect.left, drawRect.bottom, circleRadius, circleStrokePaint)

            canvas?.drawCircle(drawRect.right, drawRect.top, circleRadius, circleFillPaint)
            canvas?.drawCircle(drawRect.right, drawRect.top, circleRadius, circleStrokePaint)

            canvas?.drawCircle(drawRect.right, drawRect.bottom, circleRadius, circleFillPaint)
            canvas?.drawCircle(drawRect.right, drawRect.bottom, circleRadius, circleStrokePaint)
        }
    }

    private fun onTouchDown(motionEvent: MotionEvent): Boolean {
        lastTouchPoint = PointF(motionEvent.x, motionEvent.y)
        if (isActive) {
            // Each DOWN replaces the active item, possibly with null when nothing is hit.
            activeDragItem = dragItems.firstOrNull { it.startDrag(motionEvent.x, motionEvent.y) }

            if (activeDragItem != null) {
                currentAlphaMultiplier = highestAlphaMultiplier
                linePaint.alpha = (currentAlphaMultiplier * 255f).toInt()

                // Raises this view above its siblings so the zone being edited is drawn on top.
                bringToFront()
            }

            // Returning false for a miss leaves the gesture to other views.
            return activeDragItem != null
        } else {
            currentAlphaMultiplier = highestAlphaMultiplier
            linePaint.alpha = (currentAlphaMultiplier * 255f).toInt()

            // A new zone starts with zero size at the touch point and is stretched through its
            // bottom-right handle; dragging up or left leaves right below left until touch-up.
            privacyZone.left = motionEvent.x / width
            privacyZone.right = motionEvent.x / width
            privacyZone.top = motionEvent.y / height
            privacyZone.bottom = motionEvent.y / height

            activeDragItem = bottomRightCircle
            return true
        }
    }

    private fun onTouchMove(motionEvent: MotionEvent): Boolean {
        // Guards the forced unwraps of lastTouchPoint below.
        if (lastTouchPoint == null) {
            return false
        }

        // The delta is measured from the previous event, not from the touch-down point, so each
        // move adds an increment.
        activeDragItem?.onDrag(motionEvent.x, motionEvent.y, motionEvent.x - lastTouchPoint!!.x, motionEvent.y - lastTouchPoint!!.y)

        lastTouchPoint?.set(motionEvent.x, motionEvent.y)
        invalidate()
        return true
    }

    private fun onTouchUp(): Boolean {
        // Swapping restores left <= right and top <= bottom after a corner was dragged past its
        // opposite edge.
        if (privacyZone.left > privacyZone.right) {
            val oldRight = privacyZone.right
            privacyZone.right = privacyZone.left
            privacyZone.left = oldRight
        }
        if (privacyZone.top > privacyZone.bottom) {
            val oldBottom = privacyZone.bottom
            privacyZone.bottom = privacyZone.top
            privacyZone.top = oldBottom
        }

        // Rounding to the nearest cell, then clamping, snaps the edges: left 0.33 gives 6.6,
        // rounded to 7, so 0.35; top 0.5 gives 7.5, rounded to 8, so about 0.533.
        privacyZone.left = max(0f, (privacyZone.left * 20f).roundToInt().toFloat() / 20f)
        privacyZone.top = max(0f, (privacyZone.top * 15f).roundToInt().toFloat() / 15f)
        privacyZone.right = min(1f, (privacyZone.right * 20f).roundToInt().toFloat() / 20f)
        privacyZone.bottom = min(1f, (privacyZone.bottom * 15f).roundToInt().toFloat() / 15f)

        activeDragItem = null

        invalidate()

        // Cancelling the previous animator keeps two fades from writing the alpha at once.
        gridAnimator?.cancel()
        gridAnimator = ValueAnimator.ofFloat(0f, 1f)
        gridAnimator?.apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                // For the first 500 ms the alpha stays at 0.45, then follows 1 - value: at 0.75 it
                // is 0.25, alpha 63, and at 1 it is 0, which hides the grid.
                currentAlphaMultiplier = if ((animatedValue as Float) <= 0.5f) {
                    highestAlphaMultiplier
                } else {
                    1f - (animatedValue as Float)
                }

                linePaint.alpha = (currentAlphaMultiplier * 255f).toInt()
                invalidate()
            }

            start()
        }

        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        // A disabled view consumes no touches, so the zone cannot be edited.
        if (!isEnabled) {
            return false
        }

        // This compares the raw action rather than the masked action, so pointer events from extra
        // fingers reach the else branch and are not handled.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(event)
            MotionEvent.ACTION_MOVE -> onTouchMove(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
            else -> false
        }
    }
}
