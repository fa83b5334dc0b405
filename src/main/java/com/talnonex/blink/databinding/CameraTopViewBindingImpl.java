/*
 * Concrete binding for camera_top_view. It locates ten views in one pass, casts them into the base
 * constructor, and tracks a single dirty-flag word. invalidateAll sets that word and requests a
 * rebind. executeBindings only clears it, because no expressions or variables drive any view.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class CameraTopViewBindingImpl extends CameraTopViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array. Slot 0 is kept for the root view,
    // which is why mapBindings is given a size of 10: nine entries plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.doorbell_button_top_line, 1);
    sViewsWithIds.put(R.id.status_label, 2);
    sViewsWithIds.put(R.id.storm_low_battery, 3);
    sViewsWithIds.put(R.id.battery_state_image_view, 4);
    sViewsWithIds.put(R.id.snooze_view, 5);
    sViewsWithIds.put(R.id.running_view, 6);
    sViewsWithIds.put(R.id.running, 7);
    sViewsWithIds.put(R.id.enable_progress, 8);
    sViewsWithIds.put(R.id.settings_icon, 9);
  }

  public CameraTopViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy once and fills the slots from this map, so the private
    // constructor can cast the views instead of searching again.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CameraTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken from slots set by the static map, not by argument order. For example,
    // battery_state_image_view was put at 4, so bindings[4] becomes batteryStateImageView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (View) bindings[1]
        , (ContentLoadingProgressBar) bindings[8]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    // Clears the tag that mapBindings read from the root. setRootTag then records this binding on
    // the root, and invalidateAll queues the first pass.
    this.statusBar1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is written under the same lock that executeBindings and hasPendingBindings use,
      // so all three see a consistent value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass; there are no view values to compute.
      mDirtyFlags = 0;
    }
  }

  /**
   * The field initializer runs after the super call. invalidateAll then replaces this all-ones
   * value with 1 before construction ends.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
