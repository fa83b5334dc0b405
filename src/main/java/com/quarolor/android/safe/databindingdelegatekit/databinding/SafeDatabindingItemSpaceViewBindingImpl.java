/*
 * Concrete binding for a layout whose root is a Space view. It stores the item for getItem, but
 * executeBindings reads no item property. Each pass therefore only clears the dirty flags, and the
 * view itself is never changed.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.BR;

public class SafeDatabindingItemSpaceViewBindingImpl extends SafeDatabindingItemSpaceViewBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.Space mboundView0;

  public SafeDatabindingItemSpaceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SafeDatabindingItemSpaceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A count of 0 means no observable fields are registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (android.widget.Space) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Marks the initial pass as pending; that pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Flag 0x2 only makes hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    if (BR.item == variableId)
    {
      setItem((com.quarolor.android.safe.databindingdelegatekit.SpaceItem) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.SpaceItem Item)
  {
    // Only the field is set. No flag is raised and no rebind is requested, so hasPendingBindings
    // is unaffected by this call.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Clearing under the lock is all a pass does, since no view property depends on the item.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
