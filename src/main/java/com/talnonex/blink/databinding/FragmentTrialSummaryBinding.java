/*
 * Abstract data binding for the fragment_trial_summary layout. It exposes its toolbar, header,
 * description, list and button views as final fields, and holds two bindable variables: an item
 * binding for the feature list and a trial dialog view model. The static inflate and bind
 * factories all pass this layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass implements the abstract setters and does the actual binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnonex.blink.R;
import com.talnonex.blink.home.trial.TrialDialogViewModel;
import com.talnonex.blink.home.trial.TrialFeature;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class FragmentTrialSummaryBinding extends ViewDataBinding {
  @NonNull
  public final StickyButtonModule okButton;

  @NonNull
  public final HeaderView plusPlanIncludes;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final SafeToolbar toolbarTitle;

  @NonNull
  public final RecyclerView trialFeatureList;

  @NonNull
  public final DescriptionArea welcomeDescriptionArea;

  /**
   * Tells the list which item layout and variable to use for each TrialFeature; the subclass
   * passes it to the RecyclerView adapter together with the view model's feature list.
   */
  @Bindable
  protected ItemBinding<TrialFeature> mTrialFeatureBinding;

  @Bindable
  protected TrialDialogViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass uses; the views arrive already
   * located by the subclass constructor.
   */
  protected FragmentTrialSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickyButtonModule okButton, HeaderView plusPlanIncludes, AppBarLayout toolbar,
      SafeToolbar toolbarTitle, RecyclerView trialFeatureList, DescriptionArea welcomeDescriptionArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.plusPlanIncludes = plusPlanIncludes;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.trialFeatureList = trialFeatureList;
    this.welcomeDescriptionArea = welcomeDescriptionArea;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTrialFeatureBinding(@Nullable ItemBinding<TrialFeature> trialFeatureBinding);

  @Nullable
  public ItemBinding<TrialFeature> getTrialFeatureBinding() {
    return mTrialFeatureBinding;
  }

  /**
   * Implemented by the subclass the same way as setTrialFeatureBinding.
   */
  public abstract void setViewModel(@Nullable TrialDialogViewModel viewModel);

  @Nullable
  public TrialDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrialSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@code DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_trial_summary and returns its binding; root and attachToRoot follow the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentTrialSummaryBinding>inflateInternal(inflater, R.layout.fragment_trial_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrialSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default {@code DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTrialSummaryBinding>inflateInternal(inflater, R.layout.fragment_trial_summary, null, false, component);
  }

  /**
   * For a view already inflated from fragment_trial_summary.
   */
  public static FragmentTrialSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default {@code DataBindingComponent}.
   */
  @Deprecated
  public static FragmentTrialSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic lookup is keyed by this layout id, and its result is cast to this type.
    return (FragmentTrialSummaryBinding)bind(component, view, R.layout.fragment_trial_summary);
  }
}
