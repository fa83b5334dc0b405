/*
 * Draws a 5 by 5 grid of tiles over the view and keeps which tiles detect motion in one int
 * bitmask, where bit n stands for region n, counted row by row from the top left. onDraw reads the
 * mask on every draw to choose a fill for each tile. setDetectionMask stores a new mask and
 * invalidates the view so it redraws. In edit mode a touch listener maps a tap to a region and
 * flips its bit through the same helpers. Display mode removes that listener and fills detecting
 * tiles with the primary colour instead of the clear one.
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

import com.talnonex.blink.R;

public class DetectionGridView extends View {
    public static final int test = 0;
    public boolean displayMode;
    /**
     * 2^25 - 1 sets the low 25 bits, one per tile, so every region detects.
     */
    public static final int DEFAULT_VIEW_DETECTION_MASK = (int) (Math.pow(2, 25) - 1);
    final int RowCount = 5;
    final int ColumnCount = 5;

    private final Paint paintStroke = new Paint();
    private final Paint paintFillWhite = new Paint();
    private final Paint paintFillPrimary = new Paint();
    private final Paint paintFillClear = new Paint();
    private final Rect regionRect = new Rect();
    /**
     * Starts with all regions detecting; init may replace this value from the attribute set.
     */
    private int detectionMask = DEFAULT_VIEW_DETECTION_MASK;

    /**
     * Runs init without attributes, so the paints are configured and the view starts in edit
     * mode until setDisplayMode is called.
     */
    public DetectionGridView(Context context) {
        super(context);
        init(null);
    }

    public DetectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DetectionGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DetectionGridView(Context context, AttributeSet attrs, boolean displayMode) {
        super(context, attrs);
        init(attrs);
        // init has already put the view in edit mode, so this call overrides that once the paints
        // exist.
        setDisplayMode(displayMode);
    }

    public void setDetectionMask(int mask) {
        detectionMask = mask;
        invalidate();
    }

    public void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;

        if (!displayMode) {
            // In edit mode, tapping a tile toggles detection for its region.
            setOnTouchListener((view, event) -> {
                int action = event.getAction();
                // Only ACTION_DOWN toggles a tile, so one tap flips it once; other actions return
                // false and are left unconsumed.
                if (action != MotionEvent.ACTION_DOWN) {
                    return false;
                }

                // getY returns a float, so the division keeps its fraction. On a 500 px square
                // view, a tap at x 230, y 120 gives row 1 and column 2, which is region 7.
                int row = (int) (event.getY() / getHeight() * RowCount);
                int col = (int) (event.getX() / getWidth() * ColumnCount);
                int region = regionForRowAndColumn(row, col);
                boolean shouldDetect = !shouldDetectInRegion(region, detectionMask);
                setDetectionMask(setDetectionInRegion(shouldDetect, region, detectionMask));
                return true;
            });
        } else {
            setOnTouchListener(null);
        }
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the attribute at index 0 of the set as the mask, with the all-regions mask as
            // the fallback.
            detectionMask = attrs.getAttributeIntValue(0, DEFAULT_VIEW_DETECTION_MASK);
        }

        paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.white));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setAntiAlias(true);
        paintStroke.setStrokeWidth(1f);
        paintFillWhite.setColor(ContextCompat.getColor(getContext(), R.color.activity_zones_grey_transprent));
        paintFillWhite.setStyle(Paint.Style.FILL);
        paintFillWhite.setAntiAlias(true);
        paintFillPrimary.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary));
        paintFillPrimary.setStyle(Paint.Style.FILL);
        paintFillPrimary.setAntiAlias(true);
        paintFillClear.setColor(ContextCompat.getColor(getContext(), R.color.clear_color));
        paintFillClear.setStyle(Paint.Style.FILL);
        paintFillClear.setAntiAlias(true);
        // Every constructor goes through here, so each new view starts in edit mode with the tap
        // listener installed.
        setDisplayMode(false);
    }

    /**
     * Region 7 gives row 7 / 5 = 1 here and column 7 % 5 = 2 below, which is the reverse of
     * regionForRowAndColumn.
     */
    int rowForRegion(int region) {
        return region / RowCount;
    }

    int columnForRegion(int region) {
        return region % ColumnCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division: a 503 px wide view gets 100 px tiles, and the last 3 px on the right
        // are not drawn.
        int tileWidth = getWidth() / ColumnCount;
        int tileHeight = getHeight() / RowCount;

        for (int region = 0; region < RowCount * ColumnCount; region++) {
            int row = rowForRegion(region);
            int column = columnForRegion(region);

            int left = column * tileWidth;
            int top = row * tileHeight;
            int right = left + tileWidth;
            int bottom = top + tileHeight;

            regionRect.set(left, top, right, bottom);

            // A detecting tile gets the primary fill in display mode and the clear fill in edit
            // mode; any other tile gets the paintFillWhite colour.
            if (shouldDetectInRegion(region, detectionMask)) {
                if (displayMode) {
                    canvas.drawRect(regionRect, paintFillPrimary);
                } else {
                    canvas.drawRect(regionRect, paintFillClear);
                }
            } else {
                canvas.drawRect(regionRect, paintFillWhite);
            }

            // The one-pixel white outline is drawn after the fill, so each tile border stays
            // visible.
            canvas.drawRect(regionRect, paintStroke);
        }
    }

    int regionForRowAndColumn(int row, int column) {
        return row * ColumnCount + column;
    }

    /**
     * Sets or clears the bit for region and returns the new mask without storing it. For region 7,
     * OR with 128 sets the bit and AND with ~128 clears it.
     */
    int setDetectionInRegion(boolean detect, int region, int detectionMask) {
        if (detect) {
            return detectionMask | (1 << region);
        } else {
            return detectionMask & ~(1 << region);
        }
    }

    boolean shouldDetectInRegion(int region, int detectionMask) {
        // For regions 0 to 24, both shortcuts return what the bit test would. The bit test shifts
        // the region's bit down to position 0.
        if (detectionMask == 0) {
            return false;
        }
        if (detectionMask == DEFAULT_VIEW_DETECTION_MASK) {
            return true;
        }

        boolean result = false;
        if ((detectionMask >> region & 1) == 1) {
            result = true;
        }
        return result;
    }
}
