/*
 * Binds a SliderCellItem to the root SliderCell in both directions. executeBindings pushes the
 * item's label, level count, max value and progress into the cell, and an inverse listener writes
 * the cell's progress back into the item's progress LiveData. All pending work is kept in the
 * mDirtyFlags bit set: 0x1 marks a progress LiveData change, 0x2 a new item, and 0x4 the initial
 * full pass. setItem, onFieldChange and invalidateAll set these bits and ask for a rebind, and
 * executeBindings reads and clears them under the instance lock.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.SliderCellItem;

public class SafeDatabindingItemSliderCellBindingImpl extends SafeDatabindingItemSliderCellBinding
{

  /**
   * Both are null because mapBindings only needs to collect the root view here; there are no
   * included layouts or extra id-bearing views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.quarolor.android.safe.cell.SliderCell mboundView0;
  // variables
  @Nullable
  private androidx.databinding.InverseBindingListener mboundView0cellSliderProgressAttrChanged = new androidx.databinding.InverseBindingListener()
  {
    // Runs when the cell reports a progress change. It reads mItem at that moment, so after a
    // later setItem it still writes to the current item. If the item or its progress LiveData is
    // null, the new progress is dropped.
    @Override
    public void onChange()
    {
      // Inverse of item.progress
      int itemProgress = mboundView0.getProgress();
      // item
      SliderCellItem item = mItem;
      // item.progress != null
      boolean itemProgressJavaLangObjectNull = false;
      // item.progress
      androidx.lifecycle.MutableLiveData<java.lang.Integer> itemProgress1 = null;
      // item != null
      boolean itemJavaLangObjectNull = false;


      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull)
      {


        itemProgress1 = item.getProgress();

        itemProgressJavaLangObjectNull = (itemProgress1) != (null);
        if (itemProgressJavaLangObjectNull)
        {




          // LiveData.setValue must be called on the main thread.
          itemProgress1.setValue(itemProgress);
        }
      }
    }
  };

  public SafeDatabindingItemSliderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
    // A count of 1 makes mapBindings return a one-slot array whose slot 0 holds the root
    // SliderCell.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SafeDatabindingItemSliderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count is 1, reserving observable slot 0, which executeBindings later uses
    // for item.progress.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (com.quarolor.android.safe.cell.SliderCell) bindings[0];
    // mapBindings has already used the view's tag to find it, so the tag is cleared afterwards.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets flag 0x4 so the first executeBindings applies every binding and attaches the inverse
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The flags are assigned rather than OR-ed. 0x4 alone passes every mask in executeBindings
      // (0x7, 0x6 and 0x4), so it forces a complete pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit means executeBindings has not yet consumed the pending changes.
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
    // Only BR.item is accepted. Any other id returns false, and a value of the wrong type throws
    // ClassCastException on the cast below.
    if (BR.item == variableId)
    {
      setItem((com.quarolor.android.safe.databindingdelegatekit.SliderCellItem) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.SliderCellItem Item)
  {
    this.mItem = Item;
    synchronized (this)
    {
      // Bit 0x2 passes both the 0x7 and 0x6 masks, so every item property is reread and the
      // progress LiveData is registered again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    // Only schedules executeBindings; the view is not updated until that pass runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slot 0 is the one registered with item.progress in executeBindings; other slots report no
    // change.
    switch (localFieldId)
    {
      case 0:
      {
        return onChangeItemProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeItemProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemProgress, int fieldId)
  {
    // Only BR._all marks progress dirty. Bit 0x1 matches the 0x7 mask but not 0x6, so only the
    // progress is re-applied and label, max and levels are left alone.
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so changes arriving during this pass
    // set new bits for the next pass.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ItemProgressSafeUnboxInt = 0;
    java.lang.CharSequence ItemTextGetTextRootGetContextJavaLangObjectNullSafeTextGetTextRootGetContext = null;
    java.lang.Integer ItemLevelsCount = null;
    int ItemMaxValue = 0;
    com.quarolor.android.safe.databinding.Text ItemText = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemProgress = null;
    com.quarolor.android.safe.databindingdelegatekit.SliderCellItem Item = mItem;
    java.lang.Integer ItemProgressValue = null;

    // Progress is reread for any of the three flags: a new item, a LiveData change or the initial
    // pass.
    if ((dirtyFlags & 0x7L) != 0)
    {


      if (Item != null)
      {
        // read item.progress
        ItemProgress = Item.getProgress();
      }
      // This runs even when ItemProgress is null, so passing null unregisters the slot and stops
      // observing a previous item's LiveData.
      updateLiveDataRegistration(0, ItemProgress);


      // A null LiveData or a null value leaves ItemProgressValue null, and safeUnbox turns it into
      // 0; for example, an empty progress LiveData shows progress 0.
      if (ItemProgress != null)
      {
        // read item.progress.getValue()
        ItemProgressValue = ItemProgress.getValue();
      }


      // read safeUnbox(item.progress.getValue())
      ItemProgressSafeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(ItemProgressValue);
    }
    // Mask 0x6 leaves out 0x1, so a progress-only change skips the label, level count and max.
    if ((dirtyFlags & 0x6L) != 0)
    {


      // With a null item, max stays 0 and text and levelsCount stay null, so the label is cleared
      // and the adapter receives a null level count.
      if (Item != null)
      {
        // read item.maxValue
        ItemMaxValue = Item.getMaxValue();
        // read item.text
        ItemText = Item.getText();
        // read item.levelsCount
        ItemLevelsCount = Item.getLevelsCount();
      }


      // read item.text != null
      boolean ItemTextJavaLangObjectNull = false;



      ItemTextJavaLangObjectNull = (ItemText) != (null);
      if (ItemTextJavaLangObjectNull)
      {




        // The Text is resolved against the root view's context; a null Text leaves the label null.
        ItemTextGetTextRootGetContextJavaLangObjectNullSafeTextGetTextRootGetContext = ItemText.getText(getRoot().getContext());
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0)
    {

      this.mboundView0.setLabel(ItemTextGetTextRootGetContextJavaLangObjectNullSafeTextGetTextRootGetContext);
      com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setSliderLevelsCount(this.mboundView0, ItemLevelsCount);
      // Within one pass, max is applied before the progress below.
      this.mboundView0.setMax(ItemMaxValue);
    }
    if ((dirtyFlags & 0x7L) != 0)
    {

      com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setSliderProgress(this.mboundView0, ItemProgressSafeUnboxInt);
    }
    if ((dirtyFlags & 0x4L) != 0)
    {

      // The listener is attached only on the 0x4 pass. Later setItem calls keep the same listener,
      // which reads mItem when it fires.
      com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setListener(this.mboundView0, null, null, null, mboundView0cellSliderProgressAttrChanged);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.progress
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
