/*
 * Gives the only navigation action out of this screen. It has no arguments, so only the action id
 * is sent.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RemoveBatteryCoverFragmentDirections {
  private RemoveBatteryCoverFragmentDirections() {
  }

  public static NavDirections navigateToInsertBatteries() {
    return new ActionOnlyNavDirections(R.id.navigateToInsertBatteries);
  }
}
