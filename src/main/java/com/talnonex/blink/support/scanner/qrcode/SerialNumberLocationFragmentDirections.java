/*
 * Exposes navigation from the serial number location screen to the camera battery pack
 * instructions. It delegates to the action defined on the add-device graph, so both callers share
 * one action and argument type.
 */
package com.talnonex.blink.support.scanner.qrcode;

import androidx.annotation.NonNull;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class SerialNumberLocationFragmentDirections {
  private SerialNumberLocationFragmentDirections() {
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState batteryPackInstructionState) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(batteryPackInstructionState);
  }
}
