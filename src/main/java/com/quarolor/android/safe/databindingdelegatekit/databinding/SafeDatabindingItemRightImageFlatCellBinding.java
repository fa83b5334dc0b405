/*
 * Declares the binding for the right image flat cell item layout. It keeps the current
 * RightImageFlatCellItem and a direct handle to the RightImageFlatCell view. A binding comes from
 * inflating R.layout.safe_databinding_item_right_image_flat_cell or from attaching to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take it, and those delegate to ViewDataBinding's inflateInternal or
 * static bind. setItem is abstract, so a subclass decides how a new item marks state dirty and
 * schedules a rebind.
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

import com.quarolor.android.safe.cell.RightImageFlatCell;
import com.quarolor.android.safe.databindingdelegatekit.R;
import com.quarolor.android.safe.databindingdelegatekit.RightImageFlatCellItem;

public abstract class SafeDatabindingItemRightImageFlatCellBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem, and getItem hands it back unchanged. It is null before
   * any item is set.
   */
  @Bindable
  protected RightImageFlatCellItem mItem;

  /**
   * Assigned once in the constructor from the view mapped out of the layout.
   */
  public final RightImageFlatCell rightImageFlatCell;

  protected SafeDatabindingItemRightImageFlatCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RightImageFlatCell rightImageFlatCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImageFlatCell = rightImageFlatCell;
  }

  public abstract void setItem(@Nullable RightImageFlatCellItem item);

  @Nullable
  public RightImageFlatCellItem getItem() {
    return mItem;
  }

  @NonNull
  public static SafeDatabindingItemRightImageFlatCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRightImageFlatCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SafeDatabindingItemRightImageFlatCellBinding>inflateInternal(inflater, R.layout.safe_databinding_item_right_image_flat_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SafeDatabindingItemRightImageFlatCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRightImageFlatCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return ViewDataBinding.<SafeDatabindingItemRightImageFlatCellBinding>inflateInternal(inflater, R.layout.safe_databinding_item_right_image_flat_cell, null, false, component);
  }

  @NonNull
  public static SafeDatabindingItemRightImageFlatCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRightImageFlatCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This (Object, View, int) call resolves to the inherited static ViewDataBinding.bind, not to
    // this class's two-argument overloads, and the result is cast to this type.
    return (SafeDatabindingItemRightImageFlatCellBinding)bind(component, view, R.layout.safe_databinding_item_right_image_flat_cell);
  }
}
