/*
 * Abstract data-binding class for the fragment_local_storage layout. It keeps final references to
 * ten views from that layout and a bindable view-model field, and a concrete subclass supplies the
 * update logic. The static inflate and bind factories all pass this layout's ID to
 * ViewDataBinding, which builds that subclass; callers then set the view model so its values reach
 * the views.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.device.sync.SyncModuleFlowViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.GraphCell;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentLocalStorageBinding extends ViewDataBinding {
  @NonNull
  public final GraphCell availableStorageCell;

  @NonNull
  public final IconValueCell cam2smLocalStorageCell;

  @NonNull
  public final IconValueCell clipBackupCell;

  @NonNull
  public final SafeLinearLayout fragmentLocalStorage;

  @NonNull
  public final DescriptionArea localStorageDescriptionArea;

  @NonNull
  public final HeaderView otherOptionsHeader;

  @NonNull
  public final IconValueCell safelyEjectCell;

  @NonNull
  public final Space safelyEjectSpace;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final FrameLayout twizzlerContainer;

  /**
   * Null until a view model is set; getViewModel returns this field as is, so it reflects the last
   * value assigned, including null.
   */
  @Bindable
  protected SyncModuleFlowViewModel mViewModel;

  /**
   * Called only by the concrete subclass, which passes the views it found in the inflated
   * hierarchy in exactly this parameter order; _localFieldCount tells the base class how many
   * observer slots to reserve.
   */
  protected FragmentLocalStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphCell availableStorageCell, IconValueCell cam2smLocalStorageCell,
      IconValueCell clipBackupCell, SafeLinearLayout fragmentLocalStorage,
      DescriptionArea localStorageDescriptionArea, HeaderView otherOptionsHeader,
      IconValueCell safelyEjectCell, Space safelyEjectSpace, SafeToolbar toolbar,
      FrameLayout twizzlerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableStorageCell = availableStorageCell;
    this.cam2smLocalStorageCell = cam2smLocalStorageCell;
    this.clipBackupCell = clipBackupCell;
    this.fragmentLocalStorage = fragmentLocalStorage;
    this.localStorageDescriptionArea = localStorageDescriptionArea;
    this.otherOptionsHeader = otherOptionsHeader;
    this.safelyEjectCell = safelyEjectCell;
    this.safelyEjectSpace = safelyEjectSpace;
    this.toolbar = toolbar;
    this.twizzlerContainer = twizzlerContainer;
  }

  /**
   * The subclass also marks a dirty flag and requests a rebind here, so writing mViewModel
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable SyncModuleFlowViewModel viewModel);

  @Nullable
  public SyncModuleFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is detached and gets
    // no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false builds the layout standalone; the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<FragmentLocalStorageBinding>inflateInternal(inflater, R.layout.fragment_local_storage, null, false, component);
  }

  @NonNull
  public static FragmentLocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalStorageBinding>inflateInternal(inflater, R.layout.fragment_local_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an existing fragment_local_storage inflation; bind maps those
    // views instead of inflating new ones.
    return (FragmentLocalStorageBinding)bind(component, view, R.layout.fragment_local_storage);
  }
}
