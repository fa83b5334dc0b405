/*
 * Static helpers that each return an ActionOnlyNavDirections built from one action id in R, so
 * none of the three navigation actions carries any arguments.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class AccountAndPrivacyFragmentDirections {
  /**
   * Only the static methods are meant to be used.
   */
  private AccountAndPrivacyFragmentDirections() {
  }

  public static NavDirections navigateToModifyCountryFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToModifyCountryFragment);
  }

  public static NavDirections navigateToAlexaLinkingFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAlexaLinkingFragment);
  }

  public static NavDirections navigateToNeighborsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNeighborsFragment);
  }
}
