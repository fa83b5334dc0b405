/*
 * Supplies the navigation action out of the change-password screen, as directions that carry no
 * arguments.
 */
package com.talnonex.blink.account.password;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ChangePasswordFragmentDirections {
  private ChangePasswordFragmentDirections() {
  }

  public static NavDirections navigateOut() {
    return new ActionOnlyNavDirections(R.id.navigateOut);
  }
}
