/*
 * Builds the navigation actions that leave the red-light onboarding screen. One is an
 * argument-free move to the press-reset-button step, and the other moves to the battery-pack
 * instruction screen carrying a state.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class OnboardingRedLightFragmentDirections {
  private OnboardingRedLightFragmentDirections() {
  }

  public static NavDirections actionOnboardingRedLightToPressResetButton() {
    return new ActionOnlyNavDirections(R.id.action_onboardingRedLight_to_pressResetButton);
  }

  /**
   * Delegates to the shared add-device graph action, so its destination and argument handling are
   * defined there.
   */
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
