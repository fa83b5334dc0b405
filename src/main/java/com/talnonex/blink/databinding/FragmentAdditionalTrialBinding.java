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

import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.VerticalButtonModule;
import com.quarolor.android.safe.header.HeaderView;
import com.talnonex.blink.R;
import com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature;
import com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the additional-trial prompt: the description, the list of features the trial
 * includes (filled from the view model through the item binding) and the two buttons.
 */
public abstract class FragmentAdditionalTrialBinding extends ViewDataBinding {
  @NonNull
  public final VerticalButtonModule additionalTrialButtonModule;

  @NonNull
  public final DescriptionArea additionalTrialDescriptionArea;

  @NonNull
  public final RecyclerView additionalTrialFeatureList;

  @NonNull
  public final HeaderView additionalTrialFeaturesTitle;

  @Bindable
  protected AdditionalTrialViewModel mViewModel;

  @Bindable
  protected ItemBinding<AdditionalTrialFeature> mAdditionalTrialFeatureBinding;

  protected FragmentAdditionalTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalButtonModule additionalTrialButtonModule,
      DescriptionArea additionalTrialDescriptionArea, RecyclerView additionalTrialFeatureList,
      HeaderView additionalTrialFeaturesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTrialButtonModule = additionalTrialButtonModule;
    this.additionalTrialDescriptionArea = additionalTrialDescriptionArea;
    this.additionalTrialFeatureList = additionalTrialFeatureList;
    this.additionalTrialFeaturesTitle = additionalTrialFeaturesTitle;
  }

  public abstract void setViewModel(@Nullable AdditionalTrialViewModel viewModel);

  @Nullable
  public AdditionalTrialViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdditionalTrialFeatureBinding(@Nullable ItemBinding<AdditionalTrialFeature> additionalTrialFeatureBinding);

  @Nullable
  public ItemBinding<AdditionalTrialFeature> getAdditionalTrialFeatureBinding() {
    return mAdditionalTrialFeatureBinding;
  }

  @NonNull
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdditionalTrialBinding>inflateInternal(inflater, R.layout.fragment_additional_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdditionalTrialBinding>inflateInternal(inflater, R.layout.fragment_additional_trial, null, false, component);
  }

  public static FragmentAdditionalTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAdditionalTrialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdditionalTrialBinding)bind(component, view, R.layout.fragment_additional_trial);
  }
}
