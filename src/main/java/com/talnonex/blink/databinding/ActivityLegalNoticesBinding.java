/*
 * Declares the typed binding holder for the legal notices screen: public fields for the toolbar,
 * the root linear layout and the notice cells, plus the view model slot that a subclass fills. The
 * static inflate and bind overloads all route to ViewDataBinding's inflateInternal or bind with
 * the activity_legal_notices layout. When the caller supplies no binding component, they pass the
 * default one.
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
import com.talnonex.blink.activities.hamburgermenu.LegalNoticesViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class ActivityLegalNoticesBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell cookiePolicy;

  @NonNull
  public final IconValueCell devicePowerConsumption;

  @NonNull
  public final SafeLinearLayout legalNoticesRootLayout;

  @NonNull
  public final IconValueCell oneYearWarranty;

  @NonNull
  public final IconValueCell openSourceLicenses;

  @NonNull
  public final IconValueCell privacyPolicy;

  @NonNull
  public final IconValueCell returnPolicy;

  @NonNull
  public final IconValueCell safetyAndCompliance;

  @NonNull
  public final IconValueCell softwareSecurityUpdates;

  @NonNull
  public final IconValueCell termsOfService;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Read by getViewModel and set through the subclass's setViewModel, which also marks the binding
   * dirty; assigning this field directly would skip the rebind.
   */
  @Bindable
  protected LegalNoticesViewModel mViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding; the view arguments are stored as
   * given, with no null checks here.
   */
  protected ActivityLegalNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconValueCell cookiePolicy, IconValueCell devicePowerConsumption,
      SafeLinearLayout legalNoticesRootLayout, IconValueCell oneYearWarranty,
      IconValueCell openSourceLicenses, IconValueCell privacyPolicy, IconValueCell returnPolicy,
      IconValueCell safetyAndCompliance, IconValueCell softwareSecurityUpdates,
      IconValueCell termsOfService, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookiePolicy = cookiePolicy;
    this.devicePowerConsumption = devicePowerConsumption;
    this.legalNoticesRootLayout = legalNoticesRootLayout;
    this.oneYearWarranty = oneYearWarranty;
    this.openSourceLicenses = openSourceLicenses;
    this.privacyPolicy = privacyPolicy;
    this.returnPolicy = returnPolicy;
    this.safetyAndCompliance = safetyAndCompliance;
    this.softwareSecurityUpdates = softwareSecurityUpdates;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind of the values
   * taken from the view model.
   */
  public abstract void setViewModel(@Nullable LegalNoticesViewModel viewModel);

  @Nullable
  public LegalNoticesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLegalNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; attachToRoot is passed
    // straight through rather than handled by a manual addView as in the view-binding classes.
    return ViewDataBinding.<ActivityLegalNoticesBinding>inflateInternal(inflater, R.layout.activity_legal_notices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityLegalNoticesBinding>inflateInternal(inflater, R.layout.activity_legal_notices, null, false, component);
  }

  public static ActivityLegalNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_legal_notices; the layout id
    // lets the runtime pick the matching binding class.
    return (ActivityLegalNoticesBinding)bind(component, view, R.layout.activity_legal_notices);
  }
}
