/*
 * Holds the views of a storage info row and the bindable StorageOptionInfo they show. The views
 * are an image for unlimited capacity, a circular progress indicator for limited capacity and a
 * text view. Callers get an instance from an inflate overload, or from bind on an existing view.
 * The subclass implements setStorageInfoItem, which stores into the protected field that
 * getStorageInfoItem returns.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.storage.StorageOptionInfo;

public abstract class ListItemStorageInfoBinding extends ViewDataBinding {
  /**
   * Visible only when the item reports infinite capacity.
   */
  @NonNull
  public final AppCompatImageView infiniteIndicator;

  /**
   * Its progress is the item's capacity, and it is visible only when the item reports limited
   * capacity.
   */
  @NonNull
  public final CircularProgressIndicator storageCapacityIndicator;

  /**
   * The binding sets no value on this view.
   */
  @NonNull
  public final TextView storageInfo;

  /**
   * Null until it is set; while it is null, both indicators take their false or zero values.
   */
  @Bindable
  protected StorageOptionInfo mStorageInfoItem;

  protected ListItemStorageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView infiniteIndicator, CircularProgressIndicator storageCapacityIndicator,
      TextView storageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteIndicator = infiniteIndicator;
    this.storageCapacityIndicator = storageCapacityIndicator;
    this.storageInfo = storageInfo;
  }

  public abstract void setStorageInfoItem(@Nullable StorageOptionInfo storageInfoItem);

  @Nullable
  public StorageOptionInfo getStorageInfoItem() {
    return mStorageInfoItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ListItemStorageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStorageInfoBinding>inflateInternal(inflater, R.layout.list_item_storage_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStorageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row detached.
    return ViewDataBinding.<ListItemStorageInfoBinding>inflateInternal(inflater, R.layout.list_item_storage_info, null, false, component);
  }

  /**
   * The library bind result is cast to this type, so the view must come from
   * list_item_storage_info.
   */
  public static ListItemStorageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStorageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStorageInfoBinding)bind(component, view, R.layout.list_item_storage_info);
  }
}
