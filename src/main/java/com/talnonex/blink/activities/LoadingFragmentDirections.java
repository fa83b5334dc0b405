/*
 * Exposes the navigation actions reachable from the loading screen. Each method forwards its
 * arguments to the matching MainNavGraphDirections factory, so these routes and their arguments
 * are defined once on the main graph and reused here.
 */
package com.talnonex.blink.activities;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MainNavGraphDirections;

public class LoadingFragmentDirections {
  /**
   * No instances are needed; everything is reached through the static methods.
   */
  private LoadingFragmentDirections() {
  }

  /**
   * The redirect URL is passed through unchanged; any check on it belongs to the main graph's
   * action.
   */
  public static MainNavGraphDirections.NavigateToLoginFragment navigateToLoginFragment(String redirectUrl) {
    return MainNavGraphDirections.navigateToLoginFragment(redirectUrl);
  }

  public static MainNavGraphDirections.NavigateToAddPhoneNumber navigateToAddPhoneNumber(String password) {
    return MainNavGraphDirections.navigateToAddPhoneNumber(password);
  }

  public static NavDirections navigateToAppUpdateFragment() {
    return MainNavGraphDirections.navigateToAppUpdateFragment();
  }

  public static MainNavGraphDirections.NavigateToAmazonLinkingFragment navigateToAmazonLinkingFragment(
      boolean createAccountFlow) {
    return MainNavGraphDirections.navigateToAmazonLinkingFragment(createAccountFlow);
  }

  public static MainNavGraphDirections.NavigateToAlexaLinkingFragment navigateToAlexaLinkingFragment(
      String deeplink) {
    return MainNavGraphDirections.navigateToAlexaLinkingFragment(deeplink);
  }
}
