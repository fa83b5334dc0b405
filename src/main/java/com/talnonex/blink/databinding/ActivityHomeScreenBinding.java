/*
 * Typed access to the activity_home_screen layout. The static inflate and bind methods create an
 * instance through ViewDataBinding, either from a LayoutInflater or from a root view that is
 * already inflated. The protected constructor receives the views a subclass has already resolved
 * and keeps them in final fields. The included app bar is held as its own nested binding and
 * registered as contained. Overloads without a component argument pass DataBindingUtil's default
 * component, which may be null, to the Object-typed variants.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.talnonex.blink.R;

public abstract class ActivityHomeScreenBinding extends ViewDataBinding {
  /**
   * Nested binding for the included app bar layout, with its own views and its own pending-binding
   * state.
   */
  @NonNull
  public final AppBarHomeScreenBinding appBarHomeScreen;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  protected ActivityHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHomeScreenBinding appBarHomeScreen, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHomeScreen = appBarHomeScreen;
    // Links the include to this parent so that its rebind requests go through this binding. It
    // must follow the assignment because it reads the field.
    setContainedBinding(this.appBarHomeScreen);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_screen. When attachToRoot is true, the new hierarchy is
    // added to root.
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout is neither attached nor given parent layout params,
    // so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, null, false, component);
  }

  public static ActivityHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is already the root of activity_home_screen. The layout id picks the
    // binding class to create, and the ViewDataBinding result is cast to this type.
    return (ActivityHomeScreenBinding)bind(component, view, R.layout.activity_home_screen);
  }
}
