/*
 * Concrete binding for activity_system_picker. A static table maps 24 view ids to slots 1 to 24 of
 * a 25-slot array, and mapBindings fills that array from the view tree. The private constructor
 * casts each slot and passes it to the parent in the parent's parameter order. The binding has no
 * variables, observed fields or expressions, so its one dirty flag only records whether
 * invalidateAll has run since the last execution.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class ActivitySystemPickerBindingImpl extends ActivitySystemPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes, mapBindings resolves only tagged views and the ids listed below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array. Slot 0 is the root, and the highest slot, 24, is
    // why the array size below is 25.
    sViewsWithIds.put(R.id.frame_layout, 1);
    // The toolbar id comes from com.talnonex.android.blink.R, not from this package's R.
    sViewsWithIds.put(com.talnonex.android.blink.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.system_picker, 3);
    sViewsWithIds.put(R.id.system_picker_name, 4);
    sViewsWithIds.put(R.id.chevron, 5);
    sViewsWithIds.put(R.id.networks_system_picker_view, 6);
    sViewsWithIds.put(R.id.select_a_system_textbox, 7);
    sViewsWithIds.put(R.id.system_names_list_view, 8);
    sViewsWithIds.put(R.id.manage_system_name_textview, 9);
    sViewsWithIds.put(R.id.device_list_view, 10);
    sViewsWithIds.put(R.id.scheduling_view, 11);
    sViewsWithIds.put(R.id.scheduling_switch, 12);
    sViewsWithIds.put(R.id.carrot_right, 13);
    sViewsWithIds.put(R.id.timezome_view, 14);
    sViewsWithIds.put(R.id.timezone_name_textview, 15);
    sViewsWithIds.put(R.id.carret_timezone, 16);
    sViewsWithIds.put(R.id.rename_view, 17);
    sViewsWithIds.put(R.id.delete_view, 18);
    sViewsWithIds.put(R.id.save_all_liveviews_section, 19);
    sViewsWithIds.put(R.id.save_all_liveviews_switch, 20);
    sViewsWithIds.put(R.id.save_all_liveviews_description_textview, 21);
    sViewsWithIds.put(R.id.add_extra_system_view, 22);
    sViewsWithIds.put(R.id.add_system_picker_view, 23);
    sViewsWithIds.put(R.id.add_a_system_text_view, 24);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySystemPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: the root plus 24 views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivitySystemPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots appear in the parent's alphabetical parameter order, not in numeric order. For
    // example, the first argument, addASystemTextView, is slot 24, from add_a_system_text_view,
    // and the last, toolbar, is slot 2. The 0 means no local fields are observed.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[24]
      , (android.widget.Button) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (android.widget.TextView) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (android.widget.Switch) bindings[20]
      , (android.widget.Switch) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The other views are found by id, so only the root's tag is cleared here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. There is no nested binding to invalidate.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so every change report is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, executing only clears the flag. hasPendingBindings then returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
