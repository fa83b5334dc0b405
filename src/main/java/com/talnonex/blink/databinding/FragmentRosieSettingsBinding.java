/*
 * Declares the data-binding base for the fragment_rosie_settings layout. It holds the typed view
 * fields, a bindable view model slot and static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or the static bind with this layout id, which creates the
 * concrete subclass. FragmentRosieSettingsBindingImpl in this document is such a subclass, and it
 * supplies setViewModel and the update logic. The non-deprecated overloads only add the default
 * DataBindingComponent.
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

import com.google.android.material.appbar.AppBarLayout;
import com.talnonex.blink.R;
import com.talnonex.blink.device.accessory.pantilt.setting.RosieSettingsViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentRosieSettingsBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell rosieFirmware;

  @NonNull
  public final SafeLinearLayout rosieSettingsRootLayout;

  @NonNull
  public final IconValueCell rosieShowCalibrate;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @Bindable
  protected RosieSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 3, one per LiveData it watches.
   */
  protected FragmentRosieSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconValueCell rosieFirmware, SafeLinearLayout rosieSettingsRootLayout,
      IconValueCell rosieShowCalibrate, SafeToolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rosieFirmware = rosieFirmware;
    this.rosieSettingsRootLayout = rosieSettingsRootLayout;
    this.rosieShowCalibrate = rosieShowCalibrate;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model, mark the bindings dirty and schedule a rebind; null is
   * accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable RosieSettingsViewModel viewModel);

  @Nullable
  public RosieSettingsViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRosieSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRosieSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the concrete binding for it.
    return ViewDataBinding.<FragmentRosieSettingsBinding>inflateInternal(inflater, R.layout.fragment_rosie_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRosieSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRosieSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent LayoutParams.
    return ViewDataBinding.<FragmentRosieSettingsBinding>inflateInternal(inflater, R.layout.fragment_rosie_settings, null, false, component);
  }

  @NonNull
  public static FragmentRosieSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRosieSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rosie_settings; the layout id tells the
    // static bind which binding class to create.
    return (FragmentRosieSettingsBinding)bind(component, view, R.layout.fragment_rosie_settings);
  }
}
