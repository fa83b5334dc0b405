/*
 * Offers three argument-free navigation actions out of the onboarding red-light screen: to
 * addingLotus, to pressing the reset button, or to the hardware setup opt-in. Each returns a new
 * ActionOnlyNavDirections for its fixed action id, and the caller picks which one to use.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class LfrOnboardingRedLightFragmentDirections {
  private LfrOnboardingRedLightFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLfrOnboardingRedLightToAddingLotus() {
    return new ActionOnlyNavDirections(R.id.action_lfrOnboardingRedLight_to_addingLotus);
  }

  @NonNull
  public static NavDirections actionLfrOnboardingRedLightToPressResetButton() {
    return new ActionOnlyNavDirections(R.id.action_lfrOnboardingRedLight_to_pressResetButton);
  }

  @NonNull
  public static NavDirections actionLfrOnboardingRedLightToHardwareSetupOptIn() {
    return new ActionOnlyNavDirections(R.id.action_lfrOnboardingRedLight_to_hardwareSetupOptIn);
  }
}
