/*
 * Provides the single navigation action that leaves the phone verification screen; the action
 * carries no arguments.
 */
package com.talnonex.blink.phonenumber.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class VerifyPhoneNumberFragmentDirections {
  private VerifyPhoneNumberFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateOut() {
    // Only the action id is sent, and ActionOnlyNavDirections supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.navigateOut);
  }
}
