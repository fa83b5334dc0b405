/*
 * Gives the only navigation action out of this screen. It carries no arguments, so the action id
 * alone makes up the request.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class InsertBatteriesFragmentDirections {
  private InsertBatteriesFragmentDirections() {
  }

  public static NavDirections navigateToWaitUntilLedRed() {
    return new ActionOnlyNavDirections(R.id.navigateToWaitUntilLedRed);
  }
}
