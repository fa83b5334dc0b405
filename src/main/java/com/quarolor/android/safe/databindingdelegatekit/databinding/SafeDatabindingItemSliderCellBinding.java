/*
 * Declares the binding for the slider cell item layout. It keeps the current SliderCellItem, and
 * its factories inflate R.layout.safe_databinding_item_slider_cell or attach to an already
 * inflated view. Unlike the other item bindings, it exposes no view field, so callers reach views
 * only through the binding's root. The overloads without a component pass DataBindingUtil's
 * default component along, and setItem is abstract for a subclass to supply.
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

import com.quarolor.android.safe.databindingdelegatekit.R;
import com.quarolor.android.safe.databindingdelegatekit.SliderCellItem;

public abstract class SafeDatabindingItemSliderCellBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem, and getItem returns it as is. It is null until set.
   */
  @Bindable
  protected SliderCellItem mItem;

  /**
   * Takes no view arguments because the layout has no view exposed as a field.
   */
  protected SafeDatabindingItemSliderCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SliderCellItem item);

  @Nullable
  public SliderCellItem getItem() {
    return mItem;
  }

  @NonNull
  public static SafeDatabindingItemSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SafeDatabindingItemSliderCellBinding>inflateInternal(inflater, R.layout.safe_databinding_item_slider_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SafeDatabindingItemSliderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<SafeDatabindingItemSliderCellBinding>inflateInternal(inflater, R.layout.safe_databinding_item_slider_cell, null, false, component);
  }

  @NonNull
  public static SafeDatabindingItemSliderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSliderCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This (Object, View, int) call resolves to the inherited static ViewDataBinding.bind, and the
    // result is cast to this type.
    return (SafeDatabindingItemSliderCellBinding)bind(component, view, R.layout.safe_databinding_item_slider_cell);
  }
}
