/*
 * Offers the battery pack instruction action to the add-Lotus flow by forwarding the given state
 * unchanged to AddDeviceNavGraphDirections, which builds the returned directions object.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.annotation.NonNull;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class AddLotusActivityDirections {
  private AddLotusActivityDirections() {
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState batteryPackInstructionState) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(batteryPackInstructionState);
  }
}
