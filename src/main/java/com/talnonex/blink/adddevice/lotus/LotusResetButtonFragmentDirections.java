/*
 * Builds the navigation actions that leave the reset-button screen. One is an argument-free move
 * to the red-light onboarding screen, and the other moves to the battery-pack instruction screen
 * carrying a state.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class LotusResetButtonFragmentDirections {
  private LotusResetButtonFragmentDirections() {
  }

  public static NavDirections actionLotusResetButtonFragmentToOnboardingRedLightFragment() {
    return new ActionOnlyNavDirections(R.id.action_lotusResetButtonFragment_to_onboardingRedLightFragment);
  }

  /**
   * Delegates to the shared add-device graph action, so the destination and the handling of the
   * state argument are defined there, not here.
   */
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
