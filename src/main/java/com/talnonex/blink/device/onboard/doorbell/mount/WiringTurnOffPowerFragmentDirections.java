/*
 * Offers the single argument-free navigation action from the turn-off-power step to the
 * remove-old-doorbell step, identified by its resource id.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class WiringTurnOffPowerFragmentDirections {
  private WiringTurnOffPowerFragmentDirections() {
  }

  public static NavDirections navigateToWiringRemoveOldDoorbell() {
    return new ActionOnlyNavDirections(R.id.navigateToWiringRemoveOldDoorbell);
  }
}
