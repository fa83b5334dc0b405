/*
 * A TextureView that lets the user pinch-zoom between 1x and 4x, drag to pan while zoomed,
 * double-tap to switch between 1x and 4x, and single-tap to notify a listener. Touch events reach
 * an inner listener that is installed on attach and removed on detach. That listener feeds both
 * gesture detectors, then tracks the raw pointer itself for panning. Scale changes go through
 * updateZoom and drags through updatePan. Both post-multiply one shared Matrix, check or recompute
 * the pan limits in right and bottom, and push the matrix to setTransform. currentScale tracks the
 * scale applied to that matrix, and resetPanZoom resets both together.
 */
package com.talnonex.blink.utils.zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import timber.log.Timber;

public class ZoomableTextureViewOld extends TextureView {

    /**
     * Gesture modes held in mode. DRAG follows an ACTION_DOWN; ZOOM follows a second pointer, a
     * pinch start or a double tap from 1x.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    /**
     * Equal to 1 / MAX_SCALE, so zooming out by this factor from any scale up to 4x is clamped to
     * exactly 1x by updateZoom.
     */
    private static final float INVERTED_MAX_SCALE = 0.25f;

    /**
     * Overall zoom factor, kept within [MIN_SCALE, MAX_SCALE] by updateZoom.
     */
    private float currentScale = 1f;
    private int mode = NONE;
    private final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for Matrix.getValues, read at MTRANS_X and MTRANS_Y to get the current
     * translation.
     */
    private final float[] matrixArray = new float[9];

    /**
     * Largest leftward and upward translation that still keeps the scaled content covering the
     * view: size * scale - size. At width 1000 and scale 2, right is 1000, so MTRANS_X may range
     * from -1000 to 0.
     */
    private float right, bottom;

    /**
     * Pointer position at the last pan step; updatePan measures its deltas from here.
     */
    private final PointF lastTouchLocation = new PointF();
    private final PointF startTouchLocation = new PointF();

    /**
     * Notified on confirmed single taps; when null, taps are consumed and nothing else happens.
     */
    @Nullable
    public ZoomableTextureViewListener listener = null;

    /**
     * When false, onTouch returns false at once, so no zoom, pan or tap handling runs.
     */
    private boolean isPinchZoomEnabled = true;

    public void setPinchZoomEnabled(boolean pinchZoomEnabled) {
        isPinchZoomEnabled = pinchZoomEnabled;
    }

    public ZoomableTextureViewOld(Context context) {
        super(context);
    }

