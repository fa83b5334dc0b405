/*
 * Concrete binding for the skeleton loader item, whose only bound view is the SkeletonLoader at
 * the root of the layout. setItem and invalidateAll set dirty bits under the object's lock and
 * request a rebind. executeBindings then reads the item's type and itemsCount and applies both
 * through SkeletonLoaderContainerBindingAdapter, itemsCount first and then type.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databinding.loading.SkeletonLoaderContainerBindingAdapter;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.SkeletonLoaderItem;
import com.quarolor.android.safe.loading.SkeletonLoader;
import com.quarolor.android.safe.loading.SkeletonType;

public class SafeDatabindingItemSkeletonLoaderBindingImpl extends SafeDatabindingItemSkeletonLoaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public SafeDatabindingItemSkeletonLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is mapped, and index 0 is the loader, which is also the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SafeDatabindingItemSkeletonLoaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SkeletonLoader) bindings[0]
    );
    this.skeletonLoader.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so the first pass applies values even without an item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with 0x2, which still passes the 0x3 mask.
      mDirtyFlags = 0x2L;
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
    // Only the item id is handled. Any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((SkeletonLoaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SkeletonLoaderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared together under the lock, so a setItem during the pass triggers a
    // further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SkeletonLoaderItem item = mItem;

    // With a null item the count stays 0 and the type stays null, and the adapter receives exactly
    // these values.
    int itemItemsCount = 0;
    SkeletonType itemType = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.type
          itemType = item.getType();
          // read item.itemsCount
          itemItemsCount = item.getItemsCount();
        }
    }
    // Any of 0x1, 0x2 or 0x3 passes this mask. With 0, the loader is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {

      SkeletonLoaderContainerBindingAdapter.setItemsCount(this.skeletonLoader, itemItemsCount);
      SkeletonLoaderContainerBindingAdapter.setType(this.skeletonLoader, itemType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
