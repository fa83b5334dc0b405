/*
 * Offers two navigation actions from the slide-out-lotus screen. One is an argument-free action to
 * the reset-button screen. The other leads to the camera battery-pack instruction and takes a
 * BatteryPackInstructionState.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class SlideOutLotusFragmentDirections {
  private SlideOutLotusFragmentDirections() {
  }

  public static NavDirections actionSlideOutLotusFragmentToLotusResetButtonFragment() {
    return new ActionOnlyNavDirections(R.id.action_slideOutLotusFragment_to_lotusResetButtonFragment);
  }

  /**
   * Delegates to AddDeviceNavGraphDirections and passes state through unchanged, so this screen
   * builds the same action object as the shared graph.
   */
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
