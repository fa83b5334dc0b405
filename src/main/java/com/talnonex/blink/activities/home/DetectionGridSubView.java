/*
 * Draws and edits one 3×4 block of cells within a larger activity-zones grid, keeping a 12-bit
 * mask where each set bit enables detection in one cell. The block's index places it in a grid
 * five blocks wide, and onDraw uses that offset to test each cell against privacy-zone spans from
 * the shared ActivityZonesViewModel; covered cells are painted opaque, the rest clear or grey by
 * their mask bit. When zoomed out, a tap toggles the whole block between all and none. When zoomed
 * in, ACTION_DOWN records the touched cell and registers this view on the activity's scroll view,
 * and applyMotionEvent later flips that cell. Each mask change goes through setDetectionMask,
 * which redraws and reports None, Partial or All to the listener.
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
import androidx.lifecycle.ViewModelProvider;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.camera.ActivityZonesActivity;
import com.talnonex.blink.activities.camera.ActivityZonesViewModel;
import com.talnonex.blink.activities.camera.DisplayMode;
import com.talnonex.blink.activities.camera.ZoomState;
import com.talnonex.blink.privacyzones.PrivacyZone;
import com.talnonex.blink.privacyzones.PrivacyZoneSpan;
import com.talnonex.blink.utils.zoom.ZoomableActivityZonesScrollView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class DetectionGridSubView extends View {
  /**
   * Twelve one-bits (4095), one per cell of the 3×4 block; cell r = row * 4 + column maps to bit
   * r, so bit 0 is top-left and bit 11 bottom-right.
   */
  public static final int DEFAULT_DETECTION_MASK = (1 << (12)) - 1;

  public static final int ROW_COUNT = 3;
  public static final int COLUMN_COUNT = 4;
  /**
   * Number of sub views per row of the full grid; onDraw splits index by it into a block row and
   * column.
   */
  private final int COLUMN_LENGTH = 5;
  /**
   * May hold bits above 11 if set from attributes or setDetectionMask; getDetectionMask strips
   * them, isGridSelected does not.
   */
  private int detectionMask = DEFAULT_DETECTION_MASK;
  private final Paint paintStroke = new Paint();
  private final Paint paintFillWhite = new Paint();
  private final Paint paintFillPrimary = new Paint();
  private final Paint paintFillClear = new Paint();
  private final Paint paintFillPrivacyZone = new Paint();

  /**
   * Border around the whole sub view; its width is 3 when zoomed out and 6 otherwise, re-evaluated
   * on every draw.
   */
  private final Paint paintOuter = new Paint();

  /**
   * Reused for every cell in onDraw, so drawing allocates no Rect per cell.
   */
  private final Rect regionRect = new Rect();

  public interface OnChangeDetectionMaskListener {
    void didChangeDetectionMask(DetectionMaskState detectionMaskState, DetectionGridSubView detectionGridView);
  }

  public enum DetectionMaskState {
    DetectionMaskStateNone,
    DetectionMaskStatePartial,
    DetectionMaskStateAll
  }

  public OnChangeDetectionMaskListener onChangeDetectionMaskListener;
  public ZoomableActivityZonesScrollView zoomableActivityZonesScrollView = null;
  /**
   * Set by the first two constructors; onTouchEvent and applyMotionEvent reach the zoomable scroll
   * view through it.
   */
  private ActivityZonesActivity activityZonesActivity = null;
  private ActivityZonesViewModel viewModel;
  /**
   * Position of this block in the parent grid; it stays 0 with the attribute-set constructor, so
   * such a view is matched against privacy zones as the top-left block.
   */
  private int index;

  /**
   * Only this constructor sets index; it and the attribute-set constructor set viewModel, which
   * onDraw and onTouchEvent read unguarded.
   */
  public DetectionGridSubView(ActivityZonesActivity context, int index) {
    super(context);
    activityZonesActivity = context;
    this.index = index;
    viewModel = new ViewModelProvider(context).get(ActivityZonesViewModel.class);
    init(null);
  }

  public DetectionGridSubView(Context context, AttributeSet attrs) {
    super(context, attrs);
    activityZonesActivity = (ActivityZonesActivity) context;
    viewModel = new ViewModelProvider(activityZonesActivity).get(ActivityZonesViewModel.class);
    init(attrs);
  }

  public DetectionGridSubView(Context context) {
    super(context);
  }

  /**
   * The state is derived from the new value alone: 0 gives None, 4095 gives All, and 5 (cells 0
   * and 2) gives Partial. The listener is called on every call, even when the mask did not change.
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
      onChangeDetectionMaskListener.didChangeDetectionMask(detectionMaskState, this);
    }
  }

  /**
   * Keeps only the low 12 bits; for example, 0x1FFF returns 4095.
   */
  public int getDetectionMask() {
    return detectionMask & ((1 << (12)) - 1);
  }

  /**
   * Captured on a zoomed-in ACTION_DOWN and consumed later by applyMotionEvent; until then
   * currentRegion is 0 and currentdidDetect false.
   */
  boolean currentdidDetect;
  int currentRegion;

  /**
   * True for any nonzero mask, including one that only has bits above 11 set.
   */
  public boolean isGridSelected() {
    return detectionMask != 0;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!this.isEnabled()) {
      return false;
    }
    if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          if (activityZonesActivity != null && activityZonesActivity.getZoomableActivityZonesScrollView() != null) {
            // getX/getY are floats, so the fractions are exact before truncation; in a 400×300
            // view, a touch at x=250, y=160 gives row 1 (1.6), column 2 (2.5) and region 6.
            currentRegion = regionForRowAndColumn((int) ((event.getY() / this.getHeight()) * ROW_COUNT), (int) ((event.getX() / this.getWidth()) * COLUMN_COUNT));
            currentdidDetect = shouldDetectInRegion(currentRegion, detectionMask);
            // Stores this view as the scroll view's pressedDetectionSubView; applyMotionEvent
            // clears it again.
            activityZonesActivity.getZoomableActivityZonesScrollView().pressedDetectionSubView = this;
          }
          break;
      }
      return false;
    } else {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          return true;
        case MotionEvent.ACTION_UP:
          // Whole-block toggle: an empty block becomes fully selected, and any selection,
          // including a partial one, is cleared to 0.
          if (!isGridSelected()) {
            setDetectionMask(DEFAULT_DETECTION_MASK);
          } else {
            setDetectionMask(0);
          }
          return false;
      }
    }
    return false;
  }

  /**
   * Flips the cell recorded at ACTION_DOWN using the state sampled then, not re-read from the
   * current mask; it assumes activityZonesActivity is set.
   */
  public void applyMotionEvent() {
    boolean newStatus = !currentdidDetect;
    setDetectionMask(setDetectionInRegion(newStatus, currentRegion, detectionMask));
    if (activityZonesActivity.getZoomableActivityZonesScrollView() != null) {
      activityZonesActivity.getZoomableActivityZonesScrollView().pressedDetectionSubView = null;
    }
  }

  private void init(@Nullable AttributeSet set) {
    if (set != null) {
      // Reads the attribute at index 0 of the set, falling back to the full mask.
      detectionMask = set.getAttributeIntValue(0, DEFAULT_DETECTION_MASK);
    }

    paintStroke.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
    paintStroke.setStyle(Paint.Style.STROKE);
    paintStroke.setAntiAlias(true);
    paintStroke.setStrokeWidth(3);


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
    // Initial border width only; onDraw recomputes it from the zoom state on every draw.
    if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_OUT) {
      paintOuter.setStrokeWidth(3);
    } else {
      paintOuter.setStrokeWidth(6);
    }
  }

  /**
   * Inverse of regionForRowAndColumn; region 6 gives row 1 here and column 2 in columnForRegion.
   */
  int rowForRegion(int region) {
    return region / COLUMN_COUNT;
  }

  int columnForRegion(int region) {
    return region % COLUMN_COUNT;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Offset of this sub view's cells within the full detection grid
    final int index_row = index / COLUMN_LENGTH;
    final int index_column = index % COLUMN_LENGTH;
    // The block offset is in cells: index 7 gives index_row 1 and index_column 2, so left = 8 and
    // top = 3, and local cell (0,0) is grid cell (3,8).
    int left = index_column * COLUMN_COUNT;
    int top = index_row * ROW_COUNT;

    if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_OUT) {
      paintOuter.setStrokeWidth(3);
    } else {
      paintOuter.setStrokeWidth(6);
    }

    // Integer division leaves any remainder undrawn at the right and bottom; a 402 px width gives
    // 100 px cells and 2 spare pixels.
    int regionWidth = getWidth() / COLUMN_COUNT;
    int regionHeight = getHeight() / ROW_COUNT;
    List<PrivacyZone> privacyZones = viewModel.getExistingPrivacyZones();
    List<PrivacyZoneSpan> privacyZoneSpans = new ArrayList<>();
    // A null list is treated as no privacy zones.
    if (privacyZones != null) {
      privacyZoneSpans.addAll(CollectionsKt.map(privacyZones, PrivacyZone::toPrivacyZoneSpan));
    }

    for (int region = 0; region < ROW_COUNT * COLUMN_COUNT; region++) {
      final int row = rowForRegion(region);
      final int column = columnForRegion(region);
      final int realRow = row + top;
      final int realColumn = column + left;

      boolean inPrivacyZone = false;

      for (PrivacyZoneSpan span : privacyZoneSpans) {
        // Spans are inclusive ranges: leftmost 9 with 3 horizontally spanned zones covers columns
        // 9 to 11, so realColumn 10 matches if the row range matches too.
        if (span.getLeftmostZone() <= realColumn && span.getLeftmostZone() + (span.getHorizontallySpannedZones() - 1) >= realColumn &&
            span.getTopmostZone() <= realRow && span.getTopmostZone() + (span.getVerticallySpannedZones() - 1)  >= realRow  ) {
          inPrivacyZone = true;
          break;
        }

      }

      regionRect.set(column * regionWidth,
          row * regionHeight,
          (column + 1) * regionWidth,
          (row + 1) * regionHeight);

      // A privacy zone overrides the mask, so the cell is drawn opaque whatever its detection bit.
      if (inPrivacyZone) {
        canvas.drawRect(regionRect, paintFillPrivacyZone);
      } else {
        boolean shouldDetect = shouldDetectInRegion(region, detectionMask);
        if (shouldDetect) {
          canvas.drawRect(regionRect, paintFillClear);

        } else {
          canvas.drawRect(regionRect, paintFillWhite);
        }
      }

      // Cell outlines appear only when zoomed in.
      if (viewModel.getZoomState().getValue() == ZoomState.ZOOMED_IN) {
        canvas.drawRect(regionRect, paintStroke);
      }

    }

    // The outer border is suppressed in privacy-zone display mode.
    if (viewModel.getDisplayMode().getValue() != DisplayMode.PRIVACY_ZONES) {
      regionRect.set(0, 0, this.getWidth(), this.getHeight());
      canvas.drawRect(regionRect, paintOuter);
    }
  }

  int regionForRowAndColumn(int row, int column) {
    return (row * COLUMN_COUNT) + column;
  }

  // Returns a new detection mask with the updated 'shouldDetect' supplied for the given 'region'
  int setDetectionInRegion(boolean shouldDetect, int region, int detectionMask) {
    if (shouldDetect) {
      return detectionMask | (1 << region);
    } else {
      return detectionMask & ~(1 << region);
    }
  }

  /**
   * The 0 and 4095 shortcuts agree with the bit test for regions 0 to 11. A mask carrying extra
   * high bits falls through to the bit test.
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
