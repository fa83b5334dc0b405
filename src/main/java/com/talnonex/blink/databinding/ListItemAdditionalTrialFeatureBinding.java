/*
 * Declares the data-binding contract for the list_item_additional_trial_feature layout: one
 * IconValueCell named feature and a single bindable AdditionalTrialFeature. setTrialFeature is
 * abstract, so storing the value and refreshing the cell are left to a subclass. getTrialFeature
 * returns the last stored value, which is null until one is set. The static inflate and bind
 * overloads create or look up the binding through ViewDataBinding, and those without a component
 * use DataBindingUtil's default.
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
import com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature;
import com.quarolor.android.safe.cell.IconValueCell;

public abstract class ListItemAdditionalTrialFeatureBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell feature;

  @Bindable
  protected AdditionalTrialFeature mTrialFeature;

  /**
   * _localFieldCount is forwarded to the base class, which tracks that many observable fields.
   */
  protected ListItemAdditionalTrialFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconValueCell feature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feature = feature;
  }

  public abstract void setTrialFeature(@Nullable AdditionalTrialFeature trialFeature);

  @Nullable
  public AdditionalTrialFeature getTrialFeature() {
    return mTrialFeature;
  }

  @NonNull
  public static ListItemAdditionalTrialFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdditionalTrialFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attached only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ListItemAdditionalTrialFeatureBinding>inflateInternal(inflater, R.layout.list_item_additional_trial_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAdditionalTrialFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdditionalTrialFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the row is not attached.
    return ViewDataBinding.<ListItemAdditionalTrialFeatureBinding>inflateInternal(inflater, R.layout.list_item_additional_trial_feature, null, false, component);
  }

  @NonNull
  public static ListItemAdditionalTrialFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdditionalTrialFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of an already inflated view of this layout, cast to this type.
    return (ListItemAdditionalTrialFeatureBinding)bind(component, view, R.layout.list_item_additional_trial_feature);
  }
}
