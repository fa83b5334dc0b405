/*
 * Adds pinch zoom, drag panning and single-tap detection to a PlayerView by installing a touch
 * listener on it. Touch events go through a tap detector and a scale detector first, and then a
 * switch on the action tracks whether a drag or a zoom is in progress. Zooming changes the scale
 * and recomputes how far the video may move, and panning keeps the translation inside those
 * limits. Every change is sent to setVideoScaleAndTranslation. attachPlayerView must be called
 * before any gesture has an effect.
 */
package com.talnonex.blink.utils.zoom;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.talnonex.walnut.PlayerView;

public class ZoomableTextureLiveView extends Object {

    private static final double MIN_SCALE = 1.0;
    private static final double MAX_SCALE = 4.0;

    private Context context = null;
    private View fatherView = null;

    private PlayerView playerView = null;

    private double currentScale = MIN_SCALE;

    /**
     * This is half of the extra width the zoomed video has over the parent view. It starts at 0,
     * so the video cannot be moved until the first zoom.
     */
    private double maxTranslationX = 0.0;

    private double maxTranslationY = 0.0;

    // current touch mode
    enum MODE {
        NONE, DRAG, ZOOM
    }
    private MODE mode = MODE.NONE;
    /**
     * This is the reference point for the next pan delta. It is reset on each down event, so a new
     * touch does not make the video jump.
     */
    private final PointF lastTouchLoc = new PointF();
    private final PointF startTouchLoc = new PointF();

    private double translationX = 0.0;
    private double translationY = 0.0;

    private boolean isPinchZoomEnabled = true;

    // Used to handle single screen tap
    public interface ZoomableTextureLiveViewListener {
        void onSingleTap();
    }
    public ZoomableTextureLiveView.ZoomableTextureLiveViewListener listener = null;

    public ZoomableTextureLiveView(Context context, View fatherView) {
        this.context = context;
        this.fatherView = fatherView;
    }

    /**
     * Replaces any touch listener already on the view. Each call creates new gesture detectors.
     */
    public void attachPlayerView(PlayerView pv) {
        playerView = pv;
        playerView.setOnTouchListener(new ZoomableTextureLiveView.ZoomOnTouchListeners());
    }

    public void cleanUp() {
        playerView = null;
    }

    public void setPinchZoomEnabled(boolean isEnabled) {
        isPinchZoomEnabled = isEnabled;
    }

    private class ZoomOnTouchListeners implements View.OnTouchListener {

        private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, new ZoomableTextureLiveView.ZoomOnTouchListeners.ScaleListener());
        private final GestureDetector mTapGestureDetector = new GestureDetector(context, new ZoomableTextureLiveView.ZoomOnTouchListeners.TapListener());

        @Override
        public boolean onTouch(View v, MotionEvent me) {

            // Returning false tells Android the event was not used, so the view's own touch
            // handling gets it instead.
            if (isPinchZoomEnabled == false)
                return false;

            // Both detectors see every event before the switch runs, so onScaleBegin can set ZOOM
            // before ACTION_MOVE is checked.
            mTapGestureDetector.onTouchEvent(me);

            scaleDetector.onTouchEvent(me);

            switch (me.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchLoc.set(me.getX(), me.getY());
                    startTouchLoc.set(lastTouchLoc);
                    mode = ZoomableTextureLiveView.MODE.DRAG;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // At the minimum scale a one-finger drag does nothing, because there is no
                    // room to move the video.
                    if (mode == ZoomableTextureLiveView.MODE.ZOOM || (mode == ZoomableTextureLiveView.MODE.DRAG && currentScale > MIN_SCALE)) {
                        updatePan(me.getX(), me.getY());
                    }
                    break;

                case MotionEvent.ACTION_UP:
                // Lifting any one finger ends the gesture, so the finger still down does not pan
                // until a new touch starts.
                case MotionEvent.ACTION_POINTER_UP:
                    mode = ZoomableTextureLiveView.MODE.NONE;
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    lastTouchLoc.set(me.getX(), me.getY());
                    startTouchLoc.set(lastTouchLoc);
                    mode = ZoomableTextureLiveView.MODE.ZOOM;
                    break;
            }

            return true;
        }

        private class TapListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null)
                    listener.onSingleTap();

                // consumed
                return true;
            }
        }

        private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mode = ZoomableTextureLiveView.MODE.ZOOM;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                updateZoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        }
    }

    /**
     * Moves the video by the finger movement since the last event and keeps it within the limits.
     * For example, with maxTranslationX 500, a translation of 480 plus a move of 40 is clamped to
     * 500.
     */
    private void updatePan(float moveX, float moveY) {
        if (playerView == null)
            return;

        double deltaX = moveX - lastTouchLoc.x;
        double deltaY = moveY - lastTouchLoc.y;

        translationX += deltaX;
        translationY += deltaY;
        translationX = Math.min(Math.max(translationX, -maxTranslationX), maxTranslationX);
        translationY = Math.min(Math.max(translationY, -maxTranslationY), maxTranslationY);

        playerView.setVideoScaleAndTranslation(currentScale, translationX, translationY);

        lastTouchLoc.set(moveX, moveY);
    }

    /**
     * Sets the scale back to 1 and the translation back to 0. If no player is attached, nothing
     * changes.
     */
    public void resetZoom() {

        if (playerView == null)
            return;

        mode = ZoomableTextureLiveView.MODE.NONE;
        currentScale = MIN_SCALE;
        translationX = 0.0;
        translationY = 0.0;
        playerView.setVideoScaleAndTranslation(currentScale, translationX, translationY);
    }

    /**
     * Allows half of the extra size on each side. For example, a width of 1000 at scale 2 gives
     * (2000-1000)/2, so the video can move 500 each way.
     */
    private void recalculateMaxTranslationForGivenScale(double scaleFactor) {
        maxTranslationX = (fatherView.getWidth()*scaleFactor - fatherView.getWidth())/2.0;
        maxTranslationY = (fatherView.getHeight()*scaleFactor - fatherView.getHeight())/2.0;
    }

    /**
     * The detector's factor is multiplied into the current scale and the result is clamped. For
     * example, 3.5 × 1.5 = 5.25, which becomes 4.0. The translation limits are then recomputed for
     * the new scale.
     */
    private void updateZoom(float scaleFactor, float focusX, float focusY) {

        currentScale *= scaleFactor;
        if (currentScale > MAX_SCALE) {
            currentScale = MAX_SCALE;
        } else if (currentScale < MIN_SCALE) {
            currentScale = MIN_SCALE;
        }

        recalculateMaxTranslationForGivenScale(currentScale);

        if (playerView != null) {
            playerView.setVideoScaleAndTranslation(currentScale, translationX, translationY);
        }
    }
}
