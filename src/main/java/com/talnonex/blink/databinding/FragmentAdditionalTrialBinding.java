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

import com.talnonex.blink.R;
import com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature;
import com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.VerticalButtonModule;
import com.quarolor.android.safe.header.HeaderView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Base binding for fragment_additional_trial (written in the form of the other data-binding
 * classes; no binding class was committed for this layout). It holds the layout's views, and the
 * implementing subclass handles the two bindable variables.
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
  protected ItemBinding<AdditionalTrialFeature> mAdditionalTrialFeatureBinding;

  /**
   * Its features LiveData feeds the feature list.
   */
  @Bindable
  protected AdditionalTrialViewModel mViewModel;

  protected FragmentAdditionalTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalButtonModule additionalTrialButtonModule, DescriptionArea additionalTrialDescriptionArea,
      RecyclerView additionalTrialFeatureList, HeaderView additionalTrialFeaturesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTrialButtonModule = additionalTrialButtonModule;
    this.additionalTrialDescriptionArea = additionalTrialDescriptionArea;
    this.additionalTrialFeatureList = additionalTrialFeatureList;
    this.additionalTrialFeaturesTitle = additionalTrialFeaturesTitle;
  }

  public abstract void setAdditionalTrialFeatureBinding(@Nullable ItemBinding<AdditionalTrialFeature> additionalTrialFeatureBinding);

  @Nullable
  public ItemBinding<AdditionalTrialFeature> getAdditionalTrialFeatureBinding() {
    return mAdditionalTrialFeatureBinding;
  }

  public abstract void setViewModel(@Nullable AdditionalTrialViewModel viewModel);

  @Nullable
  public AdditionalTrialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root is the parent, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@code DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdditionalTrialBinding>inflateInternal(inflater, R.layout.fragment_additional_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default {@code DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentAdditionalTrialBinding>inflateInternal(inflater, R.layout.fragment_additional_trial, null, false, component);
  }

  /**
   * The view must be the root of a fragment_additional_trial layout. The result is cast to this type.
   */
  public static FragmentAdditionalTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default {@code DataBindingComponent}.
   */
  @Deprecated
  public static FragmentAdditionalTrialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdditionalTrialBinding)bind(component, view, R.layout.fragment_additional_trial);
  }
}
