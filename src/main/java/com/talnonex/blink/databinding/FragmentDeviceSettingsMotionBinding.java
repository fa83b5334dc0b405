/*
 * Declares the binding for the motion device-settings screen. It holds the layout's root, toggle,
 * slider and icon-value cells, swipe-refresh container and toolbar as final fields, plus a
 * DeviceSettingsMotionViewModel in a bindable field. Concrete subclasses implement setViewModel
 * and the rebinding; this class only supplies the constructor and static entry points. Every
 * inflate and bind overload ends in the ViewDataBinding base, either with a passed component or
 * with the default component from DataBindingUtil.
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
import com.talnonex.blink.device.setting.DeviceSettingsMotionViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsMotionBinding extends ViewDataBinding {
  @NonNull
  public final SafeLinearLayout deviceSettingsMotionRoot;

  @NonNull
  public final ToggleCell earlyNotificationCell;

  @NonNull
  public final ToggleCell motionDetectionCell;

  @NonNull
  public final IconValueCell motionDetectionTypesCell;

  @NonNull
  public final SliderCell motionSensitivityCell;

  @NonNull
  public final IconValueCell motionZonesCell;

  @NonNull
  public final SliderCell retriggerTimeCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is supplied.
   */
  @Bindable
  protected DeviceSettingsMotionViewModel mViewModel;

  protected FragmentDeviceSettingsMotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SafeLinearLayout deviceSettingsMotionRoot,
      ToggleCell earlyNotificationCell, ToggleCell motionDetectionCell,
      IconValueCell motionDetectionTypesCell, SliderCell motionSensitivityCell,
      IconValueCell motionZonesCell, SliderCell retriggerTimeCell,
      SwipeRefreshLayout swipeRefresh, SafeToolbar toolbar) {
    // _localFieldCount tells the base how many observable slots the subclass tracks; it must match
    // the slot numbers used in the subclass's change handling.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSettingsMotionRoot = deviceSettingsMotionRoot;
    this.earlyNotificationCell = earlyNotificationCell;
    this.motionDetectionCell = motionDetectionCell;
    this.motionDetectionTypesCell = motionDetectionTypesCell;
    this.motionSensitivityCell = motionSensitivityCell;
    this.motionZonesCell = motionZonesCell;
    this.retriggerTimeCell = retriggerTimeCell;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsMotionViewModel viewModel);

  @Nullable
  public DeviceSettingsMotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this behaves like the deprecated
    // overload called with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsMotionBinding>inflateInternal(inflater, R.layout.fragment_device_settings_motion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached; the caller adds it.
    return ViewDataBinding.<FragmentDeviceSettingsMotionBinding>inflateInternal(inflater, R.layout.fragment_device_settings_motion, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsMotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for this view, and the result is cast to
    // this abstract type.
    return (FragmentDeviceSettingsMotionBinding)bind(component, view, R.layout.fragment_device_settings_motion);
  }
}
