/*
 * Declares typed fields for the intensity layout: a label, and a radio group of low, medium and
 * high buttons. Every inflate and bind overload hands this layout's resource ID to
 * ViewDataBinding's inflateInternal or bind and casts the result to this type. Overloads that omit
 * the component use DataBindingUtil.getDefaultComponent().
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class IntensityGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup intensityControlGroup;

  @NonNull
  public final RadioButton intensityHigh;

  @NonNull
  public final RadioButton intensityLow;

  @NonNull
  public final RadioButton intensityMedium;

  @NonNull
  public final TextView intensityTextView;

  /**
   * _localFieldCount goes to ViewDataBinding; the Impl subclass passes 0 since it watches no
   * observable fields.
   */
  protected IntensityGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup intensityControlGroup, RadioButton intensityHigh, RadioButton intensityLow,
      RadioButton intensityMedium, TextView intensityTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intensityControlGroup = intensityControlGroup;
    this.intensityHigh = intensityHigh;
    this.intensityLow = intensityLow;
    this.intensityMedium = intensityMedium;
    this.intensityTextView = intensityTextView;
  }

  @NonNull
  public static IntensityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntensityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntensityGroupLayoutBinding>inflateInternal(inflater, R.layout.intensity_group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IntensityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntensityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntensityGroupLayoutBinding>inflateInternal(inflater, R.layout.intensity_group_layout, null, false, component);
  }

  public static IntensityGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntensityGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of intensity_group_layout for the cast to this type to hold.
    return (IntensityGroupLayoutBinding)bind(component, view, R.layout.intensity_group_layout);
  }
}
