/*
 * Draws and edits one basic zone of the activity-zone grid as a block of micro-zone cells, one bit
 * per cell in detectionMask, and pushes each change to the activity-scoped ActivityZonesViewModel
 * under this view's index. When zoomed out, a tap toggles the whole block between the full mask
 * and zero. When zoomed in, ACTION_DOWN only records the touched cell and registers this view as
 * the scroll controller's pressedDetectionSubView; that controller's touch listener later calls
 * applyMotionEvent on ACTION_UP unless the gesture panned. onDraw maps each cell to its global row
 * and column so it can grey out cells covered by existing privacy-zone spans.
 */
package com.talnonex.blink.device.camera.zone;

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
import com.talnonex.blink.device.camera.zone.api.PrivacyZoneSpan;
import com.talnonex.blink.utils.BitWiseOperationUtil;

import java.util.List;

public class DetectionGridSubView extends View {

    public ZoomableActivityZonesScrollView zoomableActivityZonesScrollView = null;

    /**
     * Whether the cell pressed on the last zoomed-in ACTION_DOWN was detected, plus that cell's
     * region index; applyMotionEvent sets that bit to the opposite state.
     */
    private boolean currentDidDetect;
    public int currentRegion;

    private int detectionMask = 0;
    private final Paint paintStroke = new Paint();
    private final Paint paintFillWhite = new Paint();
    private final Paint paintFillPrimary = new Paint();
    private final Paint paintFillClear = new Paint();
    private final Paint paintFillPrivacyZone = new Paint();
    private final Paint paintOuter = new Paint();

    public OnChangeDetectionMaskListener onChangeDetectionMaskListener;
    private ActivityZonesViewModel viewModel;
    private ActivityZonesActivity activityZonesActivity;
    private GridSize gridSize;
    /**
     * Position of this block among basic zones, row-major across getBasicZoneColumns; it keys the
     * view-model update and sets the cell offsets in onDraw.
     */
    private int index;

    /**
     * Summary passed to the listener: None for a zero mask, All when the mask equals the view
     * model's default mask, Partial otherwise.
     */
    public enum DetectionMaskState {
        DetectionMaskStateNone,
        DetectionMaskStatePartial,
        DetectionMaskStateAll
    }

    public DetectionGridSubView(Context context) {
        super(context);
    }

    /**
     * Starts fully detected with the view model's default mask; because the view model is scoped
     * to the activity, every sub-view reads the same grid size.
     */
    public DetectionGridSubView(ActivityZonesActivity context, int index) {
        super(context);

        this.activityZonesActivity = context;
        this.index = index;
        viewModel = new ViewModelProvider(context).get(ActivityZonesViewModel.class);
        this.gridSize = viewModel.getGridSize();
        this.detectionMask = viewModel.getDefaultSubViewMask();

        init(null);
    }

