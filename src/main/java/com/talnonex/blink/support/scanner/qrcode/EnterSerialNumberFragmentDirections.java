/*
 * Holds the navigation action from the enter-serial-number screen to the serial number help
 * screen. The action carries no arguments, so it needs only its action id.
 */
package com.talnonex.blink.support.scanner.qrcode;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class EnterSerialNumberFragmentDirections {
  private EnterSerialNumberFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToSerialNumberHelpFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToSerialNumberHelpFragment);
  }
}
