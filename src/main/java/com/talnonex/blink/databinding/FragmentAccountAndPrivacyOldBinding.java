/*
 * Abstract data-binding class for the fragment_account_and_privacy_old layout. It exposes the
 * layout's headers, toggle cells, value cells, container and toolbar as public final fields. It
 * also holds one bindable view model of type AccountAndPrivacyViewModelOld. The static inflate and
 * bind overloads create a concrete subclass through ViewDataBinding, and that subclass fills every
 * field through the protected constructor. setViewModel is implemented by that subclass, while
 * getViewModel reads mViewModel directly.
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
import com.talnonex.blink.settings.AccountAndPrivacyViewModelOld;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentAccountAndPrivacyOldBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView accountSettingsHeader;

  @NonNull
  public final ToggleCell biometricUnlock;

  @NonNull
  public final IconValueCell contactPreferences;

  @NonNull
  public final IconValueCell country;

  @NonNull
  public final IconValueCell deleteAccount;

  @NonNull
  public final IconValueCell email;

  @NonNull
  public final ToggleCell enableCrashReporting;

  @NonNull
  public final ToggleCell grantSupportAccess;

  @NonNull
  public final IconValueCell linkAlexa;

  @NonNull
  public final IconValueCell linkAmazon;

  @NonNull
  public final HeaderView linkedAccountsHeader;

  @NonNull
  public final IconValueCell manageMobileDevices;

  @NonNull
  public final IconValueCell neighborsApp;

  @NonNull
  public final IconValueCell password;

  @NonNull
  public final IconValueCell phoneNumber;

  @NonNull
  public final HeaderView privacySettings;

  /**
   * An ordinary child view passed in like the others; this class does not decide whether it is the
   * layout root.
   */
  @NonNull
  public final SafeLinearLayout settingsV2Root;

  @NonNull
  public final IconValueCell signOut;

  @NonNull
  public final ToggleCell softwareUpdateEmails;

  /**
   * Toolbar of the layout, set once by the constructor like every other view field.
   */
  @NonNull
  public final SafeToolbar toolbar;

  @Bindable
  protected AccountAndPrivacyViewModelOld mViewModel;

  /**
   * Takes the views in the order of its parameters. _localFieldCount comes from the subclass and
   * counts the observables it will track.
   */
  protected FragmentAccountAndPrivacyOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView accountSettingsHeader, ToggleCell biometricUnlock,
      IconValueCell contactPreferences, IconValueCell country, IconValueCell deleteAccount,
      IconValueCell email, ToggleCell enableCrashReporting, ToggleCell grantSupportAccess,
      IconValueCell linkAlexa, IconValueCell linkAmazon, HeaderView linkedAccountsHeader,
      IconValueCell manageMobileDevices, IconValueCell neighborsApp, IconValueCell password,
      IconValueCell phoneNumber, HeaderView privacySettings, SafeLinearLayout settingsV2Root,
      IconValueCell signOut, ToggleCell softwareUpdateEmails, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsHeader = accountSettingsHeader;
    this.biometricUnlock = biometricUnlock;
    this.contactPreferences = contactPreferences;
    this.country = country;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.enableCrashReporting = enableCrashReporting;
    this.grantSupportAccess = grantSupportAccess;
    this.linkAlexa = linkAlexa;
    this.linkAmazon = linkAmazon;
    this.linkedAccountsHeader = linkedAccountsHeader;
    this.manageMobileDevices = manageMobileDevices;
    this.neighborsApp = neighborsApp;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.privacySettings = privacySettings;
    this.settingsV2Root = settingsV2Root;
    this.signOut = signOut;
    this.softwareUpdateEmails = softwareUpdateEmails;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because the subclass decides how the model is stored and bound. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable AccountAndPrivacyViewModelOld viewModel);

  @Nullable
  public AccountAndPrivacyViewModelOld getViewModel() {
    // Returns null until a model has been set, and again after null has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountAndPrivacyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. The view is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndPrivacyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account_and_privacy_old with root's layout parameters and
    // returns the bound subclass with all view fields set.
    return ViewDataBinding.<FragmentAccountAndPrivacyOldBinding>inflateInternal(inflater, R.layout.fragment_account_and_privacy_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountAndPrivacyOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndPrivacyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentAccountAndPrivacyOldBinding>inflateInternal(inflater, R.layout.fragment_account_and_privacy_old, null, false, component);
  }

  @NonNull
  public static FragmentAccountAndPrivacyOldBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndPrivacyOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the library binds the view as this layout. The cast narrows the
    // general ViewDataBinding result.
    return (FragmentAccountAndPrivacyOldBinding)bind(component, view, R.layout.fragment_account_and_privacy_old);
  }
}
