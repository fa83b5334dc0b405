/*
 * Holds the single navigation action from the remove-battery-cover screen:
 * navigateToInsertBatteries returns an action-only direction that carries no arguments.
 */
package com.talnonex.blink.device.onboard.doorbell.battery;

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
