/*
 * Binds the inflated legal notices layout, rooted at a SafeLinearLayout, to typed fields for a
 * toolbar and nine icon value cells. inflate builds the view tree, and bind resolves the ten
 * children by id in a fixed order. bind throws a NullPointerException that names the first id not
 * found. legalNoticesRootLayout is not looked up; it is the root cast to SafeLinearLayout, so it
 * and getRoot return the same view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentLegalBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its narrowed SafeLinearLayout type.
   */
  private final SafeLinearLayout rootView;

  public final IconValueCell cookiePolicy;

  public final IconValueCell devicePowerConsumption;

  public final SafeLinearLayout legalNoticesRootLayout;

  public final IconValueCell oneYearWarranty;

  public final IconValueCell openSourceLicenses;

  public final IconValueCell privacyPolicy;

  public final IconValueCell returnPolicy;

  public final IconValueCell safetyAndCompliance;

  public final IconValueCell softwareSecurityUpdates;

  public final IconValueCell termsOfService;

  public final SafeToolbar toolbar;

  private FragmentLegalBinding(SafeLinearLayout rootView, IconValueCell cookiePolicy,
      IconValueCell devicePowerConsumption, SafeLinearLayout legalNoticesRootLayout,
      IconValueCell oneYearWarranty, IconValueCell openSourceLicenses, IconValueCell privacyPolicy,
      IconValueCell returnPolicy, IconValueCell safetyAndCompliance,
      IconValueCell softwareSecurityUpdates, IconValueCell termsOfService, SafeToolbar toolbar) {
    this.rootView = rootView;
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

  @Override
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLegalBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and attaching off, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  public static FragmentLegalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so inflate returns the layout's
    // own root rather than the parent and bind receives the expected view. The root is attached by
    // addView afterward.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLegalBinding bind(View rootView) {
    // After a break this holds the id of the lookup that failed, which is the first absent view in
    // the order below.
    int id;
    missingId: {
      id = R.id.cookie_policy;
      IconValueCell cookiePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cookiePolicy == null) {
        break missingId;
      }

      id = R.id.device_power_consumption;
      IconValueCell devicePowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (devicePowerConsumption == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so id still names device_power_consumption. A
      // root that is not a SafeLinearLayout throws ClassCastException at this point.
      SafeLinearLayout legalNoticesRootLayout = (SafeLinearLayout) rootView;

      id = R.id.one_year_warranty;
      IconValueCell oneYearWarranty = ViewBindings.findChildViewById(rootView, id);
      if (oneYearWarranty == null) {
        break missingId;
      }

      id = R.id.open_source_licenses;
      IconValueCell openSourceLicenses = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicenses == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      IconValueCell privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.return_policy;
      IconValueCell returnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicy == null) {
        break missingId;
      }

      id = R.id.safety_and_compliance;
      IconValueCell safetyAndCompliance = ViewBindings.findChildViewById(rootView, id);
      if (safetyAndCompliance == null) {
        break missingId;
      }

      id = R.id.software_security_updates;
      IconValueCell softwareSecurityUpdates = ViewBindings.findChildViewById(rootView, id);
      if (softwareSecurityUpdates == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      IconValueCell termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is reported missing only when all nine cells were
      // found.
      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLegalBinding((SafeLinearLayout) rootView, cookiePolicy,
          devicePowerConsumption, legalNoticesRootLayout, oneYearWarranty, openSourceLicenses,
          privacyPolicy, returnPolicy, safetyAndCompliance, softwareSecurityUpdates, termsOfService,
          toolbar);
    }
    // getResourceName gives the package-qualified name of the failed id; for example, a layout
    // without terms_of_service yields a message ending in id/terms_of_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
