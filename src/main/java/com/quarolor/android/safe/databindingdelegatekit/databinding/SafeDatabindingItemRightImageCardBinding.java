/*
 * Declares the binding for the right image card item layout. It holds the current
 * RightImageCardItem and a direct handle to the RightImageCard view. A binding is created either
 * by inflating R.layout.safe_databinding_item_right_image_card or by attaching to a view already
 * inflated from that layout. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the overloads that take a component. setItem stays abstract, so
 * a subclass owns dirty tracking and rebinding.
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

import com.quarolor.android.safe.card.RightImageCard;
import com.quarolor.android.safe.databindingdelegatekit.R;
import com.quarolor.android.safe.databindingdelegatekit.RightImageCardItem;

public abstract class SafeDatabindingItemRightImageCardBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem, and getItem returns it as is. It is null until an item
   * is set.
   */
  @Bindable
  protected RightImageCardItem mItem;

  /**
   * Set once in the constructor from the view mapped out of the layout, so callers can reach the
   * card without a lookup by id.
   */
  public final RightImageCard rightImageCard;

  protected SafeDatabindingItemRightImageCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RightImageCard rightImageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImageCard = rightImageCard;
  }

  public abstract void setItem(@Nullable RightImageCardItem item);

  @Nullable
  public RightImageCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static SafeDatabindingItemRightImageCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was installed, and the four-argument overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRightImageCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SafeDatabindingItemRightImageCardBinding>inflateInternal(inflater, R.layout.safe_databinding_item_right_image_card, root, attachToRoot, component);
  }

  @NonNull
  public static SafeDatabindingItemRightImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRightImageCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach means the inflated root gets no layout params from a container.
    return ViewDataBinding.<SafeDatabindingItemRightImageCardBinding>inflateInternal(inflater, R.layout.safe_databinding_item_right_image_card, null, false, component);
  }

  @NonNull
  public static SafeDatabindingItemRightImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeDatabindingItemRightImageCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument call takes the parameters in the order (Object, View, int). It therefore
    // resolves to the inherited static ViewDataBinding.bind rather than recursing into this
    // class's own overloads.
    return (SafeDatabindingItemRightImageCardBinding)bind(component, view, R.layout.safe_databinding_item_right_image_card);
  }
}
