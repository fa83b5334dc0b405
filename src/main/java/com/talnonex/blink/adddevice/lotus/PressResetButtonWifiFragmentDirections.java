/*
 * Builds the navigation actions that leave the Wi-Fi reset-button screen. One is an argument-free
 * move to the red-light onboarding screen, and the other moves to the battery-pack instruction
 * screen carrying a state.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class PressResetButtonWifiFragmentDirections {
  private PressResetButtonWifiFragmentDirections() {
  }

  public static NavDirections actionPressResetButtonToOnboardingRedLight() {
    return new ActionOnlyNavDirections(R.id.action_pressResetButton_to_onboardingRedLight);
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
