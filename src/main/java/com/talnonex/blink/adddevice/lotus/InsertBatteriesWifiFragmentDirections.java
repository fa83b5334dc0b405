/*
 * Provides two navigation actions from the insert-batteries Wi-Fi screen. The first is an
 * argument-free action to the onboarding red-light screen. The second is a graph-level action to
 * camera battery pack instructions, which forwards its BatteryPackInstructionState to
 * AddDeviceNavGraphDirections, so that class supplies its arguments and checks.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

public class InsertBatteriesWifiFragmentDirections {
  private InsertBatteriesWifiFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInsertBatteriesWifiFragmentToOnboardingRedLightFragment() {
    return new ActionOnlyNavDirections(R.id.action_insertBatteriesWifiFragment_to_onboardingRedLightFragment);
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState back) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(back);
  }
}
