/*
 * Implements the sync module tile binding by keeping a bit mask of pending work and wiring one
 * click callback onto the cell. Setting the view model or the tile stores the value, sets that
 * value's dirty bit, notifies observers and schedules a rebind. executeBindings then clears the
 * mask, and it installs the click listener only when the full-refresh bit is set. On a tap, the
 * callback reads the view model and tile current at that moment and passes the tile to onTapTile.
 * Later setter calls therefore take effect without the listener being attached again.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.apphome.ui.systems.system.SystemViewModel;
import com.talnonex.blink.generated.callback.OnClickListener;
import com.talnonex.blink.home.system.SyncModuleTile;
import com.quarolor.android.safe.cell.RightIconCell;

public class SystemFragmentSmTileV2ViewBindingImpl extends SystemFragmentSmTileV2ViewBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no extra id-mapped views, mapBindings returns just the one
    // tagged view, which the private constructor takes as bindings[0].
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback30;

  // enable state refresh
  private long mDirtyFlags = -1L;

  /**
   * The 1 asks mapBindings for a single bound view, which is the cell.
   */
  public SystemFragmentSmTileV2ViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SystemFragmentSmTileV2ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RightIconCell) bindings[0]
      );
    this.syncModuleCell.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new OnClickListener(this, 1);
    // Runs last so that the first executeBindings sees the full-refresh bit and attaches
    // mCallback30.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the mask rather than ORing into it; 0x4 marks a full refresh, while the setters
      // use 0x1 for the view model and 0x2 for the tile.
      mDirtyFlags = 0x4L;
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
    // 32 and 27 are the ids this binding maps to its view model and tile; any other id returns
    // false, which tells the caller the variable is not used here.
    if (32 == variableId) {
      setViewModel((SystemViewModel) variable);
    }
    else if (27 == variableId) {
      setTile((SyncModuleTile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SystemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setTile(@Nullable SyncModuleTile Tile) {
    this.mTile = Tile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the base, so changes made inside the view model or tile
    // never trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is cleared under the lock, so a setter that runs during this pass sets a fresh
      // bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
    com.talnonex.blink.home.system.SyncModuleTile tile = mTile;
    // Only the 0x4 bit acts here; setting the view model (0x1) or the tile (0x2) on its own
    // changes nothing visible, because the listener reads both at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.syncModuleCell.setOnClickListener(mCallback30);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
    // tile
    com.talnonex.blink.home.system.SyncModuleTile tile = mTile;
    // viewModel.onTapTile(tile)
    boolean viewModelJavaLangObjectNull = false;
    // When no view model is set, a tap does nothing; a null tile is still passed to onTapTile.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onTapTile(tile);
    }
  }
}
