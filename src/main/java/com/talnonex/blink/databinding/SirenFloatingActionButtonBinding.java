/*
 * Declares the data binding class for the siren floating action button layout, holding its seven
 * views: two FrameLayout containers, three FloatingActionButtons and two TextViews. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads pass
 * the view to the library's bind with the same id. The object returned is a concrete subclass
 * created by the data binding library and cast to this type.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnonex.blink.R;

public abstract class SirenFloatingActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fabSettingsView;

  @NonNull
  public final FrameLayout fabSirenStateView;

  @NonNull
  public final FloatingActionButton settings;

  @NonNull
  public final TextView settingsTextBox;

  @NonNull
  public final FloatingActionButton siren;

  @NonNull
  public final FloatingActionButton sirenState;

  @NonNull
  public final TextView sirenStateTextBox;

  /**
   * Subclasses supply the views already looked up, and _localFieldCount goes to ViewDataBinding as
   * the number of observed fields the binding tracks.
   */
  protected SirenFloatingActionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fabSettingsView, FrameLayout fabSirenStateView,
      FloatingActionButton settings, TextView settingsTextBox, FloatingActionButton siren,
      FloatingActionButton sirenState, TextView sirenStateTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSettingsView = fabSettingsView;
    this.fabSirenStateView = fabSirenStateView;
    this.settings = settings;
    this.settingsTextBox = settingsTextBox;
    this.siren = siren;
    this.sirenState = sirenState;
    this.sirenStateTextBox = sirenStateTextBox;
  }

  @NonNull
  public static SirenFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SirenFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SirenFloatingActionButtonBinding>inflateInternal(inflater, R.layout.siren_floating_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static SirenFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SirenFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SirenFloatingActionButtonBinding>inflateInternal(inflater, R.layout.siren_floating_action_button, null, false, component);
  }

  public static SirenFloatingActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SirenFloatingActionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the library to map this layout id to a subclass of this type for the given
    // view, so the view must be the root inflated from siren_floating_action_button.
    return (SirenFloatingActionButtonBinding)bind(component, view, R.layout.siren_floating_action_button);
  }
}
