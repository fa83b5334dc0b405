/*
 * Declares the binding for a system filter header row, which holds one HeaderView and one bindable
 * SystemHeaderItem variable. The inflate overloads and bind resolve the
 * list_item_system_filter_header layout and return the concrete subclass. Its setSystemHeader
 * stores the item and schedules a rebind that writes the item's name into the header title.
 * getSystemHeader only returns the stored value, which is null until it has been set.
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
import com.talnonex.blink.video.clip.filter.SystemHeaderItem;
import com.quarolor.android.safe.header.HeaderView;

public abstract class ListItemSystemFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView systemFilterHeader;

  @Bindable
  protected SystemHeaderItem mSystemHeader;

  /**
   * The header view arrives already located in the inflated layout and is kept as a final
   * reference.
   */
  protected ListItemSystemFilterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView systemFilterHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemFilterHeader = systemFilterHeader;
  }

  /**
   * Abstract so the subclass can mark the item dirty and request a rebind as well as store it.
   */
  public abstract void setSystemHeader(@Nullable SystemHeaderItem systemHeader);

  @Nullable
  public SystemHeaderItem getSystemHeader() {
    return mSystemHeader;
  }

  @NonNull
  public static ListItemSystemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSystemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and attachToRoot decides whether the header is added to it
    // at once.
    return ViewDataBinding.<ListItemSystemFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_system_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSystemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSystemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ListItemSystemFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_system_filter_header, null, false, component);
  }

  public static ListItemSystemFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSystemFilterHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_item_system_filter_header layout for the returned
    // binding to match it.
    return (ListItemSystemFilterHeaderBinding)bind(component, view, R.layout.list_item_system_filter_header);
  }
}
