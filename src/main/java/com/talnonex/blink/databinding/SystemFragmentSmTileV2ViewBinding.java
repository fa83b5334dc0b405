/*
 * Defines the data-binding contract for the sync module tile layout. It exposes the one
 * RightIconCell in that layout and holds two bindable variables, a SystemViewModel and a
 * SyncModuleTile, whose setters a concrete subclass must supply. The inflate overloads build the
 * binding from R.layout.system_fragment_sm_tile_v2_view, and the bind overloads attach it to a
 * view that already exists. The short forms pass DataBindingUtil's default component on to the
 * longer forms. Callers set the view model and the tile after creating the binding, so that a tap
 * on the cell can reach them.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.systems.system.SystemViewModel;
import com.talnonex.blink.home.system.SyncModuleTile;
import com.quarolor.android.safe.cell.RightIconCell;

public abstract class SystemFragmentSmTileV2ViewBinding extends ViewDataBinding {
  /**
   * The layout's only bound view, fixed at construction; it cannot be replaced afterwards.
   */
  @NonNull
  public final RightIconCell syncModuleCell;

  /**
   * Read through the getter but written only by the abstract setter, whose implementation also
   * marks the binding for a rebind.
   */
  @Bindable
  protected SystemViewModel mViewModel;

  @Bindable
  protected SyncModuleTile mTile;

  protected SystemFragmentSmTileV2ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RightIconCell syncModuleCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncModuleCell = syncModuleCell;
  }

  public abstract void setViewModel(@Nullable SystemViewModel viewModel);

  @Nullable
  public SystemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTile(@Nullable SyncModuleTile tile);

  @Nullable
  public SyncModuleTile getTile() {
    return mTile;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static SystemFragmentSmTileV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentSmTileV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemFragmentSmTileV2ViewBinding>inflateInternal(inflater, R.layout.system_fragment_sm_tile_v2_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attachment, so no parent is involved.
   */
  @NonNull
  public static SystemFragmentSmTileV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentSmTileV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SystemFragmentSmTileV2ViewBinding>inflateInternal(inflater, R.layout.system_fragment_sm_tile_v2_view, null, false, component);
  }

  public static SystemFragmentSmTileV2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemFragmentSmTileV2ViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the base bind is
    // looked up by this layout id.
    return (SystemFragmentSmTileV2ViewBinding)bind(component, view, R.layout.system_fragment_sm_tile_v2_view);
  }
}
