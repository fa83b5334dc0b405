/*
 * Exposes the user-name TextView of the nav_header_home_screen layout and offers static inflate
 * and bind factories for it. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which returns the concrete binding as this type.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class NavHeaderHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView userNameNavigationFragment;

  /**
   * The subclass finds the TextView and passes it in, and the final field keeps it for the
   * binding's lifetime.
   */
  protected NavHeaderHomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView userNameNavigationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameNavigationFragment = userNameNavigationFragment;
  }

  @NonNull
  public static NavHeaderHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated
    // header is added to root.
    return ViewDataBinding.<NavHeaderHomeScreenBinding>inflateInternal(inflater, R.layout.nav_header_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the header view itself.
    return ViewDataBinding.<NavHeaderHomeScreenBinding>inflateInternal(inflater, R.layout.nav_header_home_screen, null, false, component);
  }

  public static NavHeaderHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for nav_header_home_screen on this view and casts it to the
    // abstract type.
    return (NavHeaderHomeScreenBinding)bind(component, view, R.layout.nav_header_home_screen);
  }
}
