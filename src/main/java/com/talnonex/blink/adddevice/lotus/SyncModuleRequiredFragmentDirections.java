/*
 * Offers two navigation actions from the sync-module-required screen. One is an argument-free move
 * to the onboarding activity. The other is the battery-pack instruction action, which takes a
 * BatteryPackInstructionState.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class SyncModuleRequiredFragmentDirections {
  private SyncModuleRequiredFragmentDirections() {
  }

  public static NavDirections actionLotusSmRequiredToOnboardingActivity() {
    return new ActionOnlyNavDirections(R.id.action_lotusSmRequired_to_onboardingActivity);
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
