/*
 * A view that draws one basic cell of the activity-zone grid and holds that cell's micro-zone
 * selection as a bitmask, with bit i standing for micro region i in row-major order. It takes the
 * grid size, zoom state, display mode and privacy spans from the ActivityZonesViewModel shared
 * with its activity. Each mask change goes through setDetectionMask, which pushes the mask to the
 * view model, redraws and notifies the listener. When zoomed out, a tap toggles the whole cell.
 * When zoomed in, ACTION_DOWN only records the touched region and registers the view with the
 * scroll view, and applyMotionEvent later performs the toggle.
 */
package com.talnonex.blink.common.device.camera.zone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.talnonex.blink.R;
import com.talnonex.blink.common.device.camera.zone.api.PrivacyZoneSpan;
import com.talnonex.blink.utils.BitWiseOperationUtil;

import java.util.List;

public class DetectionGridSubView extends View {
    public ZoomableActivityZonesScrollView zoomableActivityZonesScrollView = null;
    public OnChangeDetectionMaskListener onChangeDetectionMaskListener;
    /**
     * Region index recorded on ACTION_DOWN while zoomed in and consumed by applyMotionEvent.
     */
    public int currentRegion;
    /**
     * Whether the recorded region was selected at touch time. applyMotionEvent sets the opposite.
     */
    private boolean currentdidDetect;
    /**
     * Position of this cell among the basic zones, row-major, also used as the key for
     * updateMicroZoneMask.
     */
    private int index;
    private GridSize gridSize;
    private ActivityZonesViewModel viewModel;
    private int detectionMask = 0;
    private final Paint paintStroke = new Paint();
    private final Paint paintFillWhite = new Paint();
    private final Paint paintFillPrimary = new Paint();
    private final Paint paintFillClear = new Paint();
    private final Paint paintFillPrivacyZone = new Paint();
    private final Paint paintOuter = new Paint();
    private final Rect regionRect = new Rect();
    private ActivityZonesActivity activityZonesActivity;
    public DetectionGridSubView(Context context) {
        super(context);
    }

