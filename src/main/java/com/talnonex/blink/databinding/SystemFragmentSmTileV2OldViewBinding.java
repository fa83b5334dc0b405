/*
 * Data-binding base for the system_fragment_sm_tile_v2_old_view layout. It holds four views taken
 * from the inflated layout and two bindable variables, a SystemViewModel and a SyncModuleTile.
 * Each static inflate and bind factory passes this layout's id to ViewDataBinding, which returns
 * the concrete subclass that implements the abstract setters. Callers create the binding first and
 * then set the view model and tile on it. The getters only return whatever the setters last
 * stored.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.systems.system.SystemViewModel;
import com.talnonex.blink.home.system.SyncModuleTile;

public abstract class SystemFragmentSmTileV2OldViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeScreenSyncModuleRootLayout;

  @NonNull
  public final ImageView syncModuleCaret;

  @NonNull
  public final ImageView syncModuleIcon;

  @NonNull
  public final ConstraintLayout syncModuleSection;

  /**
   * Written by the subclass's setViewModel and read by the subclass's click callback at tap time;
   * null until a view model is set.
   */
  @Bindable
  protected SystemViewModel mViewModel;

  /**
   * Written by setTile; the click callback passes it on exactly as stored, so it may be null.
   */
  @Bindable
  protected SyncModuleTile mTile;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change callbacks;
   * the view arguments arrive already found in the inflated layout.
   */
  protected SystemFragmentSmTileV2OldViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout homeScreenSyncModuleRootLayout, ImageView syncModuleCaret,
      ImageView syncModuleIcon, ConstraintLayout syncModuleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScreenSyncModuleRootLayout = homeScreenSyncModuleRootLayout;
    this.syncModuleCaret = syncModuleCaret;
    this.syncModuleIcon = syncModuleIcon;
    this.syncModuleSection = syncModuleSection;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so a subclass must
   * do all three, not only the assignment.
   */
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

  @NonNull
  public static SystemFragmentSmTileV2OldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload below does the real
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentSmTileV2OldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding subclass to build; whether the root is
    // added to the parent depends on attachToRoot.
    return ViewDataBinding.<SystemFragmentSmTileV2OldViewBinding>inflateInternal(inflater, R.layout.system_fragment_sm_tile_v2_old_view, root, attachToRoot, component);
  }

  @NonNull
  public static SystemFragmentSmTileV2OldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentSmTileV2OldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent, and its root
    // layout attributes get no parent to resolve against.
    return ViewDataBinding.<SystemFragmentSmTileV2OldViewBinding>inflateInternal(inflater, R.layout.system_fragment_sm_tile_v2_old_view, null, false, component);
  }

  public static SystemFragmentSmTileV2OldViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemFragmentSmTileV2OldViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this exact layout; ViewDataBinding picks the
    // subclass from the layout id.
    return (SystemFragmentSmTileV2OldViewBinding)bind(component, view, R.layout.system_fragment_sm_tile_v2_old_view);
  }
}
