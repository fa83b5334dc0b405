/*
 * A TextureView that lets the user pinch-zoom and pan the picture and reports taps, double taps
 * and long presses, all by editing one Matrix that is handed to setTransform. A touch listener
 * installed on attach feeds each event to a GestureDetector and a ScaleGestureDetector, and those
 * drive updateZoom and updatePan. Both methods share currentScale, the right and bottom pan limits
 * and the deltaX margin. scale switches the horizontal scaling between square and 16:9 modes, and
 * it remembers the last mode so the next switch can divide that factor back out. resetPanZoom
 * returns everything to its starting values.
 */
package com.talnonex.blink.utils.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.video.clip.ScaleType

/**
 * The starting and minimum zoom level. updatePan does nothing while currentScale still equals this
 * value.
 */
private const val BASE_SIXTEEN_BY_NINE_SCALE: Float = 1.0f
private const val MIN_SCALE: Float = 1.0f
/**
 * updateZoom clamps currentScale to the range from MIN_SCALE to MAX_SCALE.
 */
private const val MAX_SCALE: Float = 4.0f

@SuppressLint("ClickableViewAccessibility")
class ZoomableTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {
    /**
     * Tracks only the cumulative pinch zoom. The aspect-ratio factor set by scale is not included.
     */
    private var currentScale: Float = BASE_SIXTEEN_BY_NINE_SCALE
    /**
     * bottom and right are how far the content may be translated up and left, computed as size *
     * currentScale - size. For example, a width of 1000 at zoom 2 gives right = 1000.
     */
    private var bottom: Float = 0f
    private var right: Float = 0f
    private var lastTouchLocation: PointF = PointF()
    private var startTouchLocation: PointF = PointF()
    /**
     * One transform shared by zooming, panning and aspect switching. matrixArray is the scratch
     * buffer that getValues fills.
     */
    private val matrix: Matrix = Matrix()
    private val matrixArray = FloatArray(9)
    /**
     * Null means no aspect mode has been applied since creation or the last reset.
     */
    private var previousVideoAspectRatio: AspectRatio? = null
    private var onLongPress: (() -> Unit)? = null
    private var onLongPressRelease: (() -> Unit)? = null
    private var onSkip: ((Boolean) -> Unit)? = null
    /**
     * Left margin created by the centred square scale. It is subtracted from MTRANS_X so pan and
     * zoom limits measure from the picture's edge rather than the view's edge.
     */
    private var deltaX: Float = 0f

    fun setOnSkip(onSkip: (Boolean) -> Unit) {
        this.onSkip = onSkip
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Installed on attach and removed on detach, so no gestures are handled while the view is
        // detached.
        setOnTouchListener(ZoomOnTouchListeners())
    }

    override fun onDetachedFromWindow() {
        setOnTouchListener(null)
        super.onDetachedFromWindow()
    }

    fun setLongPressAction(onLongPress: () -> Unit, onLongPressRelease: () -> Unit) {
        this.onLongPress = onLongPress
        this.onLongPressRelease = onLongPressRelease
    }

    /**
     * Resets pan zoom settings to defaults.
     */
    fun resetPanZoom() {
        // Clears zoom, pan and aspect scaling together, so a mode set by scale must be applied
        // again afterwards.
        matrix.reset()

        with(this) {
            deltaX = 0.toFloat()
            currentScale = BASE_SIXTEEN_BY_NINE_SCALE
            previousVideoAspectRatio = null
            matrixArray.fill(0.toFloat())
            right = width.toFloat()
            bottom = height.toFloat()
            lastTouchLocation = PointF(0.toFloat(), 0.toFloat())
            startTouchLocation = PointF(0.toFloat(), 0.toFloat())
        }

        setTransform(matrix)
        invalidate()
    }

    /**
     * Scales the zoomable texture view.
     *
     * @param scaleType [ScaleType] to apply.
     */
    fun scale(scaleType: ScaleType) {
        // ScaleType values other than these two leave the matrix untouched.
        if (scaleType === ScaleType.SCALE_1_BY_1) {
            scaleToOneByOne()
        } else if (scaleType === ScaleType.SCALE_16_BY_9) {
            scaleToSixteenByNine()
        }
    }

