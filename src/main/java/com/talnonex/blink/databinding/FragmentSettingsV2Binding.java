/*
 * Declares the data-binding contract for the top-level settings screen: final references to six
 * IconValueCell entries, the root layout and the toolbar, plus a bindable SettingsViewModel. All
 * inflate and bind factories end in ViewDataBinding with the fragment_settings_v2 layout.
 * Overloads without a component argument use DataBindingUtil's default component. setViewModel is
 * abstract, so pushing the view model into the views is left to a concrete subclass.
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
import com.talnonex.blink.settings.SettingsViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentSettingsV2Binding extends ViewDataBinding {
  @NonNull
  public final IconValueCell accountAndPrivacy;

  @NonNull
  public final IconValueCell deviceAndSystemSettings;

  @NonNull
  public final IconValueCell help;

  @NonNull
  public final IconValueCell notifications;

  @NonNull
  public final IconValueCell plansAndProducts;

  @NonNull
  public final SafeLinearLayout settingsV2Root;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final IconValueCell whatsNew;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Each view reference is assigned once here. _localFieldCount goes straight to ViewDataBinding
   * as the number of observable fields that the subclass tracks.
   */
  protected FragmentSettingsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IconValueCell accountAndPrivacy, IconValueCell deviceAndSystemSettings,
      IconValueCell help, IconValueCell notifications, IconValueCell plansAndProducts,
      SafeLinearLayout settingsV2Root, SafeToolbar toolbar, IconValueCell whatsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAndPrivacy = accountAndPrivacy;
    this.deviceAndSystemSettings = deviceAndSystemSettings;
    this.help = help;
    this.notifications = notifications;
    this.plansAndProducts = plansAndProducts;
    this.settingsV2Root = settingsV2Root;
    this.toolbar = toolbar;
    this.whatsNew = whatsNew;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this is the non-deprecated path to the same inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsV2Binding>inflateInternal(inflater, R.layout.fragment_settings_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root itself.
    return ViewDataBinding.<FragmentSettingsV2Binding>inflateInternal(inflater, R.layout.fragment_settings_v2, null, false, component);
  }

  public static FragmentSettingsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_settings_v2, whose layout ID
    // selects the binding class.
    return (FragmentSettingsV2Binding)bind(component, view, R.layout.fragment_settings_v2);
  }
}
