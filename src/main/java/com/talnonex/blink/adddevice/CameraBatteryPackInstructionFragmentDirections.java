/*
 * Offers static factories for the actions that leave this screen. One takes no arguments and wraps
 * R.id.navigateToSystemSelection in an ActionOnlyNavDirections. The other hands the given state to
 * AddDeviceNavGraphDirections, so the graph-level action is built the same way here as elsewhere.
 */
package com.talnonex.blink.adddevice;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;

public class CameraBatteryPackInstructionFragmentDirections {
  private CameraBatteryPackInstructionFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToSystemSelection() {
    return new ActionOnlyNavDirections(R.id.navigateToSystemSelection);
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
