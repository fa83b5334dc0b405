/*
 * Abstract data-binding class for the fragment_local_storage_cam2sm layout, holding final
 * references to its header, description area, device list, toolbar and twizzlerContainer. It adds
 * two bindable inputs, a view model and an ItemBinding for Camera items, whose setters a concrete
 * subclass implements. The static inflate and bind factories pass this layout's ID to
 * ViewDataBinding, which builds that subclass.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.device.sync.SyncModuleFlowViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class FragmentLocalStorageCam2smBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView devicesHeader;

  @NonNull
  public final DescriptionArea localClipStorageDescriptionArea;

  @NonNull
  public final RecyclerView localClipStorageDevicesList;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final FrameLayout twizzlerContainer;

  @Bindable
  protected SyncModuleFlowViewModel mViewModel;

  /**
   * Item-to-layout mapping for Camera entries from the binding collection adapter library; null
   * until setLocalStorageCameraBinding runs, and the getter returns whatever was last set.
   */
  @Bindable
  protected ItemBinding<Camera> mLocalStorageCameraBinding;

  /**
   * Called by the concrete subclass with the views it found, in this parameter order;
   * _localFieldCount reserves observer slots in the base class.
   */
  protected FragmentLocalStorageCam2smBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView devicesHeader,
      DescriptionArea localClipStorageDescriptionArea, RecyclerView localClipStorageDevicesList,
      SafeToolbar toolbar, FrameLayout twizzlerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesHeader = devicesHeader;
    this.localClipStorageDescriptionArea = localClipStorageDescriptionArea;
    this.localClipStorageDevicesList = localClipStorageDevicesList;
    this.toolbar = toolbar;
    this.twizzlerContainer = twizzlerContainer;
  }

  /**
   * Abstract; the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable SyncModuleFlowViewModel viewModel);

  @Nullable
  public SyncModuleFlowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLocalStorageCameraBinding(
      @Nullable ItemBinding<Camera> localStorageCameraBinding);

  @Nullable
  public ItemBinding<Camera> getLocalStorageCameraBinding() {
    return mLocalStorageCameraBinding;
  }

  @NonNull
  public static FragmentLocalStorageCam2smBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageCam2smBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalStorageCam2smBinding>inflateInternal(inflater, R.layout.fragment_local_storage_cam2sm, null, false, component);
  }

  @NonNull
  public static FragmentLocalStorageCam2smBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageCam2smBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalStorageCam2smBinding>inflateInternal(inflater, R.layout.fragment_local_storage_cam2sm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalStorageCam2smBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageCam2smBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an existing fragment_local_storage_cam2sm inflation; its views
    // are mapped, not re-inflated.
    return (FragmentLocalStorageCam2smBinding)bind(component, view, R.layout.fragment_local_storage_cam2sm);
  }
}
