/*
 * Pans and zooms a view by rewriting its RelativeLayout margins: negative margins make it larger
 * than its parent, and shifting those margins moves the visible part. A touch listener on
 * parentView passes events to a GestureDetector, whose scroll callback pans only while the
 * activity-scoped ActivityZonesViewModel reports ZOOMED_IN. A release that ended no pan is
 * forwarded to pressedDetectionSubView. zoom animates the margins in or out and resizes each
 * detection grid cell to an equal share of the GridLayout. The caller must set originalWidth and
 * originalHeight before zooming or panning, because every margin is derived from them.
 */
package com.talnonex.blink.utils.zoom;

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

import com.talnonex.blink.activities.camera.ActivityZonesActivity;
import com.talnonex.blink.activities.camera.ActivityZonesViewModel;
import com.talnonex.blink.activities.camera.ZoomState;
import com.talnonex.blink.activities.home.DetectionGridSubView;

import java.util.ArrayList;

public class ZoomableActivityZonesScrollView {
    private ActivityZonesViewModel viewModel;
    private ActivityZonesActivity activityZonesActivity;
    private View zoomableView; //View to apply transformations to
    private View parentView; // this very View's OnTouchListeners will be set to listen
    /**
     * Never changed here, so the pan limits always use a scale of 3. For a 1000 px wide parent,
     * maxTranslationX = (3000 - 1000) / 2 = 1000.
     */
    private double currentScale = 3;
    private int leftMargin = 0;
    private int rightMargin = 0;
    private int topMargin = 0;
    private int bottomMargin = 0;
    public int originalWidth = 0; //Not current width but the one before any scales
    public int originalHeight = 0; //Not current height but the one before any scales;
    private int ANIMATION_DURATION = 500;
    /**
     * Accumulated pan offset, clamped to plus or minus maxTranslation and reset to 0 by each zoom
     * call.
     */
    public double translationX = 0;
    public double translationY = 0;
    private double maxTranslationX;
    private double maxTranslationY;
    private boolean isPinchZoomEnabled = true;
    private GridLayout gridLayout;
    private ArrayList<DetectionGridSubView> detectionGridSubViews;
    /**
     * Set from outside; it receives applyMotionEvent when a gesture ends without panning.
     */
    public DetectionGridSubView pressedDetectionSubView;

    public ZoomableActivityZonesScrollView(ActivityZonesActivity activityZonesActivity, FrameLayout zoomableView, View parentView, GridLayout gridLayout, ArrayList<DetectionGridSubView> detectionGridSubViews) {
        // The view model is scoped to the activity, so the zoom state read in onScroll is the same
        // one the activity holds.
        viewModel = new ViewModelProvider(activityZonesActivity).get(ActivityZonesViewModel.class);
        this.activityZonesActivity = activityZonesActivity;
        this.zoomableView = zoomableView;
        this.parentView = parentView;
        this.gridLayout = gridLayout;
        this.detectionGridSubViews = detectionGridSubViews;
        parentView.setOnTouchListener(new ZoomOnTouchListeners());
    }

    public void setPinchZoomEnabled(boolean pinchZoomEnabled) {
        isPinchZoomEnabled = pinchZoomEnabled;
    }

    public ZoomableTextureLiveViewListener listener = null;
    /**
     * Records whether the current gesture scrolled, so its release is not also treated as a tap on
     * a grid cell.
     */
    private STATE currentPanState = STATE.NONE;

    enum STATE {
        NONE,
        PAN
    }

    private void pan(float distanceX, float distanceY) {
        // The limits are recomputed on each pan, so they follow the parent's current size.
        recalculateMaxTranslationForGivenScale(currentScale);
        // GestureDetector distances are the previous position minus the current one. Subtracting
        // distanceX and adding distanceY therefore makes the content follow the finger.
        translationX -= distanceX;
        translationY += distanceY;
        translationX = Math.min(Math.max(translationX, -maxTranslationX), maxTranslationX);
        translationY = Math.min(Math.max(translationY, -maxTranslationY), maxTranslationY);

        // Example with originalWidth 500 and translationX 100: rightMargin 600 becomes -600 and
        // leftMargin 400 becomes -400, so the view shifts 100 px right. Positive results are
        // flipped so that margins only ever extend outward.
        rightMargin = (int) (originalWidth + translationX);
        leftMargin = (int) (originalWidth - translationX);
        if (leftMargin > 0) {
            leftMargin *= -1;
        }
        if (rightMargin > 0) {
            rightMargin *= -1;
        }

        // Example with originalHeight 400 and translationY 50: bottomMargin is -350 and topMargin
        // 450 becomes -450, so the view shifts up by 50.
        bottomMargin = (int) (translationY - originalHeight);
        topMargin = (int) (originalHeight + translationY);
        if (topMargin > 0) {
            topMargin *= -1;
        }
        if (bottomMargin > 0) {
            bottomMargin *= -1;
        }
        move();
    }