    private fun scaleToOneByOne() {
        matrix.getValues(matrixArray)

        val scaleY: Float = matrixArray[Matrix.MSCALE_Y]
        var scaleX: Float = matrixArray[Matrix.MSCALE_X]

        // The horizontal factor that squares the picture. A 1920x1080 view gives 1080 / 1920 =
        // 0.5625.
        val baseScale: Float = height.toFloat() / width
        val scale: Float =
            if (previousVideoAspectRatio === AspectRatio.SIXTEEN_BY_NINE) {
                BASE_SIXTEEN_BY_NINE_SCALE
            } else {
                baseScale
            }

        // Coming from 16:9 with scaleX 1, the divisor is 1, so scaleX becomes 1 / 1 * 0.5625 =
        // 0.5625. With no previous mode it is baseScale directly. If already square, scaleX is
        // kept.
        scaleX = previousVideoAspectRatio?.let {
            val isNotSquare: Boolean = it !== AspectRatio.ONE_BY_ONE
            if (isNotSquare) {
                scaleX / scale * baseScale
            } else {
                scaleX
            }
        } ?: baseScale

        // setScale replaces the whole matrix, which drops any pan translation. The centre pivot
        // keeps the narrowed picture centred.
        matrix.setScale(scaleX, scaleY, width / 2f, height / 2f)
        // For a 1000x500 view, baseScale is 0.5 and the margin is (1000 - 500) / 2 = 250.
        deltaX = ((width - width * baseScale) / 2)

        setTransform(matrix)
        invalidate()

        // Recorded after the transform so the next switch knows which factor to divide out.
        previousVideoAspectRatio = AspectRatio.ONE_BY_ONE
    }

    private fun scaleToSixteenByNine() {
        matrix.getValues(matrixArray)

        val scaleY: Float = matrixArray[Matrix.MSCALE_Y]
        val scaleX: Float = matrixArray[Matrix.MSCALE_X]

        val baseScale: Float = height.toFloat() / width
        val scale: Float =
            if (previousVideoAspectRatio === AspectRatio.SIXTEEN_BY_NINE) {
                BASE_SIXTEEN_BY_NINE_SCALE
            } else {
                baseScale
            }

        val newScale: Float =
            previousVideoAspectRatio?.let {
                if (it !== AspectRatio.SIXTEEN_BY_NINE) {
                    // Coming from square, the divisor is baseScale, which undoes the square
                    // factor: 0.5625 / 0.5625 * 1 = 1.
                    scaleX / scale * BASE_SIXTEEN_BY_NINE_SCALE
                } else {
                    scaleX
                }
            } ?: BASE_SIXTEEN_BY_NINE_SCALE

        // Scaling without a pivot is about the origin and also discards the pan translation. No
        // side margin remains, so deltaX is cleared.
        matrix.setScale(newScale, scaleY)
        deltaX = 0f
        setTransform(matrix)

        invalidate()

        previousVideoAspectRatio = AspectRatio.SIXTEEN_BY_NINE
    }

    private inner class ZoomOnTouchListeners : OnTouchListener {
        private val scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
        private val tapGestureDetector = GestureDetector(context, TapListener())
        private var isLongPressed = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Both detectors see every event before the switch, so taps, long presses and pinches
            // are recognised alongside pan handling.
            tapGestureDetector.onTouchEvent(motionEvent)
            scaleGestureDetector.onTouchEvent(motionEvent)

            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // Reset on every down, including a second finger, so the next move delta
                    // starts here instead of jumping from an older point.
                    lastTouchLocation =
                        PointF(motionEvent.x.toFloat(), motionEvent.y.toFloat())
                    startTouchLocation.set(lastTouchLocation)
                    view.performClick()
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_POINTER_UP -> {
                    // The release callback fires once per long press because the flag is cleared
                    // here.
                    if (isLongPressed) {
                        onLongPressRelease?.invoke()
                        isLongPressed = false
                    }
                    view.performClick()
                }

                MotionEvent.ACTION_MOVE -> {
                    // This checks to see if the user is actually zoomed in and
                    // is not long pressing. Otherwise, the pan will be
                    // allowed on scrolling when not zoomed in.
                    if (this@ZoomableTextureView.currentScale > BASE_SIXTEEN_BY_NINE_SCALE && isLongPressed.not()) {
                        this@ZoomableTextureView.updatePan(motionEvent.x, motionEvent.y)
                    }
                }

                else -> {
                }
            }

