/*
 * Offers two navigation actions from the turn-off-power Wi-Fi-change screen. One is an
 * argument-free move to the slide-out-lotus screen. The other is the battery-pack instruction
 * action, which takes a BatteryPackInstructionState.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class TurnOffPowerWifiChangeFragmentDirections {
  private TurnOffPowerWifiChangeFragmentDirections() {
  }

  public static NavDirections actionTurnOffPowerFragmentToSlideOutLotusFragment() {
    return new ActionOnlyNavDirections(R.id.action_turnOffPowerFragment_to_slideOutLotusFragment);
  }

  /**
   * Forwards state unchanged to AddDeviceNavGraphDirections, so the action and its arguments come
   * from that shared builder.
   */
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState state) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }
}
