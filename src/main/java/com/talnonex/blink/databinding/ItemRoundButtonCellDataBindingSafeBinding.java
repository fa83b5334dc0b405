/*
 * Declares the data-binding class for the round button cell item layout. It exposes the
 * RoundButtonCell view and the bound RoundButtonCellItem, and leaves setItem to a subclass. Every
 * inflate and bind factory resolves R.layout.item_round_button_cell_data_binding_safe through
 * ViewDataBinding. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated overloads that take an explicit component.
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
import com.talnonex.blink.common.view.RoundButtonCellItem;
import com.quarolor.android.safe.cell.RoundButtonCell;

public abstract class ItemRoundButtonCellDataBindingSafeBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonCell roundButtonCell;

  @Bindable
  protected RoundButtonCellItem mItem;

  protected ItemRoundButtonCellDataBindingSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButtonCell roundButtonCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButtonCell = roundButtonCell;
  }

  @Nullable
  public RoundButtonCellItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable RoundButtonCellItem item);

  @NonNull
  public static ItemRoundButtonCellDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundButtonCellDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, attaching the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRoundButtonCellDataBindingSafeBinding>inflateInternal(inflater, R.layout.item_round_button_cell_data_binding_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundButtonCellDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundButtonCellDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is created detached.
    return ViewDataBinding.<ItemRoundButtonCellDataBindingSafeBinding>inflateInternal(inflater, R.layout.item_round_button_cell_data_binding_safe, null, false, component);
  }

  public static ItemRoundButtonCellDataBindingSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundButtonCellDataBindingSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of
    // item_round_button_cell_data_binding_safe.
    return (ItemRoundButtonCellDataBindingSafeBinding)bind(component, view, R.layout.item_round_button_cell_data_binding_safe);
  }
}
