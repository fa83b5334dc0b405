/*
 * Declares the binding for a trial feature list row, which holds one IconValueCell and one
 * bindable TrialFeature variable. The inflate overloads and bind resolve the
 * list_item_trial_feature layout and return the concrete subclass, whose setTrialFeature stores
 * the feature and schedules a rebind of the cell. getTrialFeature only returns the stored value,
 * which is null until it has been set.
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
import com.talnonex.blink.home.trial.TrialFeature;
import com.quarolor.android.safe.cell.IconValueCell;

public abstract class ListItemTrialFeatureBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell feature;

  @Bindable
  protected TrialFeature mTrialFeature;

  /**
   * The cell arrives already located in the inflated layout and is kept as a final reference.
   */
  protected ListItemTrialFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconValueCell feature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feature = feature;
  }

  /**
   * Abstract so the subclass can mark the feature dirty and request a rebind as well as store it.
   */
  public abstract void setTrialFeature(@Nullable TrialFeature trialFeature);

  @Nullable
  public TrialFeature getTrialFeature() {
    return mTrialFeature;
  }

  @NonNull
  public static ListItemTrialFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrialFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and attachToRoot decides whether the row is added to it at
    // once.
    return ViewDataBinding.<ListItemTrialFeatureBinding>inflateInternal(inflater, R.layout.list_item_trial_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTrialFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrialFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTrialFeatureBinding>inflateInternal(inflater, R.layout.list_item_trial_feature, null, false, component);
  }

  public static ListItemTrialFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTrialFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_trial_feature layout for the returned binding to
    // match it.
    return (ListItemTrialFeatureBinding)bind(component, view, R.layout.list_item_trial_feature);
  }
}
