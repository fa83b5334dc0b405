/*
 * Declares typed handles for the views of the fragment_sync_module_help layout, together with
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete binding that this
 * returns fills the handles through the protected constructor. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), and the ones that take an explicit
 * component are deprecated.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentSyncModuleHelpBinding extends ViewDataBinding {
  /**
   * Each handle is final and assigned once in the constructor from the views the subclass found in
   * the inflated layout.
   */
  public final IconValueCell checkInternetCell;

  public final IconValueCell checkPowerCell;

  public final IconValueCell contactCustomerSupportCell;

  public final IconValueCell hasWifiChangedCell;

  public final IconValueCell learnAboutSyncModuleCell;

  public final HeaderView otherOptionsHeader;

  public final HeaderView recommendationsHeader;

  public final IconValueCell routerDistanceCell;

  public final DescriptionArea syncModuleHelpDescriptionArea;

  public final SafeToolbar toolbar;

  protected FragmentSyncModuleHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconValueCell checkInternetCell, IconValueCell checkPowerCell,
      IconValueCell contactCustomerSupportCell, IconValueCell hasWifiChangedCell,
      IconValueCell learnAboutSyncModuleCell, HeaderView otherOptionsHeader,
      HeaderView recommendationsHeader, IconValueCell routerDistanceCell,
      DescriptionArea syncModuleHelpDescriptionArea, SafeToolbar toolbar) {
    // _localFieldCount tells the base class how many observed fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInternetCell = checkInternetCell;
    this.checkPowerCell = checkPowerCell;
    this.contactCustomerSupportCell = contactCustomerSupportCell;
    this.hasWifiChangedCell = hasWifiChangedCell;
    this.learnAboutSyncModuleCell = learnAboutSyncModuleCell;
    this.otherOptionsHeader = otherOptionsHeader;
    this.recommendationsHeader = recommendationsHeader;
    this.routerDistanceCell = routerDistanceCell;
    this.syncModuleHelpDescriptionArea = syncModuleHelpDescriptionArea;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSyncModuleHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncModuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on inflateInternal producing a binding of this type for the
    // fragment_sync_module_help layout.
    return (FragmentSyncModuleHelpBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_sync_module_help, null, false, component);
  }

  @NonNull
  public static FragmentSyncModuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null and is only used when it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncModuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root is consulted
    // for the inflation but not changed.
    return (FragmentSyncModuleHelpBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_sync_module_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncModuleHelpBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncModuleHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the view is bound as this layout.
    return (FragmentSyncModuleHelpBinding)bind(component, view, R.layout.fragment_sync_module_help);
  }
}
