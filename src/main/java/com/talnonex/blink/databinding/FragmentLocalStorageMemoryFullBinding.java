/*
 * Declares a typed handle for the storage-full screen layout. It holds the root CoordinatorLayout,
 * a callout card, a description area, an eject button and a toolbar as final fields, plus a
 * bindable view-model slot. Static inflate and bind factories tie it to
 * R.layout.fragment_local_storage_memory_full; the component-free overloads supply the default
 * component before delegating to the deprecated ones. The concrete subclass implements
 * setViewModel and fills the title, subtext and button label.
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
import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentLocalStorageMemoryFullBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout fragmentLocalStorageMemoryFull;

  /**
   * Held for callers only; the subclass binds no text to the callout card.
   */
  @NonNull
  public final CalloutCard localStorageFullCalloutCard;

  @NonNull
  public final DescriptionArea localStorageFullDescriptionArea;

  /**
   * Its label is set by the subclass from the view model, unlike the button fields in the other
   * two bindings.
   */
  @NonNull
  public final StickyButtonModule localStorageSafelyEjectButton;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set.
   */
  @Bindable
  protected SyncModuleFlowViewModel mViewModel;

  /**
   * The argument order must line up with the casts in the subclass constructor, which pulls each
   * view from a different slot.
   */
  protected FragmentLocalStorageMemoryFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout fragmentLocalStorageMemoryFull,
      CalloutCard localStorageFullCalloutCard, DescriptionArea localStorageFullDescriptionArea,
      StickyButtonModule localStorageSafelyEjectButton, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLocalStorageMemoryFull = fragmentLocalStorageMemoryFull;
    this.localStorageFullCalloutCard = localStorageFullCalloutCard;
    this.localStorageFullDescriptionArea = localStorageFullDescriptionArea;
    this.localStorageSafelyEjectButton = localStorageSafelyEjectButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SyncModuleFlowViewModel viewModel);

  @Nullable
  public SyncModuleFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocalStorageMemoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageMemoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters. With true, the tree is
    // added to it.
    return ViewDataBinding.<FragmentLocalStorageMemoryFullBinding>inflateInternal(inflater, R.layout.fragment_local_storage_memory_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalStorageMemoryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalStorageMemoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflate is detached, so the caller must place getRoot in a container.
    return ViewDataBinding.<FragmentLocalStorageMemoryFullBinding>inflateInternal(inflater, R.layout.fragment_local_storage_memory_full, null, false, component);
  }

  public static FragmentLocalStorageMemoryFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalStorageMemoryFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, chosen by the layout id,
    // and casts it.
    return (FragmentLocalStorageMemoryFullBinding)bind(component, view, R.layout.fragment_local_storage_memory_full);
  }
}
