/*
 * Binds one image icon cell layout to an ImageIconCellItem. The static inflate and bind factories
 * pass the layout resource to the ViewDataBinding runtime, which returns the concrete subclass
 * that implements setItem. The overloads without a component use DataBindingUtil's default
 * component. The item is kept in mItem and read back by getItem.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.cell.ImageIconCell;
import com.quarolor.android.safe.databindingdelegatekit.ImageIconCellItem;
import com.quarolor.android.safe.databindingdelegatekit.R;

/**
 * Binding for the safe_databinding_item_image_icon_cell layout. It holds the bound
 * ImageIconCellItem and exposes the cell view.
 */
public abstract class SafeDatabindingItemImageIconCellBinding extends ViewDataBinding {
  @Bindable
  protected ImageIconCellItem mItem;

  public final ImageIconCell imageIconCell;

  protected SafeDatabindingItemImageIconCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageIconCell imageIconCell) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cell view, found by the runtime in the inflated layout and handed in here once, so
    // callers reach it without a lookup.
    this.imageIconCell = imageIconCell;
  }

  /**
   * Implemented by the concrete binding that the factories return; null is accepted.
   */
  public abstract void setItem(@Nullable ImageIconCellItem item);

  @Nullable
  public ImageIconCellItem getItem() {
    return mItem;
  }

  @NonNull
  public static SafeDatabindingItemImageIconCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, as LayoutInflater does; otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemImageIconCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SafeDatabindingItemImageIconCellBinding>inflateInternal(inflater, R.layout.safe_databinding_item_image_icon_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SafeDatabindingItemImageIconCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemImageIconCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<SafeDatabindingItemImageIconCellBinding>inflateInternal(inflater, R.layout.safe_databinding_item_image_icon_cell, null, false, component);
  }

  @NonNull
  public static SafeDatabindingItemImageIconCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemImageIconCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the runtime finds or creates its binding, and the
    // cast relies on the layout id mapping to this class.
    return (SafeDatabindingItemImageIconCellBinding)bind(component, view, R.layout.safe_databinding_item_image_icon_cell);
  }
}
