/*
 * Declares the data-binding class for the plans settings screen: nine public view references plus
 * a bindable view model slot, with the binding logic left to a concrete subclass. The static
 * inflate and bind overloads all resolve the fragment_plans_settings layout through the
 * data-binding runtime, and those without a component argument use the default binding component.
 * Callers obtain a binding, then call setViewModel so the layout's expressions have a model to
 * read.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.settings.PlansSettingsViewModel;
import com.quarolor.android.safe.button.SmallDefaultAlternateButton;
import com.quarolor.android.safe.card.IconOutlineCard;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentPlansSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SmallDefaultAlternateButton cancelTrialButton;

  @NonNull
  public final IconOutlineCard coveredByTrial;

  @NonNull
  public final LinearLayout deviceAndSystemSettingsRootLayout;

  @NonNull
  public final IconOutlineCard eligibleForTrial;

  @NonNull
  public final IconValueCell learnAboutBlinkPlans;

  @NonNull
  public final IconValueCell linkToAmazonAccount;

  @NonNull
  public final IconValueCell manageBlinkPlans;

  @NonNull
  public final SmallDefaultAlternateButton restartTrialButton;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Starts as null and stays null until setViewModel is called; getViewModel returns whatever was
   * last stored here.
   */
  @Bindable
  protected PlansSettingsViewModel mViewModel;

  protected FragmentPlansSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmallDefaultAlternateButton cancelTrialButton, IconOutlineCard coveredByTrial,
      LinearLayout deviceAndSystemSettingsRootLayout, IconOutlineCard eligibleForTrial,
      IconValueCell learnAboutBlinkPlans, IconValueCell linkToAmazonAccount,
      IconValueCell manageBlinkPlans, SmallDefaultAlternateButton restartTrialButton,
      SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTrialButton = cancelTrialButton;
    this.coveredByTrial = coveredByTrial;
    this.deviceAndSystemSettingsRootLayout = deviceAndSystemSettingsRootLayout;
    this.eligibleForTrial = eligibleForTrial;
    this.learnAboutBlinkPlans = learnAboutBlinkPlans;
    this.linkToAmazonAccount = linkToAmazonAccount;
    this.manageBlinkPlans = manageBlinkPlans;
    this.restartTrialButton = restartTrialButton;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules the layout's bound
   * expressions to re-evaluate. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable PlansSettingsViewModel viewModel);

  @Nullable
  public PlansSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlansSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlansSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. attachToRoot is passed
    // through, so attaching here follows the normal inflater rules rather than a separate addView.
    return ViewDataBinding.<FragmentPlansSettingsBinding>inflateInternal(inflater, R.layout.fragment_plans_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlansSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlansSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no layout parameters from any
    // container.
    return ViewDataBinding.<FragmentPlansSettingsBinding>inflateInternal(inflater, R.layout.fragment_plans_settings, null, false, component);
  }

  public static FragmentPlansSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlansSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding for the given layout ID and view, and the result is cast to
    // this type. The view must come from fragment_plans_settings for the cast to hold.
    return (FragmentPlansSettingsBinding)bind(component, view, R.layout.fragment_plans_settings);
  }
}
