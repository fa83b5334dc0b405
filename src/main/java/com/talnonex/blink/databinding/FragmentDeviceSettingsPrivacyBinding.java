/*
 * Declares the data-binding contract for the device privacy settings screen: typed references to
 * its cells, toolbar and swipe-to-refresh container, plus a bindable view model slot. The static
 * inflate and bind overloads all route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the privacy layout id, so the concrete object they return comes from
 * the data binding library. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel, which stores the
 * model and schedules a rebind.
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
import com.talnonex.blink.device.setting.DeviceSettingsPrivacyViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ToggleCell audioStreamingCell;

  @NonNull
  public final SafeLinearLayout deviceSettingsPrivacyRoot;

  @NonNull
  public final IconValueCell privacyZonesCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final ToggleCell videoRecordingCell;

  /**
   * Holds the model last given to setViewModel; it stays null until one is set, and the subclass
   * reads it both when binding and when copying toggle changes back.
   */
  @Bindable
  protected DeviceSettingsPrivacyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentDeviceSettingsPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleCell audioStreamingCell,
      SafeLinearLayout deviceSettingsPrivacyRoot, IconValueCell privacyZonesCell,
      SwipeRefreshLayout swipeRefresh, SafeToolbar toolbar, ToggleCell videoRecordingCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioStreamingCell = audioStreamingCell;
    this.deviceSettingsPrivacyRoot = deviceSettingsPrivacyRoot;
    this.privacyZonesCell = privacyZonesCell;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.videoRecordingCell = videoRecordingCell;
  }

  /**
   * Implementations store the model in mViewModel and mark the bindings dirty; passing null is
   * allowed and clears the bound values.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsPrivacyViewModel viewModel);

  /**
   * Returns the model stored by setViewModel, or null before any is set or after null was passed.
   */
  @Nullable
  public DeviceSettingsPrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters registered on it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentDeviceSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_device_settings_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the inflated view has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_device_settings_privacy, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the privacy layout, which the layout id argument
    // makes the library check.
    return (FragmentDeviceSettingsPrivacyBinding)bind(component, view, R.layout.fragment_device_settings_privacy);
  }
}
