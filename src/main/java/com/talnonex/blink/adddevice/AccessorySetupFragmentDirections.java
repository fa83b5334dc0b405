/*
 * Exposes this screen's route to the battery pack instruction screen by delegating to the
 * nav-graph-wide directions, so both screens share one action definition.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.AddDeviceNavGraphDirections;

public class AccessorySetupFragmentDirections {
  private AccessorySetupFragmentDirections() {
  }

  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState data) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(data);
  }
}
