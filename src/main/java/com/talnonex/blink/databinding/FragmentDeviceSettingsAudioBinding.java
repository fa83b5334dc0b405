/*
 * Abstract data-binding class for the device audio settings screen. It holds the root container,
 * three slider cells, a swipe-refresh layout and the toolbar, plus one bindable view model. The
 * concrete subclass implements setViewModel and binds view-model values to these views. The static
 * inflate and bind methods obtain instances through ViewDataBinding with the
 * fragment_device_settings_audio layout and, unless a component is passed, the default binding
 * component.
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
import com.talnonex.blink.device.setting.DeviceSettingsAudioViewModel;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsAudioBinding extends ViewDataBinding {
  @NonNull
  public final SafeLinearLayout deviceSettingsAudioRoot;

  @NonNull
  public final SliderCell dingToneVolumeCell;

  @NonNull
  public final SliderCell miniChimeVolumeCell;

  @NonNull
  public final SliderCell speakerVolumeCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Read by the subclass when bindings execute. It is null until setViewModel is called, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected DeviceSettingsAudioViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are already resolved from the inflated layout.
   */
  protected FragmentDeviceSettingsAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SafeLinearLayout deviceSettingsAudioRoot,
      SliderCell dingToneVolumeCell, SliderCell miniChimeVolumeCell, SliderCell speakerVolumeCell,
      SwipeRefreshLayout swipeRefresh, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSettingsAudioRoot = deviceSettingsAudioRoot;
    this.dingToneVolumeCell = dingToneVolumeCell;
    this.miniChimeVolumeCell = miniChimeVolumeCell;
    this.speakerVolumeCell = speakerVolumeCell;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsAudioViewModel viewModel);

  @Nullable
  public DeviceSettingsAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding. With attachToRoot
    // true, the result is also added to root.
    return ViewDataBinding.<FragmentDeviceSettingsAudioBinding>inflateInternal(inflater, R.layout.fragment_device_settings_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params come from the layout itself rather than from a
    // container.
    return ViewDataBinding.<FragmentDeviceSettingsAudioBinding>inflateInternal(inflater, R.layout.fragment_device_settings_audio, null, false, component);
  }

  public static FragmentDeviceSettingsAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingsAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentDeviceSettingsAudioBinding)bind(component, view, R.layout.fragment_device_settings_audio);
  }
}
