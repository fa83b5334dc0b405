/*
 * Declares the data-binding class for the space item layout, unlike the plain view bindings around
 * it. It extends ViewDataBinding, and its static factories defer to the library's inflateInternal
 * and bind, which produce the concrete binding registered for the layout id. Each overload without
 * a component argument supplies DataBindingUtil's default component.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class ItemSpaceDataBindingSafeBinding extends ViewDataBinding {
  /**
   * Protected: only subclasses call it, passing the binding component, the root view and the count
   * of observed fields.
   */
  protected ItemSpaceDataBindingSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; unlike the view bindings, attaching is
   * left to the library through attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ItemSpaceDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpaceDataBindingSafeBinding>inflateInternal(inflater, R.layout.item_space_data_binding_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceDataBindingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned binding's root is detached.
    return ViewDataBinding.<ItemSpaceDataBindingSafeBinding>inflateInternal(inflater, R.layout.item_space_data_binding_safe, null, false, component);
  }

  @NonNull
  public static ItemSpaceDataBindingSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceDataBindingSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves the binding for this layout id; the
    // cast relies on that binding being of this type.
    return (ItemSpaceDataBindingSafeBinding)bind(component, view, R.layout.item_space_data_binding_safe);
  }
}
