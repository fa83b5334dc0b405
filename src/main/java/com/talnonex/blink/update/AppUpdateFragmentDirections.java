/*
 * Gives AppUpdateFragment a set of navigation directions. Each one forwards to the matching global
 * action in MainNavGraphDirections and returns that result unchanged.
 */
package com.talnonex.blink.update;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MainNavGraphDirections;

public class AppUpdateFragmentDirections {
  /**
   * The class holds only static methods, so it is never instantiated.
   */
  private AppUpdateFragmentDirections() {
  }

  public static MainNavGraphDirections.NavigateToLoginFragment navigateToLoginFragment(
      String redirectDest) {
    return MainNavGraphDirections.navigateToLoginFragment(redirectDest);
  }

  public static MainNavGraphDirections.NavigateToAddPhoneNumber navigateToAddPhoneNumber(
      String password) {
    return MainNavGraphDirections.navigateToAddPhoneNumber(password);
  }

  /**
   * Returns plain NavDirections because this action takes no arguments. The other actions return
   * typed classes that carry their argument.
   */
  public static NavDirections navigateToAppUpdateFragment() {
    return MainNavGraphDirections.navigateToAppUpdateFragment();
  }

  public static MainNavGraphDirections.NavigateToAmazonLinkingFragment navigateToAmazonLinkingFragment(
      boolean createAccount) {
    return MainNavGraphDirections.navigateToAmazonLinkingFragment(createAccount);
  }

  public static MainNavGraphDirections.NavigateToAlexaLinkingFragment navigateToAlexaLinkingFragment(
      String url) {
    return MainNavGraphDirections.navigateToAlexaLinkingFragment(url);
  }
}
