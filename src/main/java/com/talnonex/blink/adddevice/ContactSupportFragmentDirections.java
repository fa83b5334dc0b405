/*
 * Provides one static factory for the graph-level battery pack instruction action. It passes the
 * state on to AddDeviceNavGraphDirections, so this screen builds that action the same way as the
 * other screens.
 */
package com.talnonex.blink.adddevice;

import androidx.annotation.NonNull;

import com.talnonex.blink.AddDeviceNavGraphDirections;

public class ContactSupportFragmentDirections {
  private ContactSupportFragmentDirections() {
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
