/*
 * Offers the one action leaving this screen, navigateToWiringTurnOffPower, which carries only an
 * action id and no arguments.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ChimeRiskOfShockFragmentDirections {
  private ChimeRiskOfShockFragmentDirections() {
  }

  public static NavDirections navigateToWiringTurnOffPower() {
    return new ActionOnlyNavDirections(R.id.navigateToWiringTurnOffPower);
  }
}