    /**
     * Used for XML inflation; the context must be an ActivityZonesActivity or the cast throws, and
     * index stays 0.
     */
    public DetectionGridSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activityZonesActivity = (ActivityZonesActivity) context;
        viewModel = new ViewModelProvider(activityZonesActivity).get(ActivityZonesViewModel.class);
        this.gridSize = viewModel.getGridSize();
        init(attrs);
    }

    /**
     * Stores the mask, records it in the view model for this index, redraws, then reports the
     * state; for example, the full default mask gives All, 0 gives None, and anything else gives
     * Partial.
     */
    public void setDetectionMask(int detectionMask) {
        this.detectionMask = detectionMask;
        viewModel.updateMicroZoneMask(detectionMask, index);

        DetectionMaskState state = DetectionMaskState.DetectionMaskStateNone;
        if (detectionMask != 0) {
            state = detectionMask == viewModel.getDefaultSubViewMask() ? DetectionMaskState.DetectionMaskStateAll : DetectionMaskState.DetectionMaskStatePartial;
        }

        invalidate();

        if (this.onChangeDetectionMaskListener != null) {
            this.onChangeDetectionMaskListener.didChangeDetectionMask(state, this);
        }
    }

    /**
     * Builds a mask by OR-ing BitWiseOperationUtil.setBit(i, 1) for each region index from 0 to
     * rows × columns − 1 of the current grid size.
     */
    public int getDefaultSubViewMask() {
        GridSize gridSize = viewModel.getGridSize();
        int numRegions = gridSize.getMicroZoneRows() * gridSize.getMicroZoneColumns();
        int detectionMask = 0;

        for (int i= 0; i < numRegions; i++) {
            detectionMask |=  BitWiseOperationUtil.setBit(i, 1);
        }

        return detectionMask;
    }

    /**
     * Drops any bits that lie outside the view model's default mask.
     */
    public int getDetectionMask() {
        return detectionMask & viewModel.getDefaultSubViewMask();
    }

    public boolean isGridSelected() {
        return detectionMask != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so the touch is not consumed.
        if (isEnabled()) {
            // If zoom is on, forward touch events to the correct views
            if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
                if (
                        event.getAction() == MotionEvent.ACTION_DOWN
                        && activityZonesActivity != null
                        && activityZonesActivity.getZoomableActivityZonesScrollView() != null
                ) {
                    // Maps the touch to a cell by proportion: with 4 rows on a 200 px tall view, y
                    // = 130 gives (int)(4 × 0.65) = 2; with 4 columns on 200 px, x = 55 gives
                    // column 1, so region = 2 × 4 + 1 = 9.
                    int row = (int) (gridSize.getMicroZoneRows() * (event.getY() / this.getHeight()));
                    int column = (int) (gridSize.getMicroZoneColumns() * (event.getX() / this.getWidth()));
                    currentRegion = regionForRowAndColumn(row, column);
                    currentDidDetect = shouldDetectInRegion(currentRegion, detectionMask);
                    // The view does not claim the gesture here; the cell toggles only when
                    // applyMotionEvent is called.
                    activityZonesActivity.getZoomableActivityZonesScrollView().pressedDetectionSubView = this;
                }
            } else {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Claiming ACTION_DOWN is what makes Android deliver the matching
                        // ACTION_UP to this view.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // An empty block becomes fully detected; any other block is cleared,
                        // including a partial one.
                        if (!isGridSelected()) setDetectionMask(viewModel.getDefaultSubViewMask());
                        else setDetectionMask(0);
                        break;
                }
            }

        } else {
            return false;
        }
        return false;
    }

    /**
     * Flips the cell recorded on ACTION_DOWN, then clears the pressed reference so a later
     * ACTION_UP does not apply it again.
     */
    public void applyMotionEvent() {
        setDetectionMask(setDetectionInRegion(!currentDidDetect, currentRegion, detectionMask));

        if (activityZonesActivity.getZoomableActivityZonesScrollView() != null) {
            activityZonesActivity.getZoomableActivityZonesScrollView().pressedDetectionSubView = null;
        }
    }



    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the attribute at index 0 as the starting mask, falling back to the full
            // default mask.
            detectionMask = attrs.getAttributeIntValue(0, viewModel.getDefaultSubViewMask());
        }

        paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setAntiAlias(true);
        paintStroke.setStrokeWidth(3);

        paintFillWhite.setColor(ContextCompat.getColor(getContext(), R.color.activity_zones_grey_transprent));
        paintFillWhite.setStyle(Paint.Style.FILL);
        paintFillWhite.setAntiAlias(true);

        paintFillPrimary.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
        paintFillPrimary.setStyle(Paint.Style.FILL);
        paintFillPrimary.setAntiAlias(true);

        paintFillPrivacyZone.setColor(ContextCompat.getColor(getContext(), R.color.blink_neutral_250));
        paintFillPrivacyZone.setStyle(Paint.Style.FILL);
        paintFillPrivacyZone.setAntiAlias(true);

        paintFillClear.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        paintFillClear.setStyle(Paint.Style.FILL);
        paintFillClear.setAntiAlias(true);

        paintOuter.setColor(ContextCompat.getColor(getContext(), R.color.blink_white_900));
        paintOuter.setStyle(Paint.Style.STROKE);
        paintOuter.setAntiAlias(true);

        // Thinner outline when zoomed out; onDraw repeats this check because the zoom state can
        // change after construction.
        if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_OUT) {
            paintOuter.setStrokeWidth(3);
        } else {
            paintOuter.setStrokeWidth(6);
        }
    }

    /**
     * Cells are numbered row-major: with 3 columns, region 7 is row 2, column 1.
     */
    int rowForRegion(int region) { return region / gridSize.getMicroZoneColumns(); }

    int regionForRowAndColumn(int row, int column) { return (row * gridSize.getMicroZoneColumns() + column); }

    int columnForRegion(int region) { return region % gridSize.getMicroZoneColumns(); }

    boolean shouldDetectInRegion(int region, int detectionMask) {
        // no detected regions if mask is zero
        if (detectionMask == 0) return false;
            // all detected regions if mask is entire mask
        else if (detectionMask == viewModel.getDefaultSubViewMask()) return true;
            // otherwise only selected
        else return (detectionMask >> (region) & 1) == 1;
    }


    /**
     * Reused across draws so that onDraw does not allocate a Rect per cell.
     */
    private final Rect regionRect = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Compute the offset of the region in the entire grid
        int basicZoneRow = index/gridSize.getBasicZoneColumns();
        // Example: with 4 basic columns and 2×3 micro cells, index 6 is basic row 1, giving a row
        // offset of 2, and basic column 2, giving a column offset of 6.
        int basicZoneRowOffset = basicZoneRow * gridSize.getMicroZoneRows();
        int basicZoneColumnOffset = index % gridSize.getBasicZoneColumns() * gridSize.getMicroZoneColumns();

        if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_OUT) {
            paintOuter.setStrokeWidth(3);
        } else {
            paintOuter.setStrokeWidth(6);
        }

        // Integer division: with a width of 100 and 3 columns each cell is 33 px, leaving the last
        // pixel column uncovered.
        int width = getWidth() / gridSize.getMicroZoneColumns();
        int height = getHeight() / gridSize.getMicroZoneRows();

        List<PrivacyZoneSpan> existingPrivacyZonesSpan = viewModel.getExistingPrivacyZonesSpan();

        for (int i = 0; i < gridSize.getMicroZoneRows() * gridSize.getMicroZoneColumns(); i++) {
            int row = rowForRegion(i);
            int column = columnForRegion(i);
            boolean hasPrivacyZones = false;

            // Global row (detectionRegion) and column of cell i across all blocks, used to match
            // privacy spans.
            int detectionRegion = i / gridSize.getMicroZoneColumns() + basicZoneRowOffset;
            int detectionColumn = i % gridSize.getMicroZoneColumns() + basicZoneColumnOffset;
            for (PrivacyZoneSpan range: existingPrivacyZonesSpan) {
                // Span bounds are inclusive, so leftmost 5 spanning 2 zones covers columns 5 and
                // 6; one matching span is enough.
                if (
                        range.getLeftmostZone() <= detectionColumn &&
                        (range.getLeftmostZone() + (range.getHorizontallySpannedZones() - 1)) >= detectionColumn &&
                        range.getTopmostZone() <= detectionRegion &&
                        (range.getTopmostZone() + (range.getVerticallySpannedZones() - 1)) >= detectionRegion
                ) {
                    hasPrivacyZones = true;
                    break;
                }
            }


            regionRect.set(width * column, height * row, width * (column+1), height * (row+1));

            // Privacy cover takes priority over detection; detected cells stay transparent and
            // undetected ones get the grey-transparent fill.
            if (hasPrivacyZones) {
                canvas.drawRect(regionRect, paintFillPrivacyZone);
            } else if (shouldDetectInRegion(i, detectionMask)) {
                canvas.drawRect(regionRect, paintFillClear);
            }  else {
               canvas.drawRect(regionRect, paintFillWhite);
            }

            // Draw border if zoomed in
            if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
                canvas.drawRect(regionRect, paintStroke);
            }
        }

        // The outer block border is skipped in privacy-zone display mode.
        if (viewModel.getDisplayMode().getValue() != DisplayMode.PRIVACY_ZONES) {
            regionRect.set(0, 0, getWidth(), getHeight());
            canvas.drawRect(regionRect, paintOuter);
        }
    }

    /**
     * Sets or clears one bit; Java masks the shift count to 5 bits, so region must stay below 32.
     */
    int setDetectionInRegion(boolean detect, int region, int detectionMask) {
        if (detect) {
            return detectionMask | (1 << region);
        } else {
            return detectionMask & ~(1 << region);
        }
    }

    /**
     * Receives the result of each setDetectionMask call together with the view that changed.
     */
    public interface OnChangeDetectionMaskListener {
        void didChangeDetectionMask(DetectionMaskState didDetect, DetectionGridSubView view);
    }
}
