/*
 * Offers the navigation actions that leave the sync module firmware update screen, as
 * NavDirections objects for a NavController.
 */
package com.talnonex.blink.adddevice;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;

public class UpdatingSyncModuleFirmwareFragmentDirections {
  private UpdatingSyncModuleFirmwareFragmentDirections() {
  }

  /**
   * Carries the action id with no arguments, so the destination receives an empty argument bundle.
   */
  public static NavDirections actionUpdatingSyncModuleFirmwareFragmentToAddingDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_updatingSyncModuleFirmwareFragment_to_addingDeviceFragment);
  }

  /**
   * Forwards instructionState to the graph-level action, which carries it to the battery pack
   * instruction destination.
   */
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState instructionState) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(instructionState);
  }
}