    public ZoomableTextureViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach installs a fresh touch listener with new gesture detectors.
        setOnTouchListener(new ZoomOnTouchListeners());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnTouchListener(null);
        // A quarter factor from any scale above 1x and up to 4x is clamped to 1x, so a detached
        // view returns to its unzoomed scale, focused on the last pan point.
        if(currentScale > 1f) {
            updateZoom(INVERTED_MAX_SCALE, lastTouchLocation.x, lastTouchLocation.y);
        }
    }

    /**
     * Restores the identity transform and all gesture state. At scale 1, right and bottom equal
     * the width and height, but updatePan ignores them until a zoom recomputes them.
     */
    public void resetPanZoom() {
        matrix.reset();
        currentScale = 1f;
        Arrays.fill(matrixArray, 0);
        right = getWidth();
        bottom = getHeight();
        lastTouchLocation.set(0f, 0f);
        startTouchLocation.set(0f, 0f);
        mode = NONE;
        setTransform(matrix);
        invalidate();
    }

    private void updatePan(float x, float y) {
        // At 1x the content exactly fills the view, so there is nothing to pan; lastTouchLocation
        // is left unchanged here.
        if(currentScale == MIN_SCALE) {
            return;
        }

        Timber.d("Touch x : %f   Touch y : %f", x, y);
        matrix.getValues(matrixArray);
        // Deltas are taken from the previous move, not from the drag start, so each call moves by
        // the finger's step since the last call.
        float dx = x - lastTouchLocation.x;
        float dy = y - lastTouchLocation.y;

        float panX = matrixArray[Matrix.MTRANS_X];
        float panY = matrixArray[Matrix.MTRANS_Y];

        // Keep the translated content inside the view bounds
        if (panY + dy > 0) {
            // Clamp dy so that panY + dy stays within [-bottom, 0]. For example, panY -50 with dy
            // 80 would give 30, so dy becomes 50 and the top edge lands exactly on the view's top.
            dy = -panY;
        } else if(panY + dy < - bottom) {
            dy = -(panY + bottom);
        }

        if(panX + dx > 0) {
            dx = -panX;
        } else if (panX + dx < -right) {
            dx = -(panX + right);
        }

        matrix.postTranslate(dx, dy);
        // Updated only after a translation is applied, so the next move measures from this point.
        lastTouchLocation.set(x, y);
        setTransform(matrix);
        invalidate();
    }

    /**
     * Multiplies currentScale by the gesture factor, clamps it to [1, 4], and rescales the factor
     * so the matrix reaches exactly the clamped scale. For example, at 3x a factor of 2 would give
     * 6x, so currentScale becomes 4 and the matrix is scaled by 4/3.
     */
    private void updateZoom(float scale, float focusX, float focusY) {
        float origScale = currentScale;
        currentScale *= scale;
        if(currentScale > MAX_SCALE) {
            currentScale = MAX_SCALE;
            scale = MAX_SCALE/origScale;
        } else if(currentScale < MIN_SCALE) {
            currentScale = MIN_SCALE;
            scale = (MIN_SCALE/origScale);
        }

        // Pan limits depend on the new scale, so they are recomputed before any translation is
        // checked against them.
        right = getWidth() * currentScale - getWidth();
        bottom = getHeight() * currentScale - getHeight();
        Timber.d("Player width : %d     height %d   right %f   bottom %f", getWidth(), getHeight(), right, bottom);
        // Scaling around the focus point keeps the content under the fingers or the tap in place.
        matrix.postScale(scale,scale,focusX,focusY);

        // Shrinking around a focus point can pull an edge inside the view, so the translation is
        // pushed back into [-right, 0] and [-bottom, 0]. When zooming in with the focus inside the
        // view, the translation already stays within the new limits.
        if(scale < 1) {
            matrix.getValues(matrixArray);
            float x = matrixArray[Matrix.MTRANS_X];
            float y = matrixArray[Matrix.MTRANS_Y];
            if (y < -bottom) {
                matrix.postTranslate(0f, -(y + bottom));
            } else if (y > 0) {
                matrix.postTranslate(0f, -y);
            }

            if (x < -right) {
                matrix.postTranslate(-(x + right), 0f);
            } else if (x > 0) {
                matrix.postTranslate(-x, 0f);
            }
        }

        setTransform(matrix);
        invalidate();

    }

    /**
     * Passes every event to both detectors first, then uses the raw actions to track drag state
     * and pan; the detectors' callbacks change the scale and report taps.
     */
    private class ZoomOnTouchListeners implements OnTouchListener {

        private final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        private final GestureDetector tapGestureDetector = new GestureDetector(getContext(), new TapListener());

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, @NonNull MotionEvent event) {
            // Returning false leaves the event to the view's other handling.
            if(!isPinchZoomEnabled) return false;

            // Stops parent containers from intercepting the rest of the gesture, so a drag pans
            // the video instead of being taken by the parent.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            tapGestureDetector.onTouchEvent(event);
            scaleGestureDetector.onTouchEvent(event);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A new gesture restarts delta tracking at the touch point, so the first move
                    // does not jump.
                    lastTouchLocation.set(event.getX(), event.getY());
                    startTouchLocation.set(lastTouchLocation);
                    mode = DRAG;
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // getX reads pointer index 0, so panning during a pinch keeps following that
                    // first finger.
                    lastTouchLocation.set(event.getX(), event.getY());
                    startTouchLocation.set(lastTouchLocation);
                    mode = ZOOM;
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    mode = NONE;
                    break;

                case MotionEvent.ACTION_UP:
                    mode = NONE;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // While zoomed, a one-finger drag pans; in ZOOM mode the first pointer's
                    // motion also pans, and updatePan ignores moves at 1x.
                    if(mode == ZOOM || (mode == DRAG && currentScale > MIN_SCALE)) {
                        updatePan(event.getX(), event.getY());
                    }
            }

            return true;
        }

        private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mode = ZOOM;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the previous onScale, so successive factors
                // multiply into currentScale.
                updateZoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

        }

        private class TapListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(listener != null) {
                    listener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                // Above 1x, the quarter factor clamps to 1x: at 2x it gives 0.5, so currentScale
                // becomes 1 and the matrix is scaled by 0.5. From exactly 1x, the factor 4 zooms
                // straight to the maximum around the tap.
                if(currentScale > MIN_SCALE) {
                    updateZoom(INVERTED_MAX_SCALE, e.getX(), e.getY());
                } else if (currentScale == MIN_SCALE) {
                    mode = ZOOM;
                    updateZoom(MAX_SCALE, e.getX(), e.getY());
                }

                return true;
            }

        }

    }

    /**
     * Callback for confirmed single taps on the view.
     */
    public interface ZoomableTextureViewListener {
        void onSingleTap();
    }
}
