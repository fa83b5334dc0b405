/*
 * Declares typed handles for the views of the doorbell chime settings layout, plus static inflate
 * and bind entry points keyed on that layout. The concrete subclass finds the views and passes
 * them to the protected constructor, which assigns the public final fields once. The root
 * LinearLayout has no field here, and the subclass keeps it. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing tree goes through the base bind.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.utils.StepperWidget;

public abstract class DoorbellChimeLayoutBinding extends ViewDataBinding {
  /**
   * All fields are assigned once in the constructor and are non-null as long as the layout keeps
   * each id.
   */
  @NonNull
  public final Switch buttonChimeTone;

  @NonNull
  public final ConstraintLayout buttonChimeView;

  @NonNull
  public final Switch buttonLightSwitch;

  @NonNull
  public final ConstraintLayout buttonLightView;

  @NonNull
  public final ConstraintLayout chimeDurationView;

  @NonNull
  public final StepperWidget chimeElectronicDurationWidget;

  /**
   * digitalChimeButton, mechanicalChimeButton and noneButton are three separate RadioButton
   * fields, so their order in the constructor matters.
   */
  @NonNull
  public final RadioButton digitalChimeButton;

  @NonNull
  public final EditText doorbellChimeId;

  @NonNull
  public final TextView doorbellChimeTone;

  @NonNull
  public final ConstraintLayout doorbellToneChimeView;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final RadioButton mechanicalChimeButton;

  @NonNull
  public final RadioButton noneButton;

  /**
   * Parameters follow alphabetical field order. Neighbouring parameters of one type, such as the
   * ConstraintLayouts or the two Switches, can be passed swapped without a compile error, so
   * subclasses must keep this order.
   */
  protected DoorbellChimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch buttonChimeTone, ConstraintLayout buttonChimeView, Switch buttonLightSwitch,
      ConstraintLayout buttonLightView, ConstraintLayout chimeDurationView,
      StepperWidget chimeElectronicDurationWidget, RadioButton digitalChimeButton,
      EditText doorbellChimeId, TextView doorbellChimeTone,
      ConstraintLayout doorbellToneChimeView, ImageButton infoButton,
      RadioButton mechanicalChimeButton, RadioButton noneButton) {
    // _localFieldCount sets how many observed fields the base class tracks. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChimeTone = buttonChimeTone;
    this.buttonChimeView = buttonChimeView;
    this.buttonLightSwitch = buttonLightSwitch;
    this.buttonLightView = buttonLightView;
    this.chimeDurationView = chimeDurationView;
    this.chimeElectronicDurationWidget = chimeElectronicDurationWidget;
    this.digitalChimeButton = digitalChimeButton;
    this.doorbellChimeId = doorbellChimeId;
    this.doorbellChimeTone = doorbellChimeTone;
    this.doorbellToneChimeView = doorbellToneChimeView;
    this.infoButton = infoButton;
    this.mechanicalChimeButton = mechanicalChimeButton;
    this.noneButton = noneButton;
  }

  @NonNull
  public static DoorbellChimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null if none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoorbellChimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorbellChimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates doorbell_chime_layout and returns its binding. attachToRoot decides
    // whether the tree is added to root or root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.doorbell_chime_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoorbellChimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.doorbell_chime_layout, null, false, component);
  }

  /**
   * Binds an already inflated tree and reuses a binding stored on the root if one exists.
   */
  public static DoorbellChimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorbellChimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from doorbell_chime_layout.
    return (DoorbellChimeLayoutBinding)bind(component, view, R.layout.doorbell_chime_layout);
  }
}
