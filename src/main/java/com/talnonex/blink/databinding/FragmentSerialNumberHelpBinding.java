/*
 * Declares the data-binding holder for the serial-number-help layout: three resolved views plus
 * two bindable variables, an item binding for the option rows and a view model. The setters are
 * abstract; the subclass records the values in mOptionsBinding and mViewModel and schedules a
 * rebind, while the getters here only read those fields. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id. They use the default
 * binding component unless a component is passed to one of the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel;
import com.talnonex.blink.device.onboard.serial.DeviceQrOption;
import com.quarolor.android.safe.area.DescriptionArea;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class FragmentSerialNumberHelpBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final DescriptionArea whichDeviceHeader;

  /**
   * Chooses the item layout for each DeviceQrOption row in optionsList; it is null until
   * setOptionsBinding is called.
   */
  @Bindable
  protected ItemBinding<DeviceQrOption> mOptionsBinding;

  /**
   * Supplies the options list when bindings run; it is null until setViewModel is called.
   */
  @Bindable
  protected AddDeviceOptionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch; the
   * three views arrive already resolved from the inflated layout.
   */
  protected FragmentSerialNumberHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView optionsList, DescriptionArea whichDeviceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optionsList = optionsList;
    this.whichDeviceHeader = whichDeviceHeader;
  }

  public abstract void setOptionsBinding(@Nullable ItemBinding<DeviceQrOption> optionsBinding);

  @Nullable
  public ItemBinding<DeviceQrOption> getOptionsBinding() {
    return mOptionsBinding;
  }

  public abstract void setViewModel(@Nullable AddDeviceOptionsViewModel viewModel);

  @Nullable
  public AddDeviceOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSerialNumberHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSerialNumberHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding registered for that
    // id, typed here as this class.
    return ViewDataBinding.<FragmentSerialNumberHelpBinding>inflateInternal(inflater, R.layout.fragment_serial_number_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSerialNumberHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSerialNumberHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSerialNumberHelpBinding>inflateInternal(inflater, R.layout.fragment_serial_number_help, null, false, component);
  }

  public static FragmentSerialNumberHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSerialNumberHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (FragmentSerialNumberHelpBinding)bind(component, view, R.layout.fragment_serial_number_help);
  }
}
