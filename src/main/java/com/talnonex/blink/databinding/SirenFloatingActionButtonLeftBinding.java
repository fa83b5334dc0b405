/*
 * Declares the data binding class for the left-hand siren floating action button layout. It has
 * the same seven view fields and methods as the siren floating action button binding but is tied
 * to siren_floating_action_button_left. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches the
 * library's bind. The concrete instance therefore comes from the data binding library and is cast
 * to this type.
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

public abstract class SirenFloatingActionButtonLeftBinding extends ViewDataBinding {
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
   * Protected because instances come only from subclasses, which pass the seven views in this
   * order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SirenFloatingActionButtonLeftBinding(Object _bindingComponent, View _root,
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
  public static SirenFloatingActionButtonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SirenFloatingActionButtonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to the left variant, so this overload always inflates
    // siren_floating_action_button_left, whatever parent is given.
    return ViewDataBinding.<SirenFloatingActionButtonLeftBinding>inflateInternal(inflater, R.layout.siren_floating_action_button_left, root, attachToRoot, component);
  }

  @NonNull
  public static SirenFloatingActionButtonLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned alone and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SirenFloatingActionButtonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SirenFloatingActionButtonLeftBinding>inflateInternal(inflater, R.layout.siren_floating_action_button_left, null, false, component);
  }

  public static SirenFloatingActionButtonLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SirenFloatingActionButtonLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the left layout, so that the library's lookup for
    // this layout id yields an instance castable to this type.
    return (SirenFloatingActionButtonLeftBinding)bind(component, view, R.layout.siren_floating_action_button_left);
  }
}
