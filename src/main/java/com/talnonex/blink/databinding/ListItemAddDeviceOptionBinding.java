/*
 * Declares the data-binding contract for the list_item_add_device_option layout: one ImageIconCell
 * view and two bindable variables, a view model and an onboarding category option. The setters are
 * abstract, so a subclass decides how a new value is stored and when the views refresh. The
 * getters here return whatever was last stored, which is null until set. The static inflate and
 * bind methods go through ViewDataBinding, which creates the concrete binding for this layout id.
 * The overloads without a component fill in DataBindingUtil's default component.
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
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory;
import com.quarolor.android.safe.cell.ImageIconCell;

public abstract class ListItemAddDeviceOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageIconCell optionCell;

  @Bindable
  protected AddDeviceOptionsViewModel mViewModel;

  @Bindable
  protected DeviceOnboardingCategory mOption;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; it is passed through unchanged.
   */
  protected ListItemAddDeviceOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageIconCell optionCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCell = optionCell;
  }

  public abstract void setViewModel(@Nullable AddDeviceOptionsViewModel viewModel);

  @Nullable
  public AddDeviceOptionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOption(@Nullable DeviceOnboardingCategory option);

  @Nullable
  public DeviceOnboardingCategory getOption() {
    return mOption;
  }

  @NonNull
  public static ListItemAddDeviceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddDeviceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, honouring root
    // and attachToRoot.
    return ViewDataBinding.<ListItemAddDeviceOptionBinding>inflateInternal(inflater, R.layout.list_item_add_device_option, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddDeviceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddDeviceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params by one.
    return ViewDataBinding.<ListItemAddDeviceOptionBinding>inflateInternal(inflater, R.layout.list_item_add_device_option, null, false, component);
  }

  @NonNull
  public static ListItemAddDeviceOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddDeviceOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout id, then narrows the result
    // to this type.
    return (ListItemAddDeviceOptionBinding)bind(component, view, R.layout.list_item_add_device_option);
  }
}
