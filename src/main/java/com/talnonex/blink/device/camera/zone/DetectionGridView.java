/*
 * Draws a fixed 5×5 detection grid whose 25 cells map to the low bits of detectionMask, and in
 * edit mode lets a touch toggle one cell. displayMode chooses the behaviour: setDisplayMode
 * installs or removes the touch listener, and onDraw fills detected cells with the primary colour
 * in display mode but leaves them transparent otherwise. Every constructor runs init, which ends
 * by switching to edit mode, so the four-argument constructor overrides that afterwards.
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

import com.talnonex.blink.R;

public class DetectionGridView extends View {

    public static final int test = 0;

    /**
     * Low 25 bits set, one per cell of the 5×5 grid; a mask equal to this value means every cell
     * is detected.
     */
    public static final int DEFAULT_VIEW_DETECTION_MASK = 0x01FFFFFF;

    private int detectionMask = DEFAULT_VIEW_DETECTION_MASK;
    final int RowCount = 5;
    final int ColumnCount = 5;
    private final Paint paintStroke = new Paint();
    private final Paint paintFillWhite = new Paint();
    private final Paint paintFillPrimary = new Paint();
    private final Paint paintFillClear = new Paint();
    public boolean displayMode;

    public DetectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DetectionGridView(Context context) {
        super(context);
        init(null);
    }

    public DetectionGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DetectionGridView(Context context, AttributeSet attrs, boolean displayMode) {
        super(context, attrs);
        init(attrs);
        setDisplayMode(displayMode);
    }

    public void setDetectionMask(int detectionMask) {
        this.detectionMask = detectionMask;
        invalidate();
    }

    public void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;

        if (!displayMode) {
            // Toggles on ACTION_DOWN and consumes it. Example: on a 250 px square, a touch at
            // (200, 120) gives row (int)(5 × 0.48) = 2, column 4, region 14; from the full mask
            // that cell reads as detected, so bit 14 is cleared, giving 0x01FFBFFF.
            this.setOnTouchListener((v, event) -> {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                int row = (int) (RowCount * (event.getY() / DetectionGridView.this.getHeight()));
                int column = (int) (ColumnCount * (event.getX() / DetectionGridView.this.getWidth()));
                int region = regionForRowAndColumn(row, column);
                int newDetectionMask = setDetectionInRegion(!shouldDetectInRegion(region, detectionMask), region, detectionMask);
                setDetectionMask(newDetectionMask);
               return true;
            });
        } else {
            this.setOnTouchListener(null);
        }
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Attribute index 0 supplies the starting mask; otherwise every cell starts detected.
            detectionMask = attrs.getAttributeIntValue(0, DEFAULT_VIEW_DETECTION_MASK);
        }

        paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.blink_white_900));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setAntiAlias(true);
        paintStroke.setStrokeWidth(1);

        paintFillWhite.setColor(ContextCompat.getColor(getContext(), R.color.activity_zones_grey_transprent));
        paintFillWhite.setStyle(Paint.Style.FILL);
        paintFillWhite.setAntiAlias(true);

        paintFillPrimary.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
        paintFillPrimary.setStyle(Paint.Style.FILL);
        paintFillPrimary.setAntiAlias(true);

        paintFillClear.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        paintFillClear.setStyle(Paint.Style.FILL);
        paintFillClear.setAntiAlias(true);

        // Each construction starts in edit mode with the touch listener installed.
        setDisplayMode(false);
    }

    int rowForRegion(int region) { return region / RowCount; }

    int columnForRegion(int region) { return region % ColumnCount; }

    private final Rect regionRect = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cell size is an integer, so up to four pixels per axis can be left past the last cell.
        int width = getWidth() / ColumnCount;
        int height = getHeight() / RowCount;

        for (int i = 0; i < RowCount * ColumnCount; i++) {
            int row = rowForRegion(i);
            int column = columnForRegion(i);

            regionRect.set(width * column, height * row, width * (column+1), height * (row+1));

            // Detected cells show the primary colour only in display mode; undetected cells always
            // get the grey-transparent fill, and every cell gets a border.
            if (shouldDetectInRegion(i, detectionMask)) {
                if (this.displayMode) {
                    canvas.drawRect(regionRect, paintFillPrimary);
                } else {
                    canvas.drawRect(regionRect, paintFillClear);
                }
            } else {
                canvas.drawRect(regionRect, paintFillWhite);
            }

            canvas.drawRect(regionRect, paintStroke);
        }
    }


    /**
     * Row-major index: with a 5×5 grid, row 2 column 4 is 14.
     */
    int regionForRowAndColumn(int row, int column) { return (row * RowCount + column); }

    /**
     * Sets or clears a single bit; regions 0 to 24 fit within the int.
     */
    int setDetectionInRegion(boolean detect, int region, int detectionMask) {
        if (detect) {
            return detectionMask | (1 << region);
        } else {
            return detectionMask & ~(1 << region);
        }
    }

    boolean shouldDetectInRegion(int region, int detectionMask) {
        // no detected regions if mask is zero
        if (detectionMask == 0) return false;
        // all detected regions if mask is entire mask
        else if (detectionMask == DEFAULT_VIEW_DETECTION_MASK) return true;
        // otherwise only selected
        else return (detectionMask >> (region) & 1) == 1;
    }

}
