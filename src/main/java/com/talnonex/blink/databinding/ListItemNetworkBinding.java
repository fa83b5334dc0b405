/*
 * Declares the data-binding contract for one row that shows a Network. It exposes the row's
 * TextView and two bindable variables, the Network and a callback that takes a Long; the
 * implementing class supplies the setters. The static inflate and bind methods resolve
 * R.layout.list_item_network through DataBindingUtil's default component, so callers never name
 * the implementing class.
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

import com.talnonex.blink.R;
import com.talnonex.blink.db.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding for a system row of the device and system settings list: the system's name, and a tap that hands the
 * system's id to the listener (the list's bindExtra).
 */
public abstract class ListItemNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView networkName;

  /**
   * Read by the implementation's executeBindings; write these only through setNetwork and
   * setListener, because a direct write sets no dirty flag and schedules no rebind.
   */
  @Bindable
  protected Network mNetwork;

  @Bindable
  protected Function1<Long, Unit> mListener;

  protected ListItemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView networkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkName = networkName;
  }

  public abstract void setNetwork(@Nullable Network network);

  public abstract void setListener(@Nullable Function1<Long, Unit> listener);

  @Nullable
  public Network getNetwork() {
    return mNetwork;
  }

  @Nullable
  public Function1<Long, Unit> getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemNetworkBinding>inflateInternal(inflater, R.layout.list_item_network, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListItemNetworkBinding>inflateInternal(inflater, R.layout.list_item_network, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that already holds this layout instead of inflating a new one.
   */
  public static ListItemNetworkBinding bind(@NonNull View view) {
    return (ListItemNetworkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_network);
  }
}
