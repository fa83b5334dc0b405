/*
 * Offers the navigation actions that leave the serial number scan screen, each wrapped as a
 * NavDirections object for a NavController to follow.
 */
package com.talnonex.blink.adddevice;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;

public class SerialNumberScanFragmentDirections {
  private SerialNumberScanFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries an action id and no arguments, so the destination receives an
   * empty argument bundle.
   */
  public static NavDirections actionSerialNumberScanFragmentToSelectSystemFragment() {
    return new ActionOnlyNavDirections(R.id.action_serialNumberScanFragment_to_selectSystemFragment);
  }

  /**
   * This action and the two after it work the same way, differing only in the action id they
   * carry.
   */
  public static NavDirections actionSerialNumberScanFragmentToSmRequired() {
    return new ActionOnlyNavDirections(R.id.action_serialNumberScanFragment_to_smRequired);
  }

  public static NavDirections navigateToSerialNumberHelpFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToSerialNumberHelpFragment);
  }

  public static NavDirections actionNavigateToAddBEP() {
    return new ActionOnlyNavDirections(R.id.action_navigateToAddBEP);
  }

  /**
   * Delegates to the graph-level action, so this screen and any other screen using that action
   * pass instructionState to the destination in the same way.
   */
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState instructionState) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(instructionState);
  }
}
