/*
 * Holds the navigation action available from the country registration screen, exposed as a static
 * method.
 */
package com.talnonex.blink.account.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RegistrationCountryFragmentDirections {
  private RegistrationCountryFragmentDirections() {
  }

  /**
   * Carries only the action id and no arguments, so the target destination receives an empty
   * argument bundle.
   */
  public static NavDirections navigateToRegistrationEmailFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToRegistrationEmailFragment);
  }
}
