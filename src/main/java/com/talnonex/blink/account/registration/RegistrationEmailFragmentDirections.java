/*
 * Holds the navigation action from the email registration screen onward to the password step.
 */
package com.talnonex.blink.account.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RegistrationEmailFragmentDirections {
  private RegistrationEmailFragmentDirections() {
  }

  /**
   * Passes no arguments, so everything the password step needs must come from shared state rather
   * than the bundle.
   */
  public static NavDirections navigateToRegistrationPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToRegistrationPasswordFragment);
  }
}
