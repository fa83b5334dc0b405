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

import com.talnonex.blink.R;
import com.talnonex.blink.db.Network;

/**
 * Binding for one row of the systems list: the system's name.
 */
public abstract class ListItemNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView networkName;

  @Bindable
  protected Network mNetwork;

  protected ListItemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView networkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkName = networkName;
  }

  public abstract void setNetwork(@Nullable Network network);

  @Nullable
  public Network getNetwork() {
    return mNetwork;
  }

  @NonNull
  public static ListItemNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNetworkBinding>inflateInternal(inflater, R.layout.list_item_network, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemNetworkBinding>inflateInternal(inflater, R.layout.list_item_network, null, false, component);
  }

  public static ListItemNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNetworkBinding)bind(component, view, R.layout.list_item_network);
  }
}