    /**
     * Used from layout inflation. The context must be an ActivityZonesActivity or the cast throws.
     */
    public DetectionGridSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activityZonesActivity = (ActivityZonesActivity) context;
        viewModel = new ViewModelProvider(activityZonesActivity).get(ActivityZonesViewModel.class);
        gridSize = viewModel.getGridSize();
        init(attrs);
    }

    /**
     * Starts fully selected, using the view model's default mask.
     */
    public DetectionGridSubView(ActivityZonesActivity context, int index) {
        super(context);
        activityZonesActivity = context;
        this.index = index;
        viewModel = new ViewModelProvider(context).get(ActivityZonesViewModel.class);
        gridSize = viewModel.getGridSize();
        detectionMask = viewModel.getDefaultSubViewMask();
        init(null);
    }

    public void setDetectionMask(int detectionMask) {
        this.detectionMask = detectionMask;
        this.viewModel.updateMicroZoneMask(detectionMask, index);
        DetectionMaskState state = DetectionMaskState.DetectionMaskStateNone;
        // Zero maps to None, the full default mask maps to All, and anything else maps to Partial.
        if (detectionMask != 0) {
            state = detectionMask == viewModel.getDefaultSubViewMask()
                    ? DetectionMaskState.DetectionMaskStateAll
                    : DetectionMaskState.DetectionMaskStatePartial;
        }
        invalidate();
        if(onChangeDetectionMaskListener != null) {
            onChangeDetectionMaskListener.didChangeDetectionMask(state, this);
        }
    }

    /**
     * Sets one bit per micro zone, e.g. 2 rows x 2 columns gives bits 0..3 = 15.
     */
    public int getDefaultSubViewMask() {
        int detectionMask = 0;
        int microZones = viewModel.getGridSize().getMicroZoneRows() * viewModel.getGridSize().getMicroZoneColumns();
        for(int i = 0; i < microZones; i++) {
            detectionMask |= (1 << i);
        }
        return detectionMask;
    }

    /**
     * Drops any bits outside the grid's micro zones.
     */
    public int getDetectionMask() {
        return detectionMask & viewModel.getDefaultSubViewMask();
    }

    public boolean isGridSelected() {
        return detectionMask != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!this.isEnabled()) {
            return false;
        }
        if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (activityZonesActivity != null && activityZonesActivity.getZoomableActivityZonesScrollView() != null) {
                    // Maps the touch fraction to a cell, e.g. 3 rows, height 300, y 150 gives row
                    // 1, and 4 columns, width 400, x 350 gives column 3, so region = 1*4+3 = 7.
                    int floatRegionRow = (int)(gridSize.getMicroZoneRows() * (event.getY() / getHeight()));
                    int floatRegionColumn = (int)(gridSize.getMicroZoneColumns() * (event.getX() / getWidth()));
                    currentRegion = regionForRowAndColumn(floatRegionRow, floatRegionColumn);
                    currentdidDetect = shouldDetectInRegion(currentRegion, detectionMask);
                    activityZonesActivity.getZoomableActivityZonesScrollView().pressedDetectionSubView = this;
                }
            }
            // Returning false leaves the gesture to the parent, so zooming and scrolling keep
            // working.
            return false;
        }

        switch (event.getAction()) {
            // Claiming the down event is what makes this view receive the matching ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                return true;
            // Toggles the whole cell, from empty to full or from any selection to empty, so a
            // partial cell is cleared.
            case MotionEvent.ACTION_UP:
                if (!isGridSelected()) {
                    setDetectionMask(viewModel.getDefaultSubViewMask());
                } else {
                    setDetectionMask(0);
                }
                break;
        }
        return false;
    }

    /**
     * Inverts only the region recorded on touch-down, e.g. mask 5 with region 1 unselected becomes
     * 7.
     */
    public void applyMotionEvent() {
        setDetectionMask(setDetectionInRegion(!currentdidDetect, currentRegion, detectionMask));
        if(activityZonesActivity.getZoomableActivityZonesScrollView() != null) {
            activityZonesActivity.getZoomableActivityZonesScrollView().pressedDetectionSubView = null;
        }
    }

    private void init(AttributeSet set) {
        if (set != null) {
            // Reads the attribute at index 0 as an int, falling back to the full default mask.
            detectionMask = set.getAttributeIntValue(0, viewModel.getDefaultSubViewMask());
        }

        paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setAntiAlias(true);
        paintStroke.setStrokeWidth(3f);

        paintFillWhite.setColor(ContextCompat.getColor(getContext(), R.color.activity_zones_grey_transprent));
        paintFillWhite.setStyle(Paint.Style.FILL);
        paintFillWhite.setAntiAlias(true);

        paintFillPrimary.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary));
        paintFillPrimary.setStyle(Paint.Style.FILL);
        paintFillPrimary.setAntiAlias(true);

        paintFillPrivacyZone.setColor(ContextCompat.getColor(getContext(), R.color.privacy_zone_opaque));
        paintFillPrivacyZone.setStyle(Paint.Style.FILL);
        paintFillPrivacyZone.setAntiAlias(true);

        paintFillClear.setColor(ContextCompat.getColor(getContext(), R.color.clear_color));
        paintFillClear.setStyle(Paint.Style.FILL);
        paintFillClear.setAntiAlias(true);


        paintOuter.setColor(ContextCompat.getColor(getContext(), R.color.white));
        paintOuter.setStyle(Paint.Style.STROKE);
        paintOuter.setAntiAlias(true);

        // A thicker border when zoomed in. onDraw repeats this so later zoom changes take effect.
        if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_OUT) {
            paintOuter.setStrokeWidth(3f);
        } else {
            paintOuter.setStrokeWidth(6f);
        }
    }

    int rowForRegion(int region) {
        return region / gridSize.getMicroZoneColumns();
    }

    int regionForRowAndColumn(int row, int column) {
        return row * gridSize.getMicroZoneColumns() + column;
    }

    int columnForRegion(int region) {
        return region % gridSize.getMicroZoneColumns();
    }

    /**
     * The all-zero and full-mask cases are answered without shifting. Otherwise the bit is tested,
     * e.g. mask 5 (binary 101), region 2: (5>>2)&1 = 1, so true.
     */
    boolean shouldDetectInRegion(int region, int detectionMask) {
        if (detectionMask == 0) {
            return false;
        } else if (detectionMask == viewModel.getDefaultSubViewMask()) {
            return true;
        } else {
            return ((detectionMask >> region) & 1) == 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Turns the cell index into global micro-zone offsets, e.g. 4 basic columns, index 6 gives
        // row 1, column 2, and with 3x2 micro zones the horizontal start is 6 and the vertical
        // start is 2.
        int row = index / gridSize.getBasicZoneColumns();
        int column = index % gridSize.getBasicZoneColumns();
        int horizontalMicroStartZone = column * gridSize.getMicroZoneColumns();
        int verticalMicroStartZone = row * gridSize.getMicroZoneRows();
        if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_OUT) {
            paintOuter.setStrokeWidth(3f);
        } else {
            paintOuter.setStrokeWidth(6f);
        }
        // Integer division can leave a few pixels uncovered at the right and bottom edges.
        int regionWidthPX = getWidth() / gridSize.getMicroZoneColumns();
        int regionHeightPX = getHeight() / gridSize.getMicroZoneRows();

        List<PrivacyZoneSpan> existingPrivacyZonesSpan = viewModel.getExistingPrivacyZonesSpan();
        for (int loopRegion = 0; loopRegion < gridSize.getMicroZoneRows() * gridSize.getMicroZoneColumns(); loopRegion++) {
            int loopRegionRow = rowForRegion(loopRegion);
            int loopRegionColumn = columnForRegion(loopRegion);
            // Global micro-zone coordinates, needed because privacy spans are given across the
            // whole grid and not per cell.
            int rowMicroZone = verticalMicroStartZone +  loopRegion / gridSize.getMicroZoneColumns();
            int columnMicroZone = horizontalMicroStartZone +  loopRegion % gridSize.getMicroZoneColumns();

            // A micro zone covered by any privacy zone span is drawn as masked
            boolean shouldMask = false;
            for (PrivacyZoneSpan privacyZoneSpan : existingPrivacyZonesSpan) {
                // Both span ranges are inclusive, e.g. leftmost 4 spanning 3 zones covers columns
                // 4 to 6.
                if (privacyZoneSpan.getLeftmostZone() <= columnMicroZone &&
                        privacyZoneSpan.getLeftmostZone() + (privacyZoneSpan.getHorizontallySpannedZones() - 1) >= columnMicroZone &&
                        privacyZoneSpan.getTopmostZone() <= rowMicroZone &&
                        privacyZoneSpan.getTopmostZone() + (privacyZoneSpan.getVerticallySpannedZones() - 1) >= rowMicroZone){
                    shouldMask = true;
                    break;
                }
            }

            regionRect.set(loopRegionColumn * regionWidthPX, loopRegionRow * regionHeightPX, (loopRegionColumn + 1) * regionWidthPX, (loopRegionRow + 1) * regionHeightPX);

            // Privacy masking takes precedence over the detection selection.
            if(shouldMask) {
                canvas.drawRect(regionRect, paintFillPrivacyZone);
            } else {
                if (shouldDetectInRegion(loopRegion, detectionMask)) {
                    canvas.drawRect(regionRect, paintFillClear);
                } else {
                    canvas.drawRect(regionRect, paintFillWhite);
                }
            }

            if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
                canvas.drawRect(regionRect, paintStroke);
            }
        }
        // The outer cell border is drawn over the full bounds in every mode except PRIVACY_ZONES.
        if (viewModel.getDisplayMode().getValue() != DisplayMode.PRIVACY_ZONES) {
            regionRect.set(0, 0, getWidth(), getHeight());
            canvas.drawRect(regionRect, paintOuter);
        }
    }

    /**
     * Sets or clears one bit, e.g. mask 5, region 0, false gives 4.
     */
    int setDetectionInRegion(boolean shouldDetect, int region, int detectionMask) {
        if (shouldDetect) {
            return detectionMask | (1 << region);
        } else {
            return detectionMask & ~(1 << region);
        }
    }

    public interface OnChangeDetectionMaskListener {
        void didChangeDetectionMask(DetectionMaskState detectionMaskState, DetectionGridSubView detectionGridSubView);
    }

    public enum DetectionMaskState {
        DetectionMaskStateNone,
        DetectionMaskStatePartial,
        DetectionMaskStateAll
    }
}
