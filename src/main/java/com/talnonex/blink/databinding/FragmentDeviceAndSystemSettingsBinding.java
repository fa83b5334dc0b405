/*
 * Abstract data-binding class for the device and system settings screen. It holds final references
 * to the layout's cells, headers, systems list and toolbar, plus two bindable variables: the item
 * binding used for Network rows and the view model. The static inflate and bind methods create
 * instances through ViewDataBinding's helpers with the fragment_device_and_system_settings layout.
 * The concrete subclass supplies the setters and the work of pushing view-model values into the
 * views. The getters only return the last value those setters stored, which may be null.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.db.Network;
import com.talnonex.blink.settings.DeviceAndSystemSettingsViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class FragmentDeviceAndSystemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell autoDeleteAfterCell;

  @NonNull
  public final HeaderView cloudClipStorageHeader;

  @NonNull
  public final LinearLayout deviceAndSystemSettingsRootLayout;

  @NonNull
  public final IconValueCell deviceFirmwareUpdateCell;

  @NonNull
  public final HeaderView systemsHeader;

  @NonNull
  public final RecyclerView systemsList;

  @NonNull
  public final IconValueCell temperatureUnits;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final HeaderView unitsHeader;

  @NonNull
  public final HeaderView updatesHeader;

  /**
   * Item binding the systems list uses for each Network row. It is null until setNetworksBinding
   * is called.
   */
  @Bindable
  protected ItemBinding<Network> mNetworksBinding;

  /**
   * Source of the LiveData values read when bindings execute. It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected DeviceAndSystemSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved from the inflated hierarchy, in the order the subclass
   * passes them.
   */
  protected FragmentDeviceAndSystemSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconValueCell autoDeleteAfterCell, HeaderView cloudClipStorageHeader,
      LinearLayout deviceAndSystemSettingsRootLayout, IconValueCell deviceFirmwareUpdateCell,
      HeaderView systemsHeader, RecyclerView systemsList, IconValueCell temperatureUnits,
      SafeToolbar toolbar, HeaderView unitsHeader, HeaderView updatesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDeleteAfterCell = autoDeleteAfterCell;
    this.cloudClipStorageHeader = cloudClipStorageHeader;
    this.deviceAndSystemSettingsRootLayout = deviceAndSystemSettingsRootLayout;
    this.deviceFirmwareUpdateCell = deviceFirmwareUpdateCell;
    this.systemsHeader = systemsHeader;
    this.systemsList = systemsList;
    this.temperatureUnits = temperatureUnits;
    this.toolbar = toolbar;
    this.unitsHeader = unitsHeader;
    this.updatesHeader = updatesHeader;
  }

  public abstract void setNetworksBinding(@Nullable ItemBinding<Network> networksBinding);

  @Nullable
  public ItemBinding<Network> getNetworksBinding() {
    return mNetworksBinding;
  }

  public abstract void setViewModel(@Nullable DeviceAndSystemSettingsViewModel viewModel);

  @Nullable
  public DeviceAndSystemSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component. Passing attachToRoot true adds the
   * inflated tree to root.
   */
  @NonNull
  public static FragmentDeviceAndSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAndSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding object, which is
    // returned as this abstract type.
    return ViewDataBinding.<FragmentDeviceAndSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_and_system_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceAndSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAndSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentDeviceAndSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_and_system_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static FragmentDeviceAndSystemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAndSystemSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id to obtain the binding for the view,
    // then casts the result to this type.
    return (FragmentDeviceAndSystemSettingsBinding)bind(component, view, R.layout.fragment_device_and_system_settings);
  }
}
