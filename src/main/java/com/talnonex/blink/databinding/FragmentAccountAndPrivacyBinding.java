/*
 * Declares the data-binding wrapper for the fragment_account_and_privacy layout: typed references
 * to its toolbar, headers, description area, value cells and toggle cells, plus a bindable
 * AccountAndPrivacyViewModel slot. Because it extends ViewDataBinding and leaves setViewModel
 * abstract, instances come from ViewDataBinding's inflateInternal and bind, which are given this
 * layout's id and return the concrete binding. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin that takes one, passing
 * DataBindingUtil.getDefaultComponent().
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
import com.talnonex.blink.settings.account.AccountAndPrivacyViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentAccountAndPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView accountHeaderView;

  @NonNull
  public final IconValueCell accountManagementCell;

  @NonNull
  public final DescriptionArea accountSettingsInfo;

  @NonNull
  public final IconValueCell amazonAccountLinking;

  @NonNull
  public final IconValueCell contactPreferences;

  @NonNull
  public final IconValueCell customerSupportAccess;

  @NonNull
  public final ToggleCell enableCrashReporting;

  @NonNull
  public final IconValueCell generalPrivacy;

  @NonNull
  public final IconValueCell linkAlexa;

  @NonNull
  public final IconValueCell manageData;

  @NonNull
  public final IconValueCell manageMobileDevices;

  @NonNull
  public final IconValueCell neighborsApp;

  @NonNull
  public final HeaderView otherHeaderView;

  @NonNull
  public final HeaderView privacyHeaderView;

  @NonNull
  public final SafeLinearLayout settingsV2Root;

  @NonNull
  public final IconValueCell signOut;

  @NonNull
  public final IconValueCell softwareSecurityUpdates;

  @NonNull
  public final ToggleCell softwareUpdateEmails;

  @NonNull
  public final SafeToolbar toolbar;

  @Bindable
  protected AccountAndPrivacyViewModel mViewModel;

  /**
   * The views arrive already resolved, so this constructor does no lookups of its own.
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observable local fields.
   */
  protected FragmentAccountAndPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView accountHeaderView, IconValueCell accountManagementCell,
      DescriptionArea accountSettingsInfo, IconValueCell amazonAccountLinking,
      IconValueCell contactPreferences, IconValueCell customerSupportAccess,
      ToggleCell enableCrashReporting, IconValueCell generalPrivacy, IconValueCell linkAlexa,
      IconValueCell manageData, IconValueCell manageMobileDevices, IconValueCell neighborsApp,
      HeaderView otherHeaderView, HeaderView privacyHeaderView, SafeLinearLayout settingsV2Root,
      IconValueCell signOut, IconValueCell softwareSecurityUpdates, ToggleCell softwareUpdateEmails,
      SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHeaderView = accountHeaderView;
    this.accountManagementCell = accountManagementCell;
    this.accountSettingsInfo = accountSettingsInfo;
    this.amazonAccountLinking = amazonAccountLinking;
    this.contactPreferences = contactPreferences;
    this.customerSupportAccess = customerSupportAccess;
    this.enableCrashReporting = enableCrashReporting;
    this.generalPrivacy = generalPrivacy;
    this.linkAlexa = linkAlexa;
    this.manageData = manageData;
    this.manageMobileDevices = manageMobileDevices;
    this.neighborsApp = neighborsApp;
    this.otherHeaderView = otherHeaderView;
    this.privacyHeaderView = privacyHeaderView;
    this.settingsV2Root = settingsV2Root;
    this.signOut = signOut;
    this.softwareSecurityUpdates = softwareSecurityUpdates;
    this.softwareUpdateEmails = softwareUpdateEmails;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AccountAndPrivacyViewModel viewModel);

  @Nullable
  public AccountAndPrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's fixed layout through ViewDataBinding, which builds the concrete
    // binding. root, attachToRoot and component are handed through unchanged.
    return ViewDataBinding.<FragmentAccountAndPrivacyBinding>inflateInternal(inflater, R.layout.fragment_account_and_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the returned root is
    // detached.
    return ViewDataBinding.<FragmentAccountAndPrivacyBinding>inflateInternal(inflater, R.layout.fragment_account_and_privacy, null, false, component);
  }

  @NonNull
  public static FragmentAccountAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this class's layout id, and its result is cast to this type.
    // view is expected to be the root of a fragment_account_and_privacy layout.
    return (FragmentAccountAndPrivacyBinding)bind(component, view, R.layout.fragment_account_and_privacy);
  }
}
