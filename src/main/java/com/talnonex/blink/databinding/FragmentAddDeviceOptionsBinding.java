/*
 * Declares the binding for the add-device options screen. It exposes the options list, the terms
 * divider and the terms text, plus two bindable variables: the AddDeviceOptionsViewModel and the
 * ItemBinding that chooses how each DeviceOnboardingCategory item is shown. The static inflate and
 * bind methods create an instance for the fragment_add_device_options layout. Overloads without a
 * component use DataBindingUtil's default component, while the deprecated ones pass a
 * caller-supplied one through to ViewDataBinding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel;
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class FragmentAddDeviceOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final TextView termsTextView;

  /**
   * Bindable fields are read by getViewModel and getOptionsBinding. Subclasses write them through
   * the abstract setters, which are also responsible for scheduling a rebind.
   */
  @Bindable
  protected AddDeviceOptionsViewModel mViewModel;

  @Bindable
  protected ItemBinding<DeviceOnboardingCategory> mOptionsBinding;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass may register.
   */
  protected FragmentAddDeviceOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionsList, View termsDivider, TextView termsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
    this.termsDivider = termsDivider;
    this.termsTextView = termsTextView;
  }

  public abstract void setViewModel(@Nullable AddDeviceOptionsViewModel viewModel);

  @Nullable
  public AddDeviceOptionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOptionsBinding(
      @Nullable ItemBinding<DeviceOnboardingCategory> optionsBinding);

  @Nullable
  public ItemBinding<DeviceOnboardingCategory> getOptionsBinding() {
    return mOptionsBinding;
  }

  @NonNull
  public static FragmentAddDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_device_options and returns the matching binding,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddDeviceOptionsBinding>inflateInternal(inflater, R.layout.fragment_add_device_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<FragmentAddDeviceOptionsBinding>inflateInternal(inflater, R.layout.fragment_add_device_options, null, false, component);
  }

  @NonNull
  public static FragmentAddDeviceOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_device_options; bind is given that
    // layout id to create the matching binding.
    return (FragmentAddDeviceOptionsBinding)bind(component, view, R.layout.fragment_add_device_options);
  }
}