            // Consuming every event keeps the whole gesture stream flowing to both detectors.
            return true
        }

        private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // scaleFactor is relative to the previous scale event, so updateZoom multiplies it
                // into currentScale.
                this@ZoomableTextureView.updateZoom(
                    detector.scaleFactor,
                    detector.focusX,
                    detector.focusY
                )
                return true
            }
        }

        private inner class TapListener : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val parent = this@ZoomableTextureView.parent
                (parent as? View)?.performClick()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // True for a double tap on the right half. With width 1000, a tap at x = 600
                // passes true.
                onSkip?.invoke(e.x > this@ZoomableTextureView.width / 2)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                isLongPressed = true
                onLongPress?.invoke()
            }
        }
    }

    private fun updatePan(touchX: Float, touchY: Float) {
        // An exact comparison is enough here because clamping to MIN_SCALE stores exactly this
        // value.
        if (currentScale == BASE_SIXTEEN_BY_NINE_SCALE) return

        matrix.getValues(matrixArray)
        // Measured from the square-mode margin so the horizontal limits match the visible picture.
        val prevX: Float = matrixArray[Matrix.MTRANS_X] - deltaX
        val prevY: Float = matrixArray[Matrix.MTRANS_Y]
        var deltaX: Float = touchX - lastTouchLocation.x
        var deltaY: Float = touchY - lastTouchLocation.y

        // Vertical translation must stay between -bottom and 0, and an overshoot is trimmed to the
        // nearest limit. For example, prevY = -50 with deltaY = 80 gives moveY = 30, so deltaY
        // becomes 50 and the picture stops exactly at 0.
        val moveY: Float = prevY + deltaY
        deltaY =
            when {
                // If the view reached the top of bounds dont scroll
                moveY > 0.toFloat() -> {
                    -prevY
                }

                // If the view reached the bottom of bounds dont scroll
                moveY < -bottom -> {
                    -(prevY + bottom)
                }

                else -> {
                    deltaY
                }
            }

        // If the view reached the left of bounds dont scroll
        val moveX: Float = prevX + deltaX
        // The same clamp is applied horizontally, keeping translation between -right and 0.
        deltaX =
            if (moveX > 0.toFloat()) {
                -prevX
            } else if (moveX < -right) { // If the view reached the right of bounds dont scroll
                -(prevX + right)
            } else {
                deltaX
            }

        matrix.postTranslate(deltaX, deltaY)
        // Updated only after a real pan step, so the next move measures from this point.
        lastTouchLocation = PointF(touchX, touchY)

        with(this) {
            setTransform(matrix)
            invalidate()
        }
    }

    private fun updateZoom(scaleFactor: Float, focusX: Float, focusY: Float) {
        var newScaleFactor: Float = scaleFactor
        val previousScale: Float = currentScale
        // Scales current scale by scale factor
        currentScale *= scaleFactor

        // With a previous scale of 3.5 and a factor of 1.5, the result 5.25 is capped to 4 and
        // newScaleFactor becomes 4 / 3.5 ≈ 1.143, so the matrix lands exactly on MAX_SCALE.
        if (currentScale > MAX_SCALE) {
            newScaleFactor = MAX_SCALE / previousScale
            currentScale = MAX_SCALE
        } else if (currentScale < MIN_SCALE) {
            newScaleFactor = MIN_SCALE / previousScale
            currentScale = MIN_SCALE
        }

        // Limits are recomputed from the clamped scale before any edge correction uses them.
        right = width * currentScale - width
        bottom = height * currentScale - height

        with(matrix) {
            // Scaling about the pinch focus composes with the existing transform, so pan and
            // aspect scaling are kept.
            postScale(newScaleFactor, newScaleFactor, focusX, focusY)
            // Checks if the view reached the edge of bounds by zooming.
            if (newScaleFactor < BASE_SIXTEEN_BY_NINE_SCALE) {
                getValues(matrixArray)
                val edgeX: Float = matrixArray[Matrix.MTRANS_X] - deltaX
                val edgeY: Float = matrixArray[Matrix.MTRANS_Y]
                when {
                    // If view has reached bottom edge of bounds
                    edgeY < -bottom -> {
                        postTranslate(0f, -(edgeY + bottom))
                    }

                    // If view has reached top edge of bounds
                    edgeY > 0f -> {
                        postTranslate(0f, -edgeY)
                    }
                }

                when {
                    // If view has reached right edge of bounds
                    edgeX < -right -> {
                        postTranslate(-(edgeX + right), 0f)
                    }

                    // If view has reached left edge of bounds
                    edgeX > 0f -> {
                        postTranslate(-edgeX, 0f)
                    }
                }
            }
        }

        with(this) {
            // Applying the matrix and invalidating is what makes the new zoom visible.
            setTransform(matrix)
            invalidate()
        }
    }
}
