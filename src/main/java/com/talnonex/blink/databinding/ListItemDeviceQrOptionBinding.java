/*
 * Declares the single ImageIconCell handle and two bindable inputs for one row of a device QR
 * option list: an AddDeviceOptionsViewModel and a DeviceQrOption. It also offers static helpers to
 * inflate or bind the row's layout. A subclass supplies the cell through the constructor and
 * implements both setters, while the getters return the stored fields. Every inflate and bind path
 * goes through ViewDataBinding with the list_item_device_qr_option layout and falls back to the
 * default component.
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
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel;
import com.talnonex.blink.device.onboard.serial.DeviceQrOption;
import com.quarolor.android.safe.cell.ImageIconCell;

public abstract class ListItemDeviceQrOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageIconCell deviceQrOptionCell;

  /**
   * Receives the row's taps; the subclass passes it the current mOption.
   */
  @Bindable
  protected AddDeviceOptionsViewModel mViewModel;

  /**
   * Supplies the title, description and image values shown in the cell.
   */
  @Bindable
  protected DeviceQrOption mOption;

  protected ListItemDeviceQrOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageIconCell deviceQrOptionCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceQrOptionCell = deviceQrOptionCell;
  }

  public abstract void setViewModel(@Nullable AddDeviceOptionsViewModel viewModel);

  @Nullable
  public AddDeviceOptionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOption(@Nullable DeviceQrOption option);

  @Nullable
  public DeviceQrOption getOption() {
    return mOption;
  }

  /**
   * Adds the view to root when attachToRoot is true; otherwise root only lends layout parameters.
   */
  @NonNull
  public static ListItemDeviceQrOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceQrOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDeviceQrOptionBinding>inflateInternal(inflater, R.layout.list_item_device_qr_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the row unattached.
   */
  @NonNull
  public static ListItemDeviceQrOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceQrOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDeviceQrOptionBinding>inflateInternal(inflater, R.layout.list_item_device_qr_option, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static ListItemDeviceQrOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeviceQrOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDeviceQrOptionBinding)bind(component, view, R.layout.list_item_device_qr_option);
  }
}