    private void move() {
        // Fresh params each time, so MATCH_PARENT plus the four margins are the only layout
        // settings applied.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        zoomableView.setLayoutParams(layoutParams);
    }

    public void zoom(ZoomState zoomState) {
        //When zooming in, negative margins extend the view beyond its original bounds
        if (zoomState == ZoomState.ZOOMED_IN) {
            leftMargin = -originalWidth;
            rightMargin = -originalWidth;
            topMargin = -originalHeight;
            bottomMargin = -originalHeight;
        }
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The factor is interpolatedTime when zooming in and 1 - interpolatedTime when
                // zooming out. Halfway through zooming in with originalWidth 500, leftMargin is
                // -250.
                layoutParams.leftMargin = (int) (leftMargin * (zoomState == ZoomState.ZOOMED_OUT ? (1 - interpolatedTime) : interpolatedTime));
                layoutParams.topMargin = (int) (topMargin * (zoomState == ZoomState.ZOOMED_OUT ? (1 - interpolatedTime) : interpolatedTime));
                layoutParams.rightMargin = (int) (rightMargin * (zoomState == ZoomState.ZOOMED_OUT ? (1 - interpolatedTime) : interpolatedTime));
                layoutParams.bottomMargin = (int) (bottomMargin * (zoomState == ZoomState.ZOOMED_OUT ? (1 - interpolatedTime) : interpolatedTime));
                zoomableView.setLayoutParams(layoutParams);
                int parentWidth = gridLayout.getWidth();
                int parentHeight = gridLayout.getHeight();
                int numColumns = gridLayout.getColumnCount();
                int numRows = gridLayout.getRowCount();
                // Cell sizes are recomputed on every frame from the grid's current size by integer
                // division. For example, 1000 px over 7 columns gives 142 px per cell.
                int childWidth = parentWidth / numColumns;
                int childHeight = parentHeight / numRows;
                for (DetectionGridSubView detectionGridSubView : detectionGridSubViews) {
                    ViewGroup.LayoutParams layoutParams2 = detectionGridSubView.getLayoutParams();
                    layoutParams2.height = childHeight;
                    layoutParams2.width = childWidth;
                    detectionGridSubView.setLayoutParams(layoutParams2);
                }
            }
        };
        a.setDuration(ANIMATION_DURATION);
        zoomableView.startAnimation(a);
        // The offset is cleared as the animation starts, so the next pan begins centred.
        translationX = 0;
        translationY = 0;
    }

    public void recalculateMaxTranslationForGivenScale(double scale) {
        // Half of the extra width or height the view gains at the given scale.
        maxTranslationX = (parentView.getWidth() * scale - parentView.getWidth()) / 2;
        maxTranslationY = (parentView.getHeight() * scale - parentView.getHeight()) / 2;
    }

    private class ZoomOnTouchListeners implements View.OnTouchListener {
        public final GestureDetector tapGestureDetector = new GestureDetector(activityZonesActivity, new TapListener());

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!isPinchZoomEnabled) {
                // Returning false leaves the touch unconsumed, and the gesture detector never sees
                // it.
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A release counts as a cell tap only if no scroll happened during this gesture.
                // Every release then resets the pan state.
                if (currentPanState != STATE.PAN && pressedDetectionSubView != null) {
                    pressedDetectionSubView.applyMotionEvent();
                }
                currentPanState = STATE.NONE;
            }
            tapGestureDetector.onTouchEvent(event);
            // Consuming every event lets the detector see the whole sequence starting from
            // ACTION_DOWN, which it needs to report scrolls.
            return true;
        }

        private class TapListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolling pans only while zoomed in. Otherwise the gesture still passes through,
                // and its release can reach a grid cell.
                if (activityZonesActivity != null &&
                        viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
                    pan(distanceX, distanceY);
                    currentPanState = STATE.PAN;
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        }
    }

    //region TextureListener
    public interface ZoomableTextureLiveViewListener {
        public void onSingleTap();
    }

    //endregion
}
