/*
 * Zooms and pans a framed view by changing its RelativeLayout margins instead of scaling it, and
 * installs its own touch listener on a parent view. zoom animates those margins between zero and
 * minus the stored original width and height. On every animation step it also resizes each
 * detection sub-view to one grid cell. Drags made while the shared view model reports ZOOMED_IN
 * pan the view within limits set by a fixed 3x scale. A finger lift with no pan before it is
 * passed to the pressed detection sub-view.
 */
package com.talnonex.blink.common.device.camera.zone;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class ZoomableActivityZonesScrollView {

    public DetectionGridSubView pressedDetectionSubView;

    /**
     * Used only for the pan limits. With 3.0 and a 400 px wide parent, maxTranslationX is (1200 -
     * 400) / 2 = 400.
     */
    private double currentScale = 3.0d;
    private double maxTranslationX;
    private double maxTranslationY;

    private int leftMargin = 0;
    private int rightMargin = 0;
    private int topMargin = 0;
    private int bottomMargin = 0;
    /**
     * Not assigned in this class; while both are 0, zoom-in produces zero margins.
     */
    public int originalWidth = 0;
    public int originalHeight = 0;

    private int ANIMATION_DURATION = 500;

    // Enums
    enum STATE {
        NONE,
        PAN
    }

    public double translationX = 0.0d;
    public double translationY = 0.0d;

    private ActivityZonesActivity activityZonesActivity;
    private View zoomableView;
    private GridLayout gridLayout;

    private ArrayList<DetectionGridSubView> detectionGridSubViews;

    private boolean isPinchZoomEnabled = true;
    /**
     * A scroll sets this to PAN and ACTION_UP resets it, so a lift that ends a drag is not treated
     * as a tap.
     */
    private STATE currentPanState = STATE.NONE;
    private View parentView;

    public ZoomableActivityZonesScrollView(
            ActivityZonesActivity activityZonesActivity,
            FrameLayout zoomableView,
            View parentView,
            GridLayout gridLayout,
            ArrayList<DetectionGridSubView> detectionGridSubViews
    ) {
        // viewModel is declared further down, but it must be set here before the first scroll
        // reads its zoom state.
        this.viewModel = new ViewModelProvider(activityZonesActivity).get(ActivityZonesViewModel.class);
        this.activityZonesActivity = activityZonesActivity;
        this.zoomableView = zoomableView;
        this.parentView = parentView;
        this.gridLayout = gridLayout;
        this.detectionGridSubViews = detectionGridSubViews;
        parentView.setOnTouchListener(new ZoomOnTouchListeners());
    }

    public void setPinchZoomEnabled(boolean isPinchZoomEnabled) {
        this.isPinchZoomEnabled = isPinchZoomEnabled;
    }

    private void pan(float distanceX, float distanceY) {
        // The limits are recomputed on every pan, so they follow the parent's current size.
        recalculateMaxTranslationForGivenScale(currentScale);

        // GestureDetector reports distance as the previous position minus the current one, so
        // dragging right makes distanceX negative and raises translationX; on Y the distance is
        // added instead of subtracted.
        translationX -= ((double) distanceX);
        translationY += ((double) distanceY);

        translationX = Math.min(Math.max(translationX, -maxTranslationX), maxTranslationX);
        translationY = Math.min(Math.max(translationY, -maxTranslationY), maxTranslationY);

        // Margins are kept non-positive so the zoomed view always covers its parent.
        rightMargin = (int) (originalWidth + translationX);
        // With originalWidth 400 and translationX 100, rightMargin becomes 500 and then -500, and
        // leftMargin becomes 300 and then -300.
        leftMargin = (int) (originalWidth - translationX);
        if (leftMargin > 0) leftMargin *= -1;
        if (rightMargin > 0) rightMargin *= -1;

        // With originalHeight 400 and translationY 100, bottomMargin is -300 and stays, while
        // topMargin becomes 500 and then -500.
        bottomMargin = (int) (translationY - originalHeight);
        topMargin = (int) (originalHeight + translationY);
        if (topMargin > 0) topMargin *= -1;
        if (bottomMargin > 0) bottomMargin *= -1;

        move();
    }

    private void move() {
        // Each move replaces the view's params with a fresh MATCH_PARENT object, so only the four
        // margin fields carry state between moves.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        zoomableView.setLayoutParams(params);
    }

    private class ZoomOnTouchListeners implements View.OnTouchListener {

        public final GestureDetector tapGestureDetector = new GestureDetector(activityZonesActivity, new TapListener());

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning false leaves the event unconsumed and keeps it away from the gesture
            // detector.
            if (!isPinchZoomEnabled) {
                return false;
            }

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    // The pan check runs before the reset, so a lift that ends a drag is not
                    // passed on as a tap.
                    if (currentPanState != STATE.PAN) {
                        if (pressedDetectionSubView != null) {
                            pressedDetectionSubView.applyMotionEvent();
                        }
                    }
                    currentPanState = STATE.NONE;
                    break;
            }

            // The detector is fed after the ACTION_UP handling. Because every event returns true
            // while zoom is enabled, the parent keeps receiving the rest of each gesture.
            tapGestureDetector.onTouchEvent(motionEvent);
            return true;
        }

        private class TapListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only while the view model reports zoomed in; calling super keeps the
                // default return value.
                if (activityZonesActivity != null
                    && viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
                    pan(distanceX, distanceY);
                    currentPanState = STATE.PAN;
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        }
    }

    private ActivityZonesViewModel viewModel;

    public void zoom(ZoomState zoomState) {
        // Zoom-out keeps the margins from the last pan or zoom-in and animates them back to zero.
        if (zoomState == ZoomState.ZOOMED_IN) {
            leftMargin = -originalWidth;
            rightMargin = -originalWidth;
            topMargin = -originalHeight;
            bottomMargin = -originalHeight;
        }

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                // Reversing the time makes zoom-out start at full margins and end at zero, while
                // zoom-in scales the margins up from zero.
                if (zoomState == ZoomState.ZOOMED_OUT) {
                    interpolatedTime = 1.0f - interpolatedTime;
                }
                params.leftMargin = (int) (leftMargin * interpolatedTime);
                params.topMargin = (int) (topMargin * interpolatedTime);
                params.rightMargin = (int) (rightMargin * interpolatedTime);
                params.bottomMargin = (int) (bottomMargin * interpolatedTime);
                zoomableView.setLayoutParams(params);
                int scrollViewWidth = gridLayout.getWidth();
                int scrollViewHeight = gridLayout.getHeight();
                int gridViewColumnCount = gridLayout.getColumnCount();
                int gridViewRowCount = gridLayout.getRowCount();
                // Integer division: a 600 px wide grid with 5 columns gives 120 px cells,
                // recomputed on each frame as the grid resizes.
                int cellWidth = scrollViewWidth/gridViewColumnCount;
                int cellHeight = scrollViewHeight/gridViewRowCount;
                for (DetectionGridSubView detectionGridSubView : detectionGridSubViews) {
                    ViewGroup.LayoutParams lp = detectionGridSubView.getLayoutParams();
                    lp.height = cellHeight;
                    lp.width = cellWidth;
                    detectionGridSubView.setLayoutParams(lp);
                }
            }
        };

        // Animation durations are in milliseconds, so this is half a second.
        a.setDuration(ANIMATION_DURATION);
        zoomableView.startAnimation(a);
        // Translation is reset right after the animation starts. The animation reads only the
        // margin fields, so the next pan starts again from zero translation.
        translationX = 0.0d;
        translationY = 0.0d;
    }

    public void recalculateMaxTranslationForGivenScale(double scale) {
        // The view may shift by half its extra size to each side: (scale - 1) times the parent
        // size, divided by 2.
        maxTranslationX = (scale * (double) parentView.getWidth() - (double) parentView.getWidth()) / 2.0d;
        maxTranslationY = (scale * (double) parentView.getHeight() - (double) parentView.getHeight()) / 2.0d;
    }

}
