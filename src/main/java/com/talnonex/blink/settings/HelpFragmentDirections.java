/*
 * Supplies navigation directions from the help screen to the customer service and legal screens.
 * Each one wraps only an action id in ActionOnlyNavDirections, so no arguments are passed.
 */
package com.talnonex.blink.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class HelpFragmentDirections {
  private HelpFragmentDirections() {
  }

  public static NavDirections navigateToCustomerServiceFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToCustomerServiceFragment);
  }

  public static NavDirections navigateToLegalFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToLegalFragment);
  }
}
