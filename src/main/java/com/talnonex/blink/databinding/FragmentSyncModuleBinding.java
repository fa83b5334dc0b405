/*
 * Declares the data-binding holder for the sync-module layout, with nine view fields and one
 * bindable view-model variable. The static inflate and bind overloads supply the default binding
 * component when none is given and delegate to ViewDataBinding with this layout's id, so the
 * library chooses the concrete subclass. That subclass fills the view fields through the protected
 * constructor and implements setViewModel, while this class keeps the current model in mViewModel
 * for getViewModel to return.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.device.sync.SyncModuleViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

/**
 * Abstract because setViewModel and the view wiring are supplied by a concrete subclass.
 */
@SuppressWarnings("all")
public abstract class FragmentSyncModuleBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell changeWifiCell;

  @NonNull
  public final IconValueCell deleteSyncModuleCell;

  /**
   * A plain platform Space, kept apart from the delete cell it sits beside so that it can be
   * changed separately.
   */
  @NonNull
  public final Space deleteSyncModuleSpace;

  @NonNull
  public final IconValueCell firmwareVersionCell;

  @NonNull
  public final IconValueCell getHelpCell;

  @NonNull
  public final IconValueCell localStorageCell;

  @NonNull
  public final HeaderView otherOptionsHeader;

  @NonNull
  public final DescriptionArea syncModuleDescriptionArea;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Marked bindable so that changes to it can be reported by property id. It is protected so that
   * the subclass's setViewModel can assign it.
   */
  @Bindable
  protected SyncModuleViewModel mViewModel;

  /**
   * The view arguments must come in the same order as the fields are assigned below.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentSyncModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconValueCell changeWifiCell, IconValueCell deleteSyncModuleCell, Space deleteSyncModuleSpace,
      IconValueCell firmwareVersionCell, IconValueCell getHelpCell, IconValueCell localStorageCell,
      HeaderView otherOptionsHeader, DescriptionArea syncModuleDescriptionArea,
      SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeWifiCell = changeWifiCell;
    this.deleteSyncModuleCell = deleteSyncModuleCell;
    this.deleteSyncModuleSpace = deleteSyncModuleSpace;
    this.firmwareVersionCell = firmwareVersionCell;
    this.getHelpCell = getHelpCell;
    this.localStorageCell = localStorageCell;
    this.otherOptionsHeader = otherOptionsHeader;
    this.syncModuleDescriptionArea = syncModuleDescriptionArea;
    this.toolbar = toolbar;
  }

  /**
   * The implementation belongs to the subclass; this class only declares that a null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SyncModuleViewModel viewModel);

  @Nullable
  public SyncModuleViewModel getViewModel() {
    // Returns null until a model has been set, and afterwards returns whatever was last set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSyncModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding happen in one call, with attachToRoot passed straight through.
    return ViewDataBinding.<FragmentSyncModuleBinding>inflateInternal(inflater, R.layout.fragment_sync_module, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSyncModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false gives a detached root.
    return ViewDataBinding.<FragmentSyncModuleBinding>inflateInternal(inflater, R.layout.fragment_sync_module, null, false, bindingComponent);
  }

  public static FragmentSyncModuleBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncModuleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind picks the binding class by layout id, so this cast fails if the view came from
    // a different layout.
    return (FragmentSyncModuleBinding)bind(bindingComponent, view, R.layout.fragment_sync_module);
  }
}
