/*
 * Base binding for the safe_databinding_item_space_view layout. It holds a bindable SpaceItem and
 * offers static inflate and bind factories. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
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

public abstract class SafeDatabindingItemSpaceViewBinding extends ViewDataBinding
{


  // variables
  @Bindable
  protected com.quarolor.android.safe.databindingdelegatekit.SpaceItem mItem;

  /**
   * The subclass supplies the number of observable local fields it watches.
   */
  protected SafeDatabindingItemSpaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount)
  {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether a new item triggers a rebind.
   */
  public abstract void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.SpaceItem Item);

  public com.quarolor.android.safe.databindingdelegatekit.SpaceItem getItem()
  {
    return mItem;
  }

  @NonNull
  public static SafeDatabindingItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot)
  {
    // When attachToRoot is false, a non-null root only supplies layout params and the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
  {
    // The cast relies on this layout id producing a binding of this type.
    return (SafeDatabindingItemSpaceViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_space_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SafeDatabindingItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
  {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return (SafeDatabindingItemSpaceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safe_databinding_item_space_view, null, false, bindingComponent);
  }

  @NonNull
  public static SafeDatabindingItemSpaceViewBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemSpaceViewBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (SafeDatabindingItemSpaceViewBinding) bind(bindingComponent, view, R.layout.safe_databinding_item_space_view);
  }

}
