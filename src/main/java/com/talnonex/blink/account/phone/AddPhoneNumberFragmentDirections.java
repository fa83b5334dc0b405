/*
 * Supplies the navigation action from AddPhoneNumberFragment to VerifyPhoneNumberFragment. The
 * action carries only its destination id and no arguments.
 */
package com.talnonex.blink.account.phone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class AddPhoneNumberFragmentDirections {
  private AddPhoneNumberFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToVerifyPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToVerifyPhoneNumberFragment);
  }
}
