/*
 * Typed handle for the unmounted local storage screen. It holds four view fields, set once in the
 * constructor, and a nullable view model slot. Static inflate overloads create the layout through
 * the data binding runtime. The bind overloads attach to a view that is already inflated. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the form
 * that takes one. Subclasses must supply setViewModel, which writes mViewModel and schedules a
 * rebind; getViewModel only reads the field back.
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

public abstract class FragmentLocalStorageUnmountedBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout fragmentLocalStorageUnmounted;

  @NonNull
  public final StickyButtonModule mountStorageButton;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final DescriptionArea unmountedDescriptionArea;

  /**
   * Only a subclass's setViewModel assigns this field, so it stays null until that is called.
   */
  @Bindable
  protected SyncModuleFlowViewModel mViewModel;

  protected FragmentLocalStorageUnmountedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout fragmentLocalStorageUnmounted,
      StickyButtonModule mountStorageButton, SafeToolbar toolbar,
      DescriptionArea unmountedDescriptionArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLocalStorageUnmounted = fragmentLocalStorageUnmounted;
    this.mountStorageButton = mountStorageButton;
    this.toolbar = toolbar;
    this.unmountedDescriptionArea = unmountedDescriptionArea;
  }

  /**
   * Implementations store the model and mark the binding for a rebind. Null is accepted and clears
   * the model.
   */
  public abstract void setViewModel(@Nullable SyncModuleFlowViewModel viewModel);

  @Nullable
  public SyncModuleFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocalStorageUnmountedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one, then returns whatever
    // the four-argument form returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageUnmountedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_local_storage_unmounted into root, attaching only
    // when attachToRoot is true, and returns the binding for that layout typed as this class.
    return ViewDataBinding.<FragmentLocalStorageUnmountedBinding>inflateInternal(inflater, R.layout.fragment_local_storage_unmounted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalStorageUnmountedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageUnmountedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentLocalStorageUnmountedBinding>inflateInternal(inflater, R.layout.fragment_local_storage_unmounted, null, false, component);
  }

  public static FragmentLocalStorageUnmountedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalStorageUnmountedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for view against this layout id, and the result is cast
    // to this abstract type.
    return (FragmentLocalStorageUnmountedBinding)bind(component, view, R.layout.fragment_local_storage_unmounted);
  }
}
