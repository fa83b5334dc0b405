/*
 * Turns an ImageIconCellItem into calls on one ImageIconCell view. setItem or invalidateAll sets a
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, pushes the item's properties onto the cell, then registers the item's checked
 * LiveData in local field slot 0 and copies its current value to the cell. hasPendingBindings
 * reports whether any bit is still waiting.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.cell.ImageIconCell;
import com.quarolor.android.safe.databinding.badge.BadgeBindingAdapter;
import com.quarolor.android.safe.databinding.cell.BaseImageIconCellBandingAdapter;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.ImageIconCellItem;

/**
 * Binds an ImageIconCellItem onto the cell: texts and their colours, the image, the right icons
 * with their clicks, badge, tags, check state and click. The item's checked value is observed.
 */
public class SafeDatabindingItemImageIconCellBindingImpl extends SafeDatabindingItemImageIconCellBinding {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public SafeDatabindingItemImageIconCellBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is mapped: the RightImageFlatCell, which is itself the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SafeDatabindingItemImageIconCellBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot is reserved for the item's checked LiveData.
    super(bindingComponent, root, 1
        , (ImageIconCell) bindings[0]
    );
    // Clears the tag the layout used for binding lookup so the cell's tag is free; setRootTag then
    // stores this binding on the root, where DataBindingUtil.getBinding can find it.
    this.imageIconCell.setTag(null);
    setRootTag(root);
    // Forces a first full bind even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) means everything is stale. Plain assignment drops a pending 0x1, which the
      // 0x3 mask still covers.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, from an item change or a full invalidate, counts as pending until
    // executeBindings zeroes the flags.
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
    // Only BR.item is accepted; any other id returns false.
    if (BR.item == variableId) {
      // A non-null value of another type fails this cast with ClassCastException; null passes
      // through and clears the item.
      setItem((ImageIconCellItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ImageIconCellItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // The rebind is only requested here, so the views change later when executeBindings runs.
    // Setting the same item again still marks it dirty.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a setItem that lands while binding runs sets a
    // fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageIconCellItem item = mItem;
    Context context = getRoot().getContext();
    Boolean itemCheckedValue = null;

    // Runs on an item change (0x1) or a full invalidate (0x2). With a null item nothing in here
    // runs, so the cell keeps whatever it last showed.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        ImageIconCell cell = this.imageIconCell;
        // Each Text, Color and Icon wrapper is resolved against the root's context. A null wrapper
        // sends null to the setter, so a missing sub text, for example, clears the one shown
        // before.
        cell.setText(item.getText() != null ? item.getText().getText(context) : null);
        cell.setTextColor(item.getTextColor() != null ? item.getTextColor().getColor(context) : null);
        cell.setSubText(item.getSubText() != null ? item.getSubText().getText(context) : null);
        cell.setSubTextColor(item.getSubTextColor() != null ? item.getSubTextColor().getColor(context) : null);
        cell.setBottomText(item.getBottomText() != null ? item.getBottomText().getText(context) : null);
        cell.setBottomTextColor(item.getBottomTextColor() != null ? item.getBottomTextColor().getColor(context) : null);
        cell.setValueText(item.getValueText() != null ? item.getValueText().getText(context) : null);
        cell.setValueTextColor(item.getValueTextColor() != null ? item.getValueTextColor().getColor(context) : null);
        cell.setIcon(item.getImage() != null ? item.getImage().getIcon(context) : null);
        cell.setIconTint(item.getImageTint() != null ? item.getImageTint().getColor(context) : null);
        cell.setIconSize(item.getIconSize());
        // Scale type and shape appearance are applied only when present; a null leaves the cell's
        // earlier value in place.
        if (item.getScaleType() != null) {
          cell.setImageScaleType(item.getScaleType());
        }
        if (item.getShapeAppearance() != null) {
          cell.setImageShapeAppearance(item.getShapeAppearance());
        }
        cell.setRightIcon(item.getRightIcon() != null ? item.getRightIcon().getIcon(context) : null);
        cell.setRightIconTint(item.getRightIconTint() != null ? item.getRightIconTint().getColor(context) : null);
        cell.setRightIconContentDescription(item.getRightIconContentDescription() != null ? item.getRightIconContentDescription().getText(context) : null);
        cell.setRightIconClickListener(item.getOnRightIconClick());
        cell.setAdditionalRightIcon(item.getAdditionalRightIcon() != null ? item.getAdditionalRightIcon().getIcon(context) : null);
        cell.setAdditionalRightIconTint(item.getAdditionalRightIconTint() != null ? item.getAdditionalRightIconTint().getColor(context) : null);
        cell.setAdditionalRightIconContentDescription(item.getAdditionalRightIconContentDescription() != null ? item.getAdditionalRightIconContentDescription().getText(context) : null);
        cell.setAdditionalRightIconClickListener(item.getOnAdditionalRightIconClick());
        BadgeBindingAdapter.setBadge(cell, item.getBadge());
        BaseImageIconCellBandingAdapter.setShowImageLoading(cell, item.getShowImageLoading());
        BaseImageIconCellBandingAdapter.setTags(cell, item.getTags());
        cell.setCheckable(item.getCheckable());
        cell.setCheckMode(item.getCheckMode());
        cell.setOnClickListener(item.getOnClick());
      }
    }
    // Its mask also spans 0x4 beside the two bits this class sets. Unlike the block above, it runs
    // for a null item too, so the checked state is still reset.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> itemChecked = item != null ? item.getChecked() : null;
      // Ties local field slot 0 to this LiveData in place of the old item's; a null clears the
      // slot.
      updateLiveDataRegistration(0, itemChecked);
      if (itemChecked != null) {
        itemCheckedValue = itemChecked.getValue();
      }
      // safeUnbox maps null to false, so a null item, a missing LiveData or a LiveData holding
      // null all leave the cell unchecked.
      this.imageIconCell.setChecked(ViewDataBinding.safeUnbox(itemCheckedValue));
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2. Read
   * and written under this object's lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
