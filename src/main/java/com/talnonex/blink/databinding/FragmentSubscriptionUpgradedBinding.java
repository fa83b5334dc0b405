/*
 * Declares the data-binding holder for the subscription-upgraded layout, with seven view fields
 * and no bindable variables. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The library then picks the concrete subclass for
 * that id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * the overloads marked deprecated let callers pass their own component.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

/**
 * Abstract because the views are filled in by a concrete subclass, which passes them to the
 * protected constructor.
 */
@SuppressWarnings("all")
public abstract class FragmentSubscriptionUpgradedBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell cloudRecordings;

  @NonNull
  public final IconValueCell cloudStorage;

  @NonNull
  public final IconValueCell localStorage;

  @NonNull
  public final StickyButtonModule subscriptionFeatureButton;

  @NonNull
  public final DescriptionArea subscriptionUpgradeDescArea;

  @NonNull
  public final HeaderView subscriptionUpgradeHeaderTitle;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in this order: cloudRecordings, cloudStorage, localStorage, button, description
   * area, header, toolbar.
   */
  protected FragmentSubscriptionUpgradedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconValueCell cloudRecordings, IconValueCell cloudStorage,
      IconValueCell localStorage, StickyButtonModule subscriptionFeatureButton,
      DescriptionArea subscriptionUpgradeDescArea, HeaderView subscriptionUpgradeHeaderTitle,
      SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudRecordings = cloudRecordings;
    this.cloudStorage = cloudStorage;
    this.localStorage = localStorage;
    this.subscriptionFeatureButton = subscriptionFeatureButton;
    this.subscriptionUpgradeDescArea = subscriptionUpgradeDescArea;
    this.subscriptionUpgradeHeaderTitle = subscriptionUpgradeHeaderTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSubscriptionUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one call, and passes attachToRoot through unchanged, unlike the
    // view-binding classes that add the root by hand.
    return ViewDataBinding.<FragmentSubscriptionUpgradedBinding>inflateInternal(inflater, R.layout.fragment_subscription_upgraded, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSubscriptionUpgradedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload below with the default component rather than
    // duplicating the inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<FragmentSubscriptionUpgradedBinding>inflateInternal(inflater, R.layout.fragment_subscription_upgraded, null, false, bindingComponent);
  }

  public static FragmentSubscriptionUpgradedBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and takes the default component in the same
    // way as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionUpgradedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding chosen by layout id, so the cast fails if the
    // view was inflated from a different layout.
    return (FragmentSubscriptionUpgradedBinding)bind(bindingComponent, view, R.layout.fragment_subscription_upgraded);
  }
}
