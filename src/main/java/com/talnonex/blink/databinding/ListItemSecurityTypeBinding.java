/*
 * Holds the single RightIconCell of a security type option row and two bindable values: the
 * AddDeviceViewModel that holds the selected type, and the option string this row stands for. The
 * inflate and bind factories create a binding for list_item_security_type or attach one to an
 * existing view. The subclass setters store into the protected fields that the getters here
 * return.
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
import com.talnonex.blink.adddevice.AddDeviceViewModel;
import com.quarolor.android.safe.cell.RightIconCell;

public abstract class ListItemSecurityTypeBinding extends ViewDataBinding {
  @NonNull
  public final RightIconCell optionCell;

  /**
   * The row reads the current selection from this view model and reports clicks to it.
   */
  @Bindable
  protected AddDeviceViewModel mViewModel;

  /**
   * Serves both as the row's label and as the key compared with the view model's selected value to
   * decide the check mark.
   */
  @Bindable
  protected String mOption;

  protected ListItemSecurityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RightIconCell optionCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCell = optionCell;
  }

  public abstract void setViewModel(@Nullable AddDeviceViewModel viewModel);

  @Nullable
  public AddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOption(@Nullable String option);

  @Nullable
  public String getOption() {
    return mOption;
  }

  /**
   * Delegates to the four-argument overload with the library's default component.
   */
  @NonNull
  public static ListItemSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSecurityTypeBinding>inflateInternal(inflater, R.layout.list_item_security_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSecurityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row detached, for callers that add it to a
    // container later.
    return ViewDataBinding.<ListItemSecurityTypeBinding>inflateInternal(inflater, R.layout.list_item_security_type, null, false, component);
  }

  /**
   * The library bind result is cast to this type, so the view must come from
   * list_item_security_type.
   */
  public static ListItemSecurityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSecurityTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSecurityTypeBinding)bind(component, view, R.layout.list_item_security_type);
  }
}
