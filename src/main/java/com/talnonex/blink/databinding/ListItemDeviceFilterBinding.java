/*
 * Declares the binding for the device-filter list row, whose single bound view is an
 * IconValueCell. It holds two bindable variables, a ClipListViewModel and a DeviceFilterItem,
 * whose setters are left abstract for the implementation to wire into rebinding. The static
 * inflate and bind methods create instances for R.layout.list_item_device_filter, either through
 * the default DataBindingComponent or one passed in.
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
import com.talnonex.blink.video.clip.ClipListViewModel;
import com.talnonex.blink.video.clip.filter.DeviceFilterItem;
import com.quarolor.android.safe.cell.IconValueCell;

public abstract class ListItemDeviceFilterBinding extends ViewDataBinding {
  /**
   * The root cell of the row, supplied by the implementation constructor from the mapped bindings.
   */
  @NonNull
  public final IconValueCell deviceFilterCell;

  /**
   * Kept as a protected field so the implementation's setter can store it and its click handler
   * can read it back.
   */
  @Bindable
  protected ClipListViewModel mViewModel;

  @Bindable
  protected DeviceFilterItem mDeviceItem;

  /**
   * Passes the local field count through so the base class can size its observer slots.
   */
  protected ListItemDeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconValueCell deviceFilterCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceFilterCell = deviceFilterCell;
  }

  public abstract void setViewModel(@Nullable ClipListViewModel viewModel);

  @Nullable
  public ClipListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDeviceItem(@Nullable DeviceFilterItem deviceItem);

  @Nullable
  public DeviceFilterItem getDeviceItem() {
    return mDeviceItem;
  }

  @NonNull
  public static ListItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root is used only for layout parameters.
    return ViewDataBinding.<ListItemDeviceFilterBinding>inflateInternal(inflater, R.layout.list_item_device_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned row has no layout parameters from
    // a container.
    return ViewDataBinding.<ListItemDeviceFilterBinding>inflateInternal(inflater, R.layout.list_item_device_filter, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ListItemDeviceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemDeviceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.list_item_device_filter.
    return (ListItemDeviceFilterBinding)bind(component, view, R.layout.list_item_device_filter);
  }
}
