/*
 * Declares a typed handle for the incompatible-storage screen layout: three view fields and a
 * bindable view-model slot. Static factories either inflate
 * R.layout.fragment_local_storage_incompatible or attach to a view already inflated from it. The
 * short overloads fill in the default binding component and delegate to the deprecated ones, which
 * pass the layout id to the ViewDataBinding helpers. The concrete subclass supplies setViewModel
 * and the text updates.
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
import com.talnonex.blink.device.sync.SyncModuleFlowViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentLocalStorageIncompatibleBinding extends ViewDataBinding {
  @NonNull
  public final StickyButtonModule incompatibleButton;

  @NonNull
  public final DescriptionArea incompatibleDescriptionArea;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * model is set, and the subclass then falls back to the USB wording.
   */
  @Bindable
  protected SyncModuleFlowViewModel mViewModel;

  /**
   * The view fields are final and set once here from views the subclass has already located, so
   * they cannot be swapped after construction.
   */
  protected FragmentLocalStorageIncompatibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StickyButtonModule incompatibleButton,
      DescriptionArea incompatibleDescriptionArea, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incompatibleButton = incompatibleButton;
    this.incompatibleDescriptionArea = incompatibleDescriptionArea;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SyncModuleFlowViewModel viewModel);

  @Nullable
  public SyncModuleFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocalStorageIncompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageIncompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root, if given, only supplies layout parameters. With true, the
    // inflated tree is added to it.
    return ViewDataBinding.<FragmentLocalStorageIncompatibleBinding>inflateInternal(inflater, R.layout.fragment_local_storage_incompatible, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalStorageIncompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageIncompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is detached and the caller must add the root view
    // to a container itself.
    return ViewDataBinding.<FragmentLocalStorageIncompatibleBinding>inflateInternal(inflater, R.layout.fragment_local_storage_incompatible, null, false, component);
  }

  public static FragmentLocalStorageIncompatibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalStorageIncompatibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view, and the
    // result is cast to this type.
    return (FragmentLocalStorageIncompatibleBinding)bind(component, view, R.layout.fragment_local_storage_incompatible);
  }
}
