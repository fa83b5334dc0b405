/*
 * Declares the binding for the skeleton loader item layout. It holds the current
 * SkeletonLoaderItem and a direct handle to the SkeletonLoader view. Bindings come either from
 * inflating R.layout.safe_databinding_item_skeleton_loader or from attaching to a view already
 * inflated from it. The overloads without a component supply DataBindingUtil's default component
 * and forward to those that take one. setItem is abstract and left to a subclass.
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
import com.quarolor.android.safe.databindingdelegatekit.SkeletonLoaderItem;
import com.quarolor.android.safe.loading.SkeletonLoader;

public abstract class SafeDatabindingItemSkeletonLoaderBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem, and getItem returns it unchanged. It is null until an
   * item is set.
   */
  @Bindable
  protected SkeletonLoaderItem mItem;

  /**
   * Assigned once in the constructor from the view mapped out of the layout.
   */
  public final SkeletonLoader skeletonLoader;

  protected SafeDatabindingItemSkeletonLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkeletonLoader skeletonLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonLoader = skeletonLoader;
  }

  public abstract void setItem(@Nullable SkeletonLoaderItem item);

  @Nullable
  public SkeletonLoaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static SafeDatabindingItemSkeletonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSkeletonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the skeleton loader layout into root when attachToRoot is true,
    // otherwise it only uses root for layout params, and returns the binding for it.
    return ViewDataBinding.<SafeDatabindingItemSkeletonLoaderBinding>inflateInternal(inflater, R.layout.safe_databinding_item_skeleton_loader, root, attachToRoot, component);
  }

  @NonNull
  public static SafeDatabindingItemSkeletonLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSkeletonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SafeDatabindingItemSkeletonLoaderBinding>inflateInternal(inflater, R.layout.safe_databinding_item_skeleton_loader, null, false, component);
  }

  @NonNull
  public static SafeDatabindingItemSkeletonLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSkeletonLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The (Object, View, int) argument order resolves to the inherited static ViewDataBinding.bind
    // rather than to this class's overloads.
    return (SafeDatabindingItemSkeletonLoaderBinding)bind(component, view, R.layout.safe_databinding_item_skeleton_loader);
  }
}
