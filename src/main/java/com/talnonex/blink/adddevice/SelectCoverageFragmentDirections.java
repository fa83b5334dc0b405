/*
 * Exposes the one action from the coverage-selection screen to the camera battery-pack instruction
 * screen. It delegates to AddDeviceNavGraphDirections with the given state, so the action is
 * defined once for the add-device graph.
 */
package com.talnonex.blink.adddevice;

import androidx.annotation.NonNull;

import com.talnonex.blink.AddDeviceNavGraphDirections;

public class SelectCoverageFragmentDirections {
  private SelectCoverageFragmentDirections() {
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
