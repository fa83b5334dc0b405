/*
 * Declares the typed view fields and the view model holder for the floodlight mount settings
 * layout, together with static factories that inflate or bind that layout. The constructor only
 * stores the views it is given, already located and cast, and setViewModel is left to a subclass.
 * Each factory overload without a component argument delegates to its counterpart using
 * DataBindingUtil's default component. The counterparts pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnonex.blink.R;
import com.talnonex.blink.device.setting.DeviceSettingsFloodlightMountViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.RightIconCell;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsFloodlightMountBinding extends ViewDataBinding {
  @NonNull
  public final RightIconCell batteryLevelCell;

  @NonNull
  public final ToggleCell daylightModeCell;

  @NonNull
  public final SliderCell daylightSensitivityCell;

  @NonNull
  public final SafeLinearLayout deviceSettingsFloodlightMountRoot;

  @NonNull
  public final IconValueCell firmwareCell;

  @NonNull
  public final SliderCell lightBrightnessCell;

  @NonNull
  public final ToggleCell motionActivationCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IconValueCell timeoutAfterMotionActivationCell;

  @NonNull
  public final SafeToolbar toolbar;

  @Bindable
  protected DeviceSettingsFloodlightMountViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * use; the ten views arrive already located and cast.
   */
  protected FragmentDeviceSettingsFloodlightMountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RightIconCell batteryLevelCell, ToggleCell daylightModeCell,
      SliderCell daylightSensitivityCell, SafeLinearLayout deviceSettingsFloodlightMountRoot,
      IconValueCell firmwareCell, SliderCell lightBrightnessCell, ToggleCell motionActivationCell,
      SwipeRefreshLayout swipeRefresh, IconValueCell timeoutAfterMotionActivationCell,
      SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLevelCell = batteryLevelCell;
    this.daylightModeCell = daylightModeCell;
    this.daylightSensitivityCell = daylightSensitivityCell;
    this.deviceSettingsFloodlightMountRoot = deviceSettingsFloodlightMountRoot;
    this.firmwareCell = firmwareCell;
    this.lightBrightnessCell = lightBrightnessCell;
    this.motionActivationCell = motionActivationCell;
    this.swipeRefresh = swipeRefresh;
    this.timeoutAfterMotionActivationCell = timeoutAfterMotionActivationCell;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(
      @Nullable DeviceSettingsFloodlightMountViewModel viewModel);

  @Nullable
  public DeviceSettingsFloodlightMountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsFloodlightMountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The nullable root lets the inflater take layout params from a parent, and attachToRoot
    // decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object; it should be a
   * DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsFloodlightMountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsFloodlightMountBinding>inflateInternal(inflater, R.layout.fragment_device_settings_floodlight_mount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsFloodlightMountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, using the given binding component passed as an Object; it should
   * be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsFloodlightMountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container until it is added somewhere.
    return ViewDataBinding.<FragmentDeviceSettingsFloodlightMountBinding>inflateInternal(inflater, R.layout.fragment_device_settings_floodlight_mount, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsFloodlightMountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object; it should be a
   * DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsFloodlightMountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for this layout id over the existing view hierarchy; the cast
    // narrows the general result to this type.
    return (FragmentDeviceSettingsFloodlightMountBinding)bind(component, view, R.layout.fragment_device_settings_floodlight_mount);
  }
}
