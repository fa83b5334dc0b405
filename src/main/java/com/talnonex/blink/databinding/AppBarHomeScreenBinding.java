/*
 * Declares the typed view references of the app_bar_home_screen layout and the static ways to get
 * a binding for it, either by inflating the layout or by binding a view already inflated. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which take an explicit component and pass this layout's resource
 * id to the ViewDataBinding helpers. A concrete subclass maps the view tree and supplies the views
 * through the protected constructor.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.SirenWidget;

public abstract class AppBarHomeScreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageButton clipRoll;

  /**
   * The included content_home_screen layout is held as its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final ContentHomeScreenBinding contentHomeScreen;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SirenWidget floatingActionButton;

  @NonNull
  public final ImageButton neighbourIconSmallButton;

  @NonNull
  public final View spacer;

  @NonNull
  public final ConstraintLayout systemPicker;

  @NonNull
  public final TextView systemPickerName;

  @NonNull
  public final AppBarLayout test;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to the base class; the implementation passes 1, a single slot
   * for the included binding.
   */
  protected AppBarHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, ImageButton clipRoll, ContentHomeScreenBinding contentHomeScreen,
      CoordinatorLayout coordinatorLayout, SirenWidget floatingActionButton,
      ImageButton neighbourIconSmallButton, View spacer, ConstraintLayout systemPicker,
      TextView systemPickerName, AppBarLayout test, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.clipRoll = clipRoll;
    this.contentHomeScreen = contentHomeScreen;
    // Registering the include as a contained binding ties it to this parent, so its rebind
    // requests are routed through this binding.
    setContainedBinding(this.contentHomeScreen);
    this.coordinatorLayout = coordinatorLayout;
    this.floatingActionButton = floatingActionButton;
    this.neighbourIconSmallButton = neighbourIconSmallButton;
    this.spacer = spacer;
    this.systemPicker = systemPicker;
    this.systemPickerName = systemPickerName;
    this.test = test;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeScreenBinding>inflateInternal(inflater, R.layout.app_bar_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and gets no layout
    // params from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<AppBarHomeScreenBinding>inflateInternal(inflater, R.layout.app_bar_home_screen, null, false, component);
  }

  public static AppBarHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (AppBarHomeScreenBinding)bind(component, view, R.layout.app_bar_home_screen);
  }
}
