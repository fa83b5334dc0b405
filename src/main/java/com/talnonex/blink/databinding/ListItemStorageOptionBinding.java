/*
 * Declares the binding for a storage option list row, which holds the row's four views and two
 * bindable variables: a click callback that takes a StorageOption, and the StorageOption being
 * shown. Callers either create the row with an inflate overload or wrap an already inflated view
 * with bind. Both routes resolve the list_item_storage_option layout and return the concrete
 * subclass, whose setters store a variable and schedule a rebind. The getters only return the last
 * stored value, so they yield null until the matching setter has run.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.storage.StorageOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ListItemStorageOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storageInfoRecyclerView;

  @NonNull
  public final AppCompatImageView storageOptionCheckmark;

  @NonNull
  public final ConstraintLayout storageOptionLayout;

  @NonNull
  public final TextView storageOptionName;

  /**
   * Called with the row's StorageOption when the row is clicked; a null listener makes clicks do
   * nothing.
   */
  @Bindable
  protected Function1<StorageOption, Unit> mListener;

  @Bindable
  protected StorageOption mStorageOption;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located in the inflated layout and are kept as final references.
   */
  protected ListItemStorageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storageInfoRecyclerView, AppCompatImageView storageOptionCheckmark,
      ConstraintLayout storageOptionLayout, TextView storageOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storageInfoRecyclerView = storageInfoRecyclerView;
    this.storageOptionCheckmark = storageOptionCheckmark;
    this.storageOptionLayout = storageOptionLayout;
    this.storageOptionName = storageOptionName;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and request a rebind as well as store it.
   */
  public abstract void setListener(@Nullable Function1<StorageOption, Unit> listener);

  @Nullable
  public Function1<StorageOption, Unit> getListener() {
    return mListener;
  }

  public abstract void setStorageOption(@Nullable StorageOption storageOption);

  @Nullable
  public StorageOption getStorageOption() {
    return mStorageOption;
  }

  @NonNull
  public static ListItemStorageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout parameters and
    // attachToRoot decides whether the row is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStorageOptionBinding>inflateInternal(inflater, R.layout.list_item_storage_option, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStorageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStorageOptionBinding>inflateInternal(inflater, R.layout.list_item_storage_option, null, false, component);
  }

  public static ListItemStorageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStorageOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_storage_option layout for the returned binding to
    // match its views.
    return (ListItemStorageOptionBinding)bind(component, view, R.layout.list_item_storage_option);
  }
}
