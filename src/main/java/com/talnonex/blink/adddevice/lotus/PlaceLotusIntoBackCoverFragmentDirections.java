/*
 * Offers two argument-free navigation actions from the back-cover placement screen: one to the
 * power-on Wi-Fi change step and one to the onboarding-complete screen. Each call returns a new
 * ActionOnlyNavDirections.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class PlaceLotusIntoBackCoverFragmentDirections {
  private PlaceLotusIntoBackCoverFragmentDirections() {
  }

  public static NavDirections actionPlaceLotusIntoBackCoverToTurnOnPowerWifiChange() {
    return new ActionOnlyNavDirections(R.id.action_placeLotusIntoBackCover_to_turnOnPowerWifiChange);
  }

  public static NavDirections actionPlaceLotusIntoBackCoverToOnboardingComplete() {
    return new ActionOnlyNavDirections(R.id.action_placeLotusIntoBackCover_to_onboardingComplete);
  }
}
