/*
 * Declares the data-binding class for the device settings help screen: public references to its
 * toolbar, its root and five cells, plus a view model slot marked @Bindable. The class is
 * abstract; a subclass sets the view model and keeps the views up to date. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding and return what it builds, typed as this
 * class.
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
import com.talnonex.blink.device.setting.DeviceSettingsHelpViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsHelpBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell contactSupportCell;

  @NonNull
  public final SafeLinearLayout deviceSettingsHelpRoot;

  @NonNull
  public final IconValueCell learnAboutFloodlightMountCell;

  @NonNull
  public final IconValueCell learnAboutPanTiltMountCell;

  @NonNull
  public final IconValueCell learnAboutSolarMountCell;

  @NonNull
  public final IconValueCell learnMoreAboutDeviceCell;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Written by setViewModel in the subclass and read by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected DeviceSettingsHelpViewModel mViewModel;

  /**
   * Receives views the caller has already found. The local field count tells the base class how
   * many observable values it tracks.
   */
  protected FragmentDeviceSettingsHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconValueCell contactSupportCell,
      SafeLinearLayout deviceSettingsHelpRoot, IconValueCell learnAboutFloodlightMountCell,
      IconValueCell learnAboutPanTiltMountCell, IconValueCell learnAboutSolarMountCell,
      IconValueCell learnMoreAboutDeviceCell, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupportCell = contactSupportCell;
    this.deviceSettingsHelpRoot = deviceSettingsHelpRoot;
    this.learnAboutFloodlightMountCell = learnAboutFloodlightMountCell;
    this.learnAboutPanTiltMountCell = learnAboutPanTiltMountCell;
    this.learnAboutSolarMountCell = learnAboutSolarMountCell;
    this.learnMoreAboutDeviceCell = learnMoreAboutDeviceCell;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsHelpViewModel viewModel);

  @Nullable
  public DeviceSettingsHelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom binding component
    // avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_device_settings_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<FragmentDeviceSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_device_settings_help, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (FragmentDeviceSettingsHelpBinding)bind(component, view, R.layout.fragment_device_settings_help);
  }
}
