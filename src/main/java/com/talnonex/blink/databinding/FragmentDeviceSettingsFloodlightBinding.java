/*
 * Declares typed, non-null references to the views of the fragment_device_settings_floodlight
 * layout plus a bindable floodlight ViewModel field. The static inflate and bind methods create or
 * look up the concrete binding through ViewDataBinding, and the subclass supplies setViewModel.
 * The views are passed in once through the constructor and never reassigned.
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
import com.talnonex.blink.device.setting.DeviceSettingsFloodlightViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsFloodlightBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final SafeLinearLayout deviceSettingsFloodlightRoot;

  @NonNull
  public final ToggleCell duskToDawnCell;

  @NonNull
  public final SliderCell lightBrightnessCell;

  @NonNull
  public final ToggleCell motionActivationCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IconValueCell timeoutAfterManualActivationCell;

  @NonNull
  public final IconValueCell timeoutAfterMotionActivationCell;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Marked bindable so a change can be announced to observers of this binding; the subclass's
   * setViewModel writes it.
   */
  @Bindable
  protected DeviceSettingsFloodlightViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  protected FragmentDeviceSettingsFloodlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SafeLinearLayout deviceSettingsFloodlightRoot,
      ToggleCell duskToDawnCell, SliderCell lightBrightnessCell, ToggleCell motionActivationCell,
      SwipeRefreshLayout swipeRefresh, IconValueCell timeoutAfterManualActivationCell,
      IconValueCell timeoutAfterMotionActivationCell, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSettingsFloodlightRoot = deviceSettingsFloodlightRoot;
    this.duskToDawnCell = duskToDawnCell;
    this.lightBrightnessCell = lightBrightnessCell;
    this.motionActivationCell = motionActivationCell;
    this.swipeRefresh = swipeRefresh;
    this.timeoutAfterManualActivationCell = timeoutAfterManualActivationCell;
    this.timeoutAfterMotionActivationCell = timeoutAfterMotionActivationCell;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the ViewModel and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable DeviceSettingsFloodlightViewModel viewModel);

  @Nullable
  public DeviceSettingsFloodlightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
   * overloads, which do the actual inflation.
   */
  @NonNull
  public static FragmentDeviceSettingsFloodlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsFloodlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsFloodlightBinding>inflateInternal(inflater, R.layout.fragment_device_settings_floodlight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentDeviceSettingsFloodlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsFloodlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingsFloodlightBinding>inflateInternal(inflater, R.layout.fragment_device_settings_floodlight, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentDeviceSettingsFloodlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingsFloodlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup is tied to this layout before the result is cast to
    // this type.
    return (FragmentDeviceSettingsFloodlightBinding)bind(component, view, R.layout.fragment_device_settings_floodlight);
  }
}
