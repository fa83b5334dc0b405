/*
 * Declares the typed view fields for the exposure settings layout on top of the data-binding base
 * class and supplies its factory methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the exposure_camera_settings layout, and every bind
 * overload ends in the base bind lookup, so a concrete subclass fills the fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

/**
 * Abstract, so instances come from the factories below; the fields are final and set once through
 * the protected constructor.
 */
public abstract class ExposureCameraSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup exposureControlGroup;

  @NonNull
  public final RadioButton exposureDark;

  @NonNull
  public final ConstraintLayout exposureGroupView;

  @NonNull
  public final Button exposureHelpButton;

  @NonNull
  public final TextView exposureLabel;

  @NonNull
  public final RadioButton exposureLight;

  @NonNull
  public final RadioButton exposureNormal;

  @NonNull
  public final ConstraintLayout exposureTopRowLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ExposureCameraSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup exposureControlGroup, RadioButton exposureDark,
      ConstraintLayout exposureGroupView, Button exposureHelpButton, TextView exposureLabel,
      RadioButton exposureLight, RadioButton exposureNormal,
      ConstraintLayout exposureTopRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureControlGroup = exposureControlGroup;
    this.exposureDark = exposureDark;
    this.exposureGroupView = exposureGroupView;
    this.exposureHelpButton = exposureHelpButton;
    this.exposureLabel = exposureLabel;
    this.exposureLight = exposureLight;
    this.exposureNormal = exposureNormal;
    this.exposureTopRowLayout = exposureTopRowLayout;
  }

  @NonNull
  public static ExposureCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExposureCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which handles attaching itself.
    return ViewDataBinding.<ExposureCameraSettingsBinding>inflateInternal(inflater, R.layout.exposure_camera_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ExposureCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExposureCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result's root has no parent layout params.
    return ViewDataBinding.<ExposureCameraSettingsBinding>inflateInternal(inflater, R.layout.exposure_camera_settings, null, false, component);
  }

  @NonNull
  public static ExposureCameraSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExposureCameraSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding; this cast relies on the view having been inflated
    // from exposure_camera_settings.
    return (ExposureCameraSettingsBinding)bind(component, view, R.layout.exposure_camera_settings);
  }
}
