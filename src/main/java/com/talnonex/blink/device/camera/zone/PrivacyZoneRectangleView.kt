package com.talnonex.blink.device.camera.zone

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.talnonex.blink.R
import com.talnonex.blink.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.utils.getActivity
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KMutableProperty1

/**
 * Custom view which allows placement of the drawn privacy zone on top of the video. This view also
 * handles displaying a grid corresponding to privacy zone grid size and the rectangle itself.
 * As the user presses down on the canvas, a new privacy zone is created and becomes active; it is
 * snapped to gridlines when the finger is lifted. Dragging around this privacy zone resizes it.
 *
 * Dragging one of the corner dots edits the two edges it belongs to. The area between the dots is a
 * center component which allows for the whole zone to be dragged over the screen.
 */
class PrivacyZoneRectangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Edges are stored as fractions of the view's width and height (0 to 1), not as pixels, so
     * every read multiplies by width or height and every write divides by them.
     */
    lateinit var privacyZone: PrivacyZone

    private var viewModel: ActivityZonesViewModel

    private val rectangleInactiveFillPaint = Paint().apply {
        style = Style.FILL
        color = ContextCompat.getColor(context, R.color.mostly_opaque_gray)
    }
    private val rectangleActiveFillPaint = Paint().apply {
        style = Style.FILL
        color = ContextCompat.getColor(context, R.color.somewhat_opaque_gray)
    }
    private val rectangleUneditableFillPaint = Paint().apply {
        style = Style.FILL
        color = ContextCompat.getColor(context, R.color.blink_neutral_250)
    }
    private val rectangleStrokePaint = Paint().apply {
        style = Style.STROKE
        color = ContextCompat.getColor(context, R.color.blink_black_900)
        strokeWidth = 5f
    }
    private val circleFillPaint = Paint().apply {
        style = Style.FILL
        color = ContextCompat.getColor(context, R.color.blink_primary_base)
    }
    private val circleStrokePaint = Paint().apply {
        style = Style.STROKE
        color = Color.BLACK
        strokeWidth = 5f
    }
    private val linePaint = Paint().apply {
        style = Style.STROKE
        strokeWidth = 3f
        color = ContextCompat.getColor(context, R.color.blink_white_900)
    }

    private var currentAlphaMultiplier = 1f

    private var lastTouchPoint: PointF? = PointF()

    /**
     * How close to be an element to grab it with touch input
     */
    private val touchSlop = (24 * Resources.getSystem().displayMetrics.density).toInt()
    private val circleRadius = (6 * Resources.getSystem().displayMetrics.density)


    private val topLeftCircle: ResizeCircle
    private val topRightCircle: ResizeCircle
    private val bottomLeftCircle: ResizeCircle
    private val bottomRightCircle: ResizeCircle
    /**
     * The drag target for the zone's interior. It is listed last in dragItems, so a touch near a
     * corner resizes the zone rather than moving it.
     */
    private val center: DragItem = object : DragItem {
        override fun startDrag(touchX: Float, touchY: Float): Boolean {
            return touchX >= privacyZone.left * width && touchX <= privacyZone.right * width
                    && touchY >= privacyZone.top * height && touchY <= privacyZone.bottom * height
        }

        // deltaX and deltaY are in pixels since the previous move event. All four edges shift by
        // the same fraction, so the zone keeps its size.
        override fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float) {
            // Bounds the movement so that user can't go off screen, then scaled to represent
            // percentages rather than positions
            val actualDeltaX = when {
                // The delta is clamped so no edge leaves 0..1. For example, with left = 0.1 and a
                // drag of -0.3 of the width, the delta becomes -0.1 and left lands on 0.
                deltaX / width < -privacyZone.left -> -privacyZone.left
                deltaX / width > 1 - privacyZone.right -> 1 - privacyZone.right
                else -> deltaX / width
            }
            val actualDeltaY = when {
                deltaY / height < -privacyZone.top -> -privacyZone.top
                deltaY / height > 1 - privacyZone.bottom -> 1 - privacyZone.bottom
                else -> deltaY / height
            }

            privacyZone.left += actualDeltaX
            privacyZone.right += actualDeltaX
            privacyZone.top += actualDeltaY
            privacyZone.bottom += actualDeltaY
        }
    }

    private val dragItems: List<DragItem>

    private var drawRect: RectF
    private var activeDragItem: DragItem? = null

    init {
        topLeftCircle = ResizeCircle(PrivacyZone::left, PrivacyZone::top)
        topRightCircle = ResizeCircle(PrivacyZone::right, PrivacyZone::top)
        bottomLeftCircle = ResizeCircle(PrivacyZone::left, PrivacyZone::bottom)
        bottomRightCircle = ResizeCircle(PrivacyZone::right, PrivacyZone::bottom)

        // Order matters: firstOrNull picks the first item whose startDrag accepts the touch, so
        // the corners take priority over center.
        dragItems = listOf(
            topLeftCircle,
            topRightCircle,
            bottomRightCircle,
            bottomLeftCircle,
            center
        )

        // Falls back to the wrapper's base context when getActivity() returns null. Either way the
        // ViewModel is scoped to the activity, so the grid size is shared with it.
        val owner: ViewModelStoreOwner = getActivity() ?: (context as ContextWrapper).baseContext as AppCompatActivity
        viewModel = ViewModelProvider(owner).get(ActivityZonesViewModel::class.java)


        drawRect = RectF()
    }

    /**
     * All four edges at zero means there is no zone yet. The next touch-down creates one instead
     * of trying to grab it.
     */
    private fun isActive(): Boolean {
        return privacyZone.left != 0f || privacyZone.right != 0f
            || privacyZone.top != 0f || privacyZone.bottom != 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The grid stays visible while dragging even when it is faded out or the view is disabled.
        if (activeDragItem != null || (currentAlphaMultiplier > 0f && isEnabled)) {

            // Draw vertical lines of grid.
            val gridSize = viewModel.getGridSize()
            // The loop runs from 0 to the total inclusive, so both outer borders are drawn. A line
            // is drawn only at every microZoneColumns-th micro column.
            for (i in 0..gridSize.totalMicroColumns) {
                if (i % gridSize.microZoneColumns == 0) {
                    canvas.drawLine(
                        i.toFloat() / gridSize.totalMicroColumns * width, 0f,
                        i.toFloat() / gridSize.totalMicroColumns * width, height.toFloat(),
                        linePaint
                    )
                }
            }

            // Draw horizontal lines of grid.
            for (i in 0..gridSize.totalMicroRows) {
                if (i % gridSize.microZoneRows == 0) {
                    canvas.drawLine(
                        0f, i.toFloat() / gridSize.totalMicroRows * height,
                        width.toFloat(), i.toFloat() / gridSize.totalMicroRows * height, linePaint
                    )
                }
            }
        }

        if (isActive()) {
            drawRect.left = privacyZone.left * width
            drawRect.top = privacyZone.top * height
            drawRect.right = privacyZone.right * width
            drawRect.bottom = privacyZone.bottom * height

            // We want to draw in order rectangle fill, rectangle stroke, circles fill, and circles stroke.
            // So first we draw all of the rectangle parts, and then go through each circle and
            // draw both the fill and the stroke before moving onto the next circle.
            val fillPaint = if (activeDragItem != null) rectangleActiveFillPaint else if (isEnabled) rectangleInactiveFillPaint else rectangleUneditableFillPaint
            canvas.drawRect(drawRect.left, drawRect.top, drawRect.right, drawRect.bottom, fillPaint)
            if (isEnabled) {
                // Draw Outline for privacy zone
                canvas.drawRect(drawRect.left, drawRect.top, drawRect.right, drawRect.bottom, rectangleStrokePaint)

                // Draw top left circle
                canvas.drawCircle(drawRect.left, drawRect.top, circleRadius, circleFillPaint)
                canvas.drawCircle(drawRect.left, drawRect.top, circleRadius, circleStrokePaint)
                // Draw bottom left circle
                canvas.drawCircle(drawRect.left, drawRect.bottom, circleRadius, circleFillPaint)
                canvas.drawCircle(drawRect.left, drawRect.bottom, circleRadius, circleStrokePaint)
                // Draw top right circle
                canvas.drawCircle(drawRect.right, drawRect.top, circleRadius, circleFillPaint)
                canvas.drawCircle(drawRect.right, drawRect.top, circleRadius, circleStrokePaint)
                // Draw bottom right circle
                canvas.drawCircle(drawRect.right, drawRect.bottom, circleRadius, circleFillPaint)
                canvas.drawCircle(drawRect.right, drawRect.bottom, circleRadius, circleStrokePaint)
            }
        }
    }

    /**
     * Returning false when nothing is hit leaves the gesture unconsumed, so the following move and
     * up events are not delivered here.
     */
    private fun onTouchDown(motionEvent: MotionEvent): Boolean {
        lastTouchPoint = PointF(motionEvent.x, motionEvent.y)

        if (isActive()) {
            linePaint.alpha = (currentAlphaMultiplier * 255f).toInt()
            activeDragItem = dragItems.firstOrNull { it.startDrag(motionEvent.x, motionEvent.y) }

            if (activeDragItem != null) {
                bringToFront()
            }

            return activeDragItem != null
        } else {
            // set zone to be drawn at minimum size and let resize function do the snapping
            linePaint.alpha = (currentAlphaMultiplier * 255f).toInt()

            // The new zone starts as a single point under the finger. Making the bottom-right
            // corner active lets the drag grow it. Dragging up or left inverts the edges, which
            // onTouchUp swaps back.
            privacyZone.left = motionEvent.x / width
            privacyZone.right = motionEvent.x / width
            privacyZone.top = motionEvent.y / height
            privacyZone.bottom = motionEvent.y / height

            this.activeDragItem = bottomRightCircle
            return true
        }

    }

    private fun onTouchMove(motionEvent: MotionEvent): Boolean {
        // Deltas are measured from the previous event, not from touch-down, so lastTouch is
        // updated after each drag step.
        val lastTouch = lastTouchPoint ?: return false
        activeDragItem?.onDrag(
            motionEvent.x,
            motionEvent.y,
            motionEvent.x - lastTouch.x,
            motionEvent.y - lastTouch.y
        )

        lastTouch.set(motionEvent.x, motionEvent.y)

        invalidate()
        return true
    }

    private fun onTouchUp(): Boolean {

        // Double check that the user didn't accidentally flip the points over but ignore the case
        // where it's a single point to make the corrections easier later
        if (privacyZone.left > privacyZone.right) {
            val originalLeft = privacyZone.right
            privacyZone.right = privacyZone.left
            privacyZone.left = originalLeft
        }
        if (privacyZone.top > privacyZone.bottom) {
            val originalTop = privacyZone.bottom
            privacyZone.bottom = privacyZone.top
            privacyZone.top = originalTop
        }

        // Snap Left/Top/Right/Bottom of the privacy zone to the nearest grid. This does make some
        // moves hard to manage and makes one-time border shifts difficult due to the way edges get
        // extended and shrunk at the same time, but it makes the privacy zone rectangles nice and
        // clean to use from a developer point of view
        val gridSize = viewModel.getGridSize()

        // Each edge rounds to the nearest micro-cell boundary. For example, with 10 micro columns,
        // left = 0.34 gives round(3.4) = 3, so left becomes 0.3. The clamp also bounds corner
        // drags, which are not limited while they run.
        privacyZone.left = max(
            0f,
            ((privacyZone.left * gridSize.totalMicroColumns).roundToInt()).toFloat() / gridSize.totalMicroColumns
        )
        privacyZone.top = max(
            0f,
            ((privacyZone.top * gridSize.totalMicroRows).roundToInt()).toFloat() / gridSize.totalMicroRows
        )
        privacyZone.right = min(
            1f,
            ((privacyZone.right * gridSize.totalMicroColumns).roundToInt()).toFloat() / gridSize.totalMicroColumns
        )
        privacyZone.bottom = min(
            1f,
            ((privacyZone.bottom * gridSize.totalMicroRows).roundToInt()).toFloat() / gridSize.totalMicroRows
        )

        activeDragItem = null

        invalidate()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        // A disabled view consumes nothing, so the zone can't be edited. onDraw then also skips
        // the outline and corner dots.
        if (!isEnabled) {
            // Do not handle touch input if not enabled.
            return false
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(event)
            MotionEvent.ACTION_MOVE -> onTouchMove(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
            else -> false
        }
    }


    /**
     * One touchable part of the zone. startDrag decides whether a touch grabs it. onDrag receives
     * the current position and the pixel delta since the last event.
     */
    interface DragItem {
        fun startDrag(touchX: Float, touchY: Float): Boolean
        fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float)
    }

    /**
     * A corner handle bound to one horizontal and one vertical edge property, so dragging it moves
     * exactly those two edges.
     */
    inner class ResizeCircle(
        private val xProp: KMutableProperty1<PrivacyZone, Float>,
        private val yProp: KMutableProperty1<PrivacyZone, Float>
    ) : DragItem {
        override fun startDrag(touchX: Float, touchY: Float): Boolean {
            // Grab the corner circles when touching even when overlapping to make it easier to do
            // really small shapes

            val percentageX = xProp.get(privacyZone)
            val percentageY = yProp.get(privacyZone)

            // The hit area is a square of ±touchSlop pixels (24 dp, e.g. 48 px at density 2), much
            // larger than the 6 dp dot drawn on screen.
            return abs(touchX - percentageX * width) < touchSlop && abs(touchY - percentageY * height) < touchSlop
        }

        override fun onDrag(touchX: Float, touchY: Float, deltaX: Float, deltaY: Float) {
            val percentageX = xProp.get(privacyZone)
            val percentageY = yProp.get(privacyZone)

            // Convert deltas into percentage with all corners unbounded off the grid
            val resizeX = percentageX + deltaX / width
            val resizeY = percentageY + deltaY / height

            // Corner edges are not clamped here and may cross each other or leave 0..1 during the
            // drag. onTouchUp swaps and clamps them.
            xProp.set(privacyZone, resizeX)
            yProp.set(privacyZone, resizeY)
        }
    }
}
