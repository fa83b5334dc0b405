/*
 * Supplies the navigation action that leads from the change-email screen to its
 * account-verification screen, with no arguments attached.
 */
package com.talnonex.blink.settings.email;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ChangeEmailFragmentDirections {
  private ChangeEmailFragmentDirections() {
  }

  public static NavDirections navigateToChangeEmailVerifyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToChangeEmailVerifyAccountFragment);
  }
}
