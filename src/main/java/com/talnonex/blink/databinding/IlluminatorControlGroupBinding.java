/*
 * Declares typed fields for the illuminator control layout: a radio group of off, on and auto
 * buttons, plus a help button. Each static inflate or bind overload routes to ViewDataBinding's
 * inflateInternal or bind with this layout's resource ID, and the returned object is cast to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class IlluminatorControlGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton illuminatorAuto;

  @NonNull
  public final RadioGroup illuminatorControlGroup;

  @NonNull
  public final RadioButton illuminatorOff;

  @NonNull
  public final RadioButton illuminatorOn;

  @NonNull
  public final Button irControlHelpButton;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the Impl subclass passes 0 because it
   * observes no fields.
   */
  protected IlluminatorControlGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton illuminatorAuto, RadioGroup illuminatorControlGroup,
      RadioButton illuminatorOff, RadioButton illuminatorOn, Button irControlHelpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illuminatorAuto = illuminatorAuto;
    this.illuminatorControlGroup = illuminatorControlGroup;
    this.illuminatorOff = illuminatorOff;
    this.illuminatorOn = illuminatorOn;
    this.irControlHelpButton = irControlHelpButton;
  }

  @NonNull
  public static IlluminatorControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true needs a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlluminatorControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IlluminatorControlGroupBinding>inflateInternal(inflater, R.layout.illuminator_control_group, root, attachToRoot, component);
  }

  @NonNull
  public static IlluminatorControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlluminatorControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the inflated view is returned unattached.
    return ViewDataBinding.<IlluminatorControlGroupBinding>inflateInternal(inflater, R.layout.illuminator_control_group, null, false, component);
  }

  public static IlluminatorControlGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IlluminatorControlGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID mapping to a binding of this type, so view must be the root
    // of illuminator_control_group.
    return (IlluminatorControlGroupBinding)bind(component, view, R.layout.illuminator_control_group);
  }
}
