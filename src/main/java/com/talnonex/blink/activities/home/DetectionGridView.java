/*
 * Draws a 5×5 grid of cells backed by a 25-bit mask, one bit per cell numbered row * 5 + column.
 * In editable mode (displayMode false), a touch listener flips the touched cell on ACTION_DOWN. In
 * display mode, touches are ignored and enabled cells are filled with the primary color instead of
 * the clear fill. Every mask change goes through setDetectionMask, which redraws and reports None,
 * Partial or All to the listener. Because init installs the editable listener, views start
 * editable unless display mode is set afterwards.
 */
package com.talnonex.blink.activities.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;

public class DetectionGridView extends View {
  /**
   * Twenty-five one-bits (33554431); with the top bit at 24, the mask stays positive in an int.
   */
  public static final int DEFAULT_DETECTION_MASK = (1 << (5 * 5)) - 1;

  private int detectionMask = DEFAULT_DETECTION_MASK;
  public static final int test = 0;
  /**
   * True means read-only presentation; change it through setDisplayMode so the touch listener
   * follows.
   */
  public boolean displayMode;
  DetectionMaskState detectionMaskState = DetectionMaskState.DetectionMaskStateAll;
  final int RowCount = 5;
  final int ColumnCount = 5;
  private final Paint paintStroke = new Paint();
  private final Paint paintFillWhite = new Paint();
  private final Paint paintFillPrimary = new Paint();
  private final Paint paintFillClear = new Paint();

  private final Rect regionRect = new Rect();

  public interface OnChangeDetectionMaskListener {
    void didChangeDetectionMask(DetectionMaskState detectionMaskState);
  }

  public enum DetectionMaskState {
    DetectionMaskStateNone,
    DetectionMaskStatePartial,
    DetectionMaskStateAll
  }

  public OnChangeDetectionMaskListener onChangeDetectionMaskListener;

  /**
   * Runs init without attributes, so the paints are configured and the grid starts editable.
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

  /**
   * init installs the editable listener first, and setDisplayMode then keeps or removes it.
   */
  public DetectionGridView(Context context, AttributeSet attrs, boolean displayMode) {
    super(context, attrs);
    init(attrs);
    setDisplayMode(displayMode);
  }

  /**
   * The state is derived from the new value: 0 gives None, 33554431 gives All, and anything else
   * gives Partial. The listener fires on every call, even with an unchanged mask.
   */
  public void setDetectionMask(int detectionMask) {
    this.detectionMask = detectionMask;

    DetectionMaskState detectionMaskState = DetectionMaskState.DetectionMaskStateNone;

    if (detectionMask != 0) {
      if (detectionMask == DEFAULT_DETECTION_MASK) {
        detectionMaskState = DetectionMaskState.DetectionMaskStateAll;
      } else {
        detectionMaskState = DetectionMaskState.DetectionMaskStatePartial;
      }
    }

    invalidate();

    if (onChangeDetectionMaskListener != null) {
      onChangeDetectionMaskListener.didChangeDetectionMask(detectionMaskState);
    }
  }

  public int getDetectionMask() {
    // XOR with 0 leaves the value unchanged, so this returns the stored mask as is, including any
    // bits above 24.
    return 0 ^ detectionMask;
  }

  /**
   * Each call replaces the previous listener; passing null removes it, so in display mode touches
   * get the view's default handling.
   */
  public void setDisplayMode(boolean dmode) {
    displayMode = dmode;
    if (!displayMode) {
      setOnTouchListener((v, event) -> {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN: {
            // Only ACTION_DOWN toggles, once per press; in a 500×500 view, a touch at x=320, y=90
            // gives row 0 (0.9), column 3 (3.2) and region 3.
            final int region = regionForRowAndColumn((int) ((event.getY() / this.getHeight()) * RowCount), (int) ((event.getX() / this.getWidth()) * ColumnCount));
            final boolean shouldDetect = shouldDetectInRegion(region, detectionMask);
            // Flips one bit: with the full mask and region 3, the result is 33554431 & ~8, which
            // reports Partial.
            setDetectionMask(setDetectionInRegion(!shouldDetect, region, detectionMask));

            return true;
          }

          default:
            return false;
        }
      });
    } else {
      setOnTouchListener(null);
    }
  }

  private void init(@Nullable AttributeSet set) {
    if (set != null) {
      // Reads the attribute at index 0 of the set, falling back to all 25 cells.
      detectionMask = set.getAttributeIntValue(0, DEFAULT_DETECTION_MASK);
    }

    paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.white));
    paintStroke.setStyle(Paint.Style.STROKE);
    paintStroke.setAntiAlias(true);
    paintStroke.setStrokeWidth(1);


    paintFillWhite.setColor(ContextCompat.getColor(getContext(), R.color.activity_zones_grey_transprent));
    paintFillWhite.setStyle(Paint.Style.FILL);
    paintFillWhite.setAntiAlias(true);

    paintFillPrimary.setColor(ContextCompat.getColor(getContext(), R.color.blink_primary));
    paintFillPrimary.setStyle(Paint.Style.FILL);
    paintFillPrimary.setAntiAlias(true);

    paintFillClear.setColor(ContextCompat.getColor(getContext(), R.color.clear_color));
    paintFillClear.setStyle(Paint.Style.FILL);
    paintFillClear.setAntiAlias(true);

    // Runs after the paints are configured and makes every constructor start in editable mode.
    setDisplayMode(false);

  }

  int rowForRegion(int region) {
    // RowCount and ColumnCount are both 5, so dividing by RowCount gives the same row; region 13
    // yields row 2 and column 3.
    return region / RowCount;
  }

  int columnForRegion(int region) {
    return region % ColumnCount;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Integer division leaves any remainder undrawn at the right and bottom edges.
    int regionWidth = getWidth() / ColumnCount;
    int regionHeight = getHeight() / RowCount;

    for (int r = 0; r < RowCount * ColumnCount; r++) {

      final int row = rowForRegion(r);
      final int column = columnForRegion(r);

      regionRect.set(column * regionWidth,
          row * regionHeight,
          (column + 1) * regionWidth,
          (row + 1) * regionHeight);

      final boolean shouldDetect = shouldDetectInRegion(r, detectionMask);

      // Enabled cells use the primary fill in display mode and the clear fill while editing;
      // disabled cells always get the grey fill.
      if (shouldDetect) {
        if (displayMode) {
          canvas.drawRect(regionRect, paintFillPrimary);
        } else {
          canvas.drawRect(regionRect, paintFillClear);
        }
      } else {
        canvas.drawRect(regionRect, paintFillWhite);
      }

      // Outlines are drawn on every cell in both modes, over the fill.
      canvas.drawRect(regionRect, paintStroke);
    }
  }

  int regionForRowAndColumn(int row, int column) {
    return (row * ColumnCount) + column;
  }

  int setDetectionInRegion(boolean shouldDetect, int region, int detectionMask) {
    if (shouldDetect) {
      return detectionMask | (1 << region);
    } else {
      return detectionMask & ~(1 << region);
    }
  }

  /**
   * The 0 and full-mask shortcuts agree with the bit test for regions 0 to 24; other masks fall
   * through to the test of bit region.
   */
  boolean shouldDetectInRegion(int region, int detectionMask) {
    if (detectionMask == 0) {
      return false;
    } else if (detectionMask == DEFAULT_DETECTION_MASK) {
      return true;
    } else {

      return (((detectionMask >> region) & 0x1) == 1);
    }
  }
}
