/*
 * Holds the single navigation action from the password screen to account verification, built from
 * a resource id.
 */
package com.talnonex.blink.account.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RegistrationPasswordFragmentDirections {
  private RegistrationPasswordFragmentDirections() {
  }

  public static NavDirections navigateToRegistrationVerifyAccountFragment() {
    // The id must exist as an action on the current destination in the navigation graph, or
    // navigation fails at runtime.
    return new ActionOnlyNavDirections(R.id.navigateToRegistrationVerifyAccountFragment);
  }
}
