package com.talnonex.blink.common.device.camera.zone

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.utils.getActivity
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KMutableProperty1

/**
 * Draws an editable [PrivacyZone] as a rectangle that can be dragged around.
 */
class PrivacyZoneRectangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var privacyZone: PrivacyZone

    // fill of the zone
    private val rectangleInactiveFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.mostly_opaque_gray)
    }
    private val rectangleActiveFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.somewhat_opaque_gray)
    }

    //For Uneditable Zones
    private val rectangleUneditableFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.privacy_zone_opaque)
    }
    // border of the zone
    private val rectangleStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.privacy_zone_border)
        strokeWidth = 5f
    }
    // fill of the circle
    private val circleFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.blink_primary)
    }

    // border of the circle
    private val circleStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeWidth = 5f
    }

    // lines of the microzone grid
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = ContextCompat.getColor(context, R.color.white)
    }

    // alpha multiplier for the grid lines
    private var currentAlphaMultiplier = 1f

    // last position of a touch, either one that went down or is moving
    private var lastTouchPoint: PointF? = PointF()

    // the item currently being dragged, or null if no drag in progress
    private var activeDragItem: DragItem? = null

    // how close to a corner a touch must be to start dragging it
    private val touchSlop = (24 * Resources.getSystem().displayMetrics.density).toInt()

    // radius of the corner circles in pixels
    private val circleRadius = DISTANCE_FROM_EDGE * Resources.getSystem().displayMetrics.density

    // view model providing the microzone grid size
    private var viewModel: ActivityZonesViewModel = run {
        val activity: AppCompatActivity =
            getActivity(this) ?: (context as ContextWrapper).baseContext as AppCompatActivity

        ViewModelProvider(activity)[ActivityZonesViewModel::class.java]
    }

    // abstraction for anything that can be dragged in the view
    interface DragItem {
        fun startDrag(touchX: Float, touchY: Float): Boolean
        fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float)
    }

    // a circle drawn at a corner of the zone; dragging it resizes the rectangle.
    // The two properties select which edges of the zone this corner moves,
    // e.g. PrivacyZone::left and PrivacyZone::top for the top left corner.
    inner class ResizeCircle(
        private val xProp: KMutableProperty1<PrivacyZone, Float>,
        private val yProp: KMutableProperty1<PrivacyZone, Float>
    ) : DragItem {

        // determine if this circle is a candidate for dragging
        override fun startDrag(touchX: Float, touchY: Float): Boolean {
            val xPosition = xProp.get(privacyZone)
            val yPosition = yProp.get(privacyZone)
            val xDiff = touchX - xPosition * width
            val yDiff = touchY - yPosition * height
            return (abs(xDiff) < touchSlop && abs(yDiff) < touchSlop)
        }

        // handle the drag
        override fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float) {
            val xPosition = xProp.get(privacyZone)
            val yPosition = yProp.get(privacyZone)
            xProp.set(privacyZone, xPosition + (deltaX / width))
            yProp.set(privacyZone, yPosition + (deltaY / height))
        }
    }

    private val topLeftCircle =
        ResizeCircle(PrivacyZone::left, PrivacyZone::top)
    private val topRightCircle =
        ResizeCircle(PrivacyZone::right, PrivacyZone::top)
    private val bottomLeftCircle =
        ResizeCircle(PrivacyZone::left, PrivacyZone::bottom)
    private val bottomRightCircle =
        ResizeCircle(PrivacyZone::right, PrivacyZone::bottom)

    // moves the whole zone when the touch starts inside it
    private val center = object : DragItem {
        override fun startDrag(touchX: Float, touchY: Float): Boolean {
            return touchX >= privacyZone.left * width
                    && touchX <= privacyZone.right * width
                    && touchY >= privacyZone.top * height
                    && touchY <= privacyZone.bottom * height
        }

        override fun onDrag(touchX: Float, touchY: Float, dX: Float, dY: Float) {
            var deltaX = dX / width
            var deltaY = dY / height

            // if past the left edge, only drag to the edge. Similarly for the other edges
            if(deltaX < -privacyZone.left) {
                deltaX = -privacyZone.left
            } else if(deltaX > 1 - privacyZone.right) {
                deltaX = 1 - privacyZone.right
            }
            if(deltaY < -privacyZone.top) {
                deltaY = -privacyZone.top
            } else if(deltaY > 1 - privacyZone.bottom) {
                deltaY = 1 - privacyZone.bottom
            }

            privacyZone.left += deltaX
            privacyZone.right += deltaX
            privacyZone.top += deltaY
            privacyZone.bottom += deltaY
        }
    }

    /**
     * Corner circles come before center because a touch near a corner is usually also inside the
     * rectangle; firstOrNull must pick the resize handle in that case, not the move.
     */
    private val dragItems = listOf(topLeftCircle, topRightCircle, bottomRightCircle, bottomLeftCircle, center)

    // the privacy zone in pixel coordinates, used for drawing
    private var drawRect = RectF()

    // returns whether a zone has been set (any edge is non-zero)
    private fun isActive(): Boolean {
        return privacyZone.left != 0f
                || privacyZone.right != 0f
                || privacyZone.top != 0f
                || privacyZone.bottom != 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The grid shows while dragging even if the multiplier is 0.
        if (activeDragItem != null || (currentAlphaMultiplier > 0 && isEnabled)) {
            val zoneGrid = viewModel.gridSize

            // draw a line at every zone boundary of the microzone grid
            for (i in 0..zoneGrid.totalMicroColumns) {
                if(i % zoneGrid.microZoneColumns == 0) {
                    canvas.drawLine(i.toFloat() / zoneGrid.totalMicroColumns * width, 0f, i.toFloat() / zoneGrid.totalMicroColumns * width, height.toFloat(), linePaint)
                }
            }
            for (i in 0..zoneGrid.totalMicroRows) {
                if(i % zoneGrid.microZoneRows == 0){
                    canvas.drawLine(0f, i.toFloat() / zoneGrid.totalMicroRows * height, width.toFloat(), i.toFloat() / zoneGrid.totalMicroRows * height, linePaint)
                }
            }
        }

        if(!isActive()) {
            return
        }

        // convert privacy zones space (percents of total width and height) into pixel space
        drawRect.left = width * privacyZone.left
        drawRect.top = height * privacyZone.top
        drawRect.right = width * privacyZone.right
        drawRect.bottom = height * privacyZone.bottom

        // determine correct fill paint
        val currentFillPaint = when {
            activeDragItem != null -> rectangleActiveFillPaint
            isEnabled -> rectangleInactiveFillPaint
            else -> rectangleUneditableFillPaint
        }

        canvas.drawRect(drawRect.left, drawRect.top, drawRect.right, drawRect.bottom, currentFillPaint)
        if (isEnabled) {
            // Draw the border and the circles at the corners
            canvas.drawRect(drawRect.left, drawRect.top, drawRect.right, drawRect.bottom, rectangleStrokePaint)
            canvas.drawCircle(drawRect.left, drawRect.top, circleRadius, circleFillPaint)
            canvas.drawCircle(drawRect.left, drawRect.top, circleRadius, circleStrokePaint)
            canvas.drawCircle(drawRect.left, drawRect.bottom, circleRadius, circleFillPaint)
            canvas.drawCircle(drawRect.left, drawRect.bottom, circleRadius, circleStrokePaint)
            canvas.drawCircle(drawRect.right, drawRect.top, circleRadius, circleFillPaint)
            canvas.drawCircle(drawRect.right, drawRect.top, circleRadius, circleStrokePaint)
            canvas.drawCircle(drawRect.right, drawRect.bottom, circleRadius, circleFillPaint)
            canvas.drawCircle(drawRect.right, drawRect.bottom, circleRadius, circleStrokePaint)
        }
    }

    private fun onTouchDown(motionEvent: MotionEvent): Boolean {
        lastTouchPoint = PointF(motionEvent.x, motionEvent.y)
        val isActive = isActive()
        if (isActive) {
            // Scales 0xFF by the multiplier, e.g. 0.5 gives alpha 127.
            linePaint.alpha = (currentAlphaMultiplier * 0xFF).toInt()
            activeDragItem = dragItems.firstOrNull { it.startDrag(motionEvent.x, motionEvent.y) }
            if(activeDragItem != null) {
                // Moves this view to the end of its parent's child order, so the zone being edited
                // draws above its siblings.
                bringToFront()
            }
            // Returning false for a touch that misses every handle lets the gesture pass to views
            // underneath.
            return activeDragItem != null
        }
        // no zone yet: start a new one at the touch point and resize it from its bottom right corner
        linePaint.alpha = (currentAlphaMultiplier * 0xFF).toInt()
        privacyZone.left = motionEvent.x / width
        privacyZone.right = motionEvent.x / width
        privacyZone.top = motionEvent.y / height
        privacyZone.bottom = motionEvent.y / height
        activeDragItem = bottomRightCircle
        return true
    }

    private fun onTouchMove(motionEvent: MotionEvent): Boolean {
        // The point is updated after each move, so each delta passed to onDrag covers only the
        // change since the last event.
        lastTouchPoint?.let {
            activeDragItem?.onDrag(motionEvent.x, motionEvent.y, motionEvent.x - it.x, motionEvent.y - it.y)
            it.set(motionEvent.x, motionEvent.y)
            invalidate()
            return true
        }
        return false
    }

    /**
     * Runs only for gestures whose ACTION_DOWN returned true, because the view gets no later
     * events of a gesture it declined.
     */
    private fun onTouchUp(): Boolean {
        // if edges were dragged past each other, swap them.
        if(privacyZone.left > privacyZone.right) {
            val temp = privacyZone.right
            privacyZone.right = privacyZone.left
            privacyZone.left = temp
        }
        if(privacyZone.top > privacyZone.bottom) {
            val temp = privacyZone.bottom
            privacyZone.bottom = privacyZone.top
            privacyZone.top = temp
        }

        // round the privacy zone to nearest microzone grid line.
        val zoneGrid = viewModel.gridSize
        privacyZone.left = max(0f, (privacyZone.left * zoneGrid.totalMicroColumns).roundToInt().toFloat() / zoneGrid.totalMicroColumns)
        privacyZone.top = max(0f, (privacyZone.top * zoneGrid.totalMicroRows).roundToInt().toFloat() / zoneGrid.totalMicroRows)
        privacyZone.right = min(1f, (privacyZone.right * zoneGrid.totalMicroColumns).roundToInt().toFloat() / zoneGrid.totalMicroColumns)
        privacyZone.bottom = min(1f, (privacyZone.bottom * zoneGrid.totalMicroRows).roundToInt().toFloat() / zoneGrid.totalMicroRows)

        // end the drag
        activeDragItem = null
        invalidate()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event == null) {
            return false
        }
        // A disabled view consumes no touches, which keeps the zone read-only.
        if(!isEnabled) {
            return false
        }
        when(event.action) {
            MotionEvent.ACTION_DOWN -> return onTouchDown(event)
            MotionEvent.ACTION_MOVE -> return onTouchMove(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> return onTouchUp()
        }
        return false
    }

}

private const val DISTANCE_FROM_EDGE = 6f
