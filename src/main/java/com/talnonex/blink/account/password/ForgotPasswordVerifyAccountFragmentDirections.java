/*
 * Supplies the argument-free action that leads from account verification to the change-password
 * screen.
 */
package com.talnonex.blink.account.password;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ForgotPasswordVerifyAccountFragmentDirections {
  private ForgotPasswordVerifyAccountFragmentDirections() {
  }

  public static NavDirections navigateToChangePassword() {
    return new ActionOnlyNavDirections(R.id.navigateToChangePassword);
  }
}
