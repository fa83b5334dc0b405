/*
 * Drives zooming and panning of the activity-zone grid without being a View: it installs a touch
 * listener on parentView and moves zoomableView by replacing its RelativeLayout margins. zoom
 * animates the margins between zero and the negative original size, resizing each
 * DetectionGridSubView to a GridLayout cell on every frame. While zoomed in, scroll gestures pan
 * within bounds derived from a fixed scale of 3, and a sub-view that registered itself on
 * ACTION_DOWN gets applyMotionEvent on ACTION_UP unless the gesture panned.
 */
package com.talnonex.blink.device.camera.zone;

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
    /**
     * Set by a sub-view on a zoomed-in ACTION_DOWN; applyMotionEvent consumes and clears it.
     */
    public DetectionGridSubView pressedDetectionSubView;
    enum STATE {NONE, PAN}

    /**
     * Fixed scale used only to bound panning.
     */
    private double currentScale = 3;
    private double maxTranslationX;
    private double maxTranslationY;

    private int leftMargin = 0;
    private int rightMargin = 0;
    private int topMargin = 0;
    private int bottomMargin = 0;

    /**
     * Public and 0 until assigned; zooming in uses their negatives as margins, so with 0 the view
     * does not grow.
     */
    public int originalWidth = 0;
    public int originalHeight = 0;
    private int ANIMATION_DURATION = 500;

    /**
     * Current pan offset in pixels, reset to 0 on every zoom.
     */
    public double translationX = 0;
    public double translationY = 0;

    private boolean isPinchZoomEnabled = true;
    private STATE currentPanState = STATE.NONE;
    private View parentView;
    private View zoomableView;
    private ActivityZonesViewModel viewModel;
    private ActivityZonesActivity activityZonesActivity;
    private GridLayout gridLayout;
    private ArrayList<DetectionGridSubView> detectionGridSubViews;

    public ZoomableActivityZonesScrollView(ActivityZonesActivity activityZonesActivity, FrameLayout view, View parentView, GridLayout gridLayout, ArrayList<DetectionGridSubView> subViews) {
        viewModel = new ViewModelProvider(activityZonesActivity).get(ActivityZonesViewModel.class);
        this.activityZonesActivity = activityZonesActivity;
        zoomableView = view;
        this.parentView = parentView;
        this.gridLayout = gridLayout;
        this.detectionGridSubViews = subViews;

        parentView.setOnTouchListener(this.new ZoomOnTouchListeners());
    }

    public void setPinchZoomEnabled(boolean enabled) {
        this.isPinchZoomEnabled = enabled;
    }


    private class ZoomOnTouchListeners implements View.OnTouchListener {
        public final GestureDetector tapGestureDetector = new GestureDetector(activityZonesActivity, new TapListener());

        private class TapListener extends GestureDetector.SimpleOnGestureListener {
            /**
             * Pans only while zoomed in, and marks the gesture as a pan so the following ACTION_UP
             * does not toggle a cell.
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (activityZonesActivity != null && viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
                    pan(distanceX, distanceY);
                    currentPanState = STATE.PAN;
                }

                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With zoom disabled the listener returns false, leaving the event unconsumed.
            if (!isPinchZoomEnabled) return false;

            // Checked before the detector sees this event, so the pan state still reflects the
            // gesture that is ending; it is then reset for the next one.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (currentPanState != STATE.PAN && pressedDetectionSubView != null) {
                    pressedDetectionSubView.applyMotionEvent();
                }

                currentPanState = STATE.NONE;
            }

            tapGestureDetector.onTouchEvent(event);
            // Consuming every event keeps the later events of the gesture coming to this listener.
            return true;
        }
    }

    private void pan(float dx, float dy) {
        // Bounds are recomputed on every pan from the parent's current size.
        recalculateMaxTranslationForGivenScale(currentScale);

        // onScroll distances are previous minus current position, so subtracting dx makes the
        // content follow a finger moving right; the Y direction is set through the margins below.
        translationX -= dx;
        translationY += dy;

        translationX = Math.min(Math.max(translationX, -maxTranslationX), maxTranslationX);
        translationY = Math.min(Math.max(translationY, -maxTranslationY), maxTranslationY);


        // Example: originalWidth 300 and translationX 100 give right 400 and left 200, negated to
        // −400 and −200, which shifts the view 100 px right of the centred −300/−300.
        rightMargin =  (int) (originalWidth + translationX);
        leftMargin = (int) (originalWidth - translationX);

        // Positive margins are negated so the view keeps overhanging the parent on each side.
        if (leftMargin > 0) {
            leftMargin = leftMargin * -1;
        }
        if (rightMargin > 0) {
            rightMargin = rightMargin * -1;
        }

        // With originalHeight 300 and translationY 100, top becomes −400 and bottom −200, moving
        // the view up.
        bottomMargin =  (int) (translationY - originalHeight);
        topMargin = (int) (originalHeight + translationY);

        if (topMargin > 0) {
            topMargin = topMargin * -1;
        }
        if (bottomMargin > 0) {
            bottomMargin = bottomMargin * -1;
        }


        move();
    }

    private void move() {
        // Replaces the params wholesale with MATCH_PARENT plus the current margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        zoomableView.setLayoutParams(layoutParams);
    }

    public void zoom(final ZoomState zoomState) {
        // Zooming in starts from centred margins; zooming out keeps whatever margins the last pan
        // left and shrinks them to 0.
        if (zoomState == ZoomState.ZOOMED_IN) {
            leftMargin = -originalWidth;
            rightMargin = -originalWidth;
            topMargin = -originalHeight;
            bottomMargin = -originalHeight;
        }

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                if (zoomState == ZoomState.ZOOMED_OUT) {
                    // Reversing time makes zoom out run from full margins down to zero.
                    interpolatedTime = 1 - interpolatedTime;
                }

                layoutParams.leftMargin = (int) (leftMargin * interpolatedTime);
                layoutParams.topMargin = (int) (topMargin * interpolatedTime);
                layoutParams.rightMargin = (int) (rightMargin * interpolatedTime);
                layoutParams.bottomMargin = (int) (bottomMargin * interpolatedTime);
                zoomableView.setLayoutParams(layoutParams);

                // On each frame every sub-view is resized to the grid layout's current cell size;
                // a width of 600 with 4 columns gives 150 px.
                int gridLayoutWidth = gridLayout.getWidth();
                int gridLayoutHeight = gridLayout.getHeight();
                int numColumns = gridLayout.getColumnCount();
                int numRows = gridLayout.getRowCount();

                int cellWidth = gridLayoutWidth / numColumns;
                int cellHeight = gridLayoutHeight / numRows;

                for (DetectionGridSubView subview : detectionGridSubViews) {
                    ViewGroup.LayoutParams params = subview.getLayoutParams();
                    params.height = cellHeight;
                    params.width = cellWidth;
                    subview.setLayoutParams(params);
                }
            }
        };
        // Duration is in milliseconds.
        a.setDuration(ANIMATION_DURATION);

        zoomableView.startAnimation(a);

        // Reset as soon as the animation starts, not when it ends.
        translationX = 0;
        translationY = 0;
    }

    /**
     * Half of the extra size at the given scale: a width of 300 at scale 3 gives (900 − 300) / 2 =
     * 300 px in each direction.
     */
    public void recalculateMaxTranslationForGivenScale(double givenScale) {
        maxTranslationX = (parentView.getWidth() * givenScale - parentView.getWidth()) / 2;
        maxTranslationY = (parentView.getHeight() * givenScale - parentView.getHeight()) / 2;
    }
}
