/*
 * Supplies navigation directions for the account and privacy screen. Each static method wraps one
 * navigation action id in a directions object without arguments. A navigation controller then uses
 * that object to move to the matching destination.
 */
package com.talnonex.blink.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class AccountAndPrivacyFragmentDirections {
  /**
   * Private, so the class acts only as a holder of static methods.
   */
  private AccountAndPrivacyFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToAmazonLinkingFragment() {
    // The action id must be reachable from the current destination in the navigation graph.
    // Otherwise, navigating with it fails at run time.
    return new ActionOnlyNavDirections(R.id.navigateToAmazonLinkingFragment);
  }

  @NonNull
  public static NavDirections navigateToAlexaLinkingFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAlexaLinkingFragment);
  }

  @NonNull
  public static NavDirections navigateToNeighborsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNeighborsFragment);
  }

  @NonNull
  public static NavDirections navigateToContactPreferencesFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToContactPreferencesFragment);
  }

  @NonNull
  public static NavDirections navigateToGrantCustomerSupportAccessFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToGrantCustomerSupportAccessFragment);
  }

  @NonNull
  public static NavDirections navigateToAccountManagementFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAccountManagementFragment);
  }
}
