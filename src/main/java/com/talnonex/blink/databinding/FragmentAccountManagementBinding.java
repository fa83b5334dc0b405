/*
 * Holds typed references to the account management screen's views and creates them either by
 * inflating the layout or by binding an existing root. bind looks up each required child by id in
 * a fixed order and stops at the first one missing. It then throws a NullPointerException naming
 * that id's resource, so a layout that lacks any of the seven cells fails at bind time instead of
 * later.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentAccountManagementBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final SafeLinearLayout accountManagementRoot;

  @NonNull
  public final ToggleCell biometricUnlock;

  @NonNull
  public final IconValueCell changeEmailCell;

  @NonNull
  public final IconValueCell changePasswordCell;

  @NonNull
  public final IconValueCell changePhoneNumber;

  @NonNull
  public final IconValueCell country;

  @NonNull
  public final IconValueCell deleteAccount;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private FragmentAccountManagementBinding(@NonNull SafeLinearLayout rootView,
      @NonNull SafeLinearLayout accountManagementRoot, @NonNull ToggleCell biometricUnlock,
      @NonNull IconValueCell changeEmailCell, @NonNull IconValueCell changePasswordCell,
      @NonNull IconValueCell changePhoneNumber, @NonNull IconValueCell country,
      @NonNull IconValueCell deleteAccount, @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.accountManagementRoot = accountManagementRoot;
    this.biometricUnlock = biometricUnlock;
    this.changeEmailCell = changeEmailCell;
    this.changePasswordCell = changePasswordCell;
    this.changePhoneNumber = changePhoneNumber;
    this.country = country;
    this.deleteAccount = deleteAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    // The root is the same object as accountManagementRoot, since the layout's root view is that
    // container.
    return rootView;
  }

  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManagementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // The root itself is cast without a lookup. A root of another type fails here with a
      // ClassCastException, not the missing-view error.
      SafeLinearLayout accountManagementRoot = (SafeLinearLayout) rootView;

      // ViewBindings.findChildViewById searches the root's descendants, so a matching view may sit
      // at any depth.
      id = R.id.biometric_unlock;
      ToggleCell biometricUnlock = ViewBindings.findChildViewById(rootView, id);
      if (biometricUnlock == null) {
        break missingId;
      }

      id = R.id.change_email_cell;
      IconValueCell changeEmailCell = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailCell == null) {
        break missingId;
      }

      id = R.id.change_password_cell;
      IconValueCell changePasswordCell = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCell == null) {
        break missingId;
      }

      id = R.id.change_phone_number;
      IconValueCell changePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.country;
      IconValueCell country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.delete_account;
      IconValueCell deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentAccountManagementBinding((SafeLinearLayout) rootView,
          accountManagementRoot, biometricUnlock, changeEmailCell, changePasswordCell,
          changePhoneNumber, country, deleteAccount, toolbar);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
