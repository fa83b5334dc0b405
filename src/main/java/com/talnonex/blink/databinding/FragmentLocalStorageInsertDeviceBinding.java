/*
 * Declares a typed handle for the insert-storage screen layout. It holds the root
 * CoordinatorLayout, a troubleshooting button, a description area and a toolbar as final fields,
 * plus a bindable view-model slot. Static inflate and bind factories tie it to
 * R.layout.fragment_local_storage_insert_device. The overloads without a component supply the
 * default one and delegate to the deprecated forms, and the concrete subclass provides
 * setViewModel and the text updates.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.device.sync.SyncModuleFlowViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentLocalStorageInsertDeviceBinding extends ViewDataBinding {
  /**
   * Unlike the incompatible screen's binding, this one exposes the root layout itself as a field,
   * so callers can reach it by name as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout fragmentLocalStorageInsertDevice;

  @NonNull
  public final StickyButtonModule localStorageTroubleshootingButton;

  @NonNull
  public final DescriptionArea syncModuleInsertDescriptionArea;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this, and it is null until a model is set.
   */
  @Bindable
  protected SyncModuleFlowViewModel mViewModel;

  /**
   * The subclass passes 0 for the local field count because it observes no fields.
   */
  protected FragmentLocalStorageInsertDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout fragmentLocalStorageInsertDevice,
      StickyButtonModule localStorageTroubleshootingButton,
      DescriptionArea syncModuleInsertDescriptionArea, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLocalStorageInsertDevice = fragmentLocalStorageInsertDevice;
    this.localStorageTroubleshootingButton = localStorageTroubleshootingButton;
    this.syncModuleInsertDescriptionArea = syncModuleInsertDescriptionArea;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SyncModuleFlowViewModel viewModel);

  @Nullable
  public SyncModuleFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocalStorageInsertDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageInsertDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentLocalStorageInsertDeviceBinding>inflateInternal(inflater, R.layout.fragment_local_storage_insert_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalStorageInsertDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageInsertDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<FragmentLocalStorageInsertDeviceBinding>inflateInternal(inflater, R.layout.fragment_local_storage_insert_device, null, false, component);
  }

  public static FragmentLocalStorageInsertDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalStorageInsertDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view, and the
    // result is cast to this type.
    return (FragmentLocalStorageInsertDeviceBinding)bind(component, view, R.layout.fragment_local_storage_insert_device);
  }
}
