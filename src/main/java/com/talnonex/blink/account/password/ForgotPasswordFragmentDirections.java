/*
 * Supplies the argument-free action that leads from the forgot-password screen to account
 * verification.
 */
package com.talnonex.blink.account.password;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  public static NavDirections navigateToVerifyAccount() {
    return new ActionOnlyNavDirections(R.id.navigateToVerifyAccount);
  }
}
