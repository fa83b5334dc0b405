/*
 * Exposes from this screen the navigation action to the camera battery pack instruction step,
 * delegating to the add-device graph's action with the given state; the class is never
 * instantiated.
 */
package com.talnonex.blink.activities.onboarding;

import androidx.annotation.NonNull;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class OnboardingWaitingForBlueLightActivityDirections {
  private OnboardingWaitingForBlueLightActivityDirections() {
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
