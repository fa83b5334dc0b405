/*
 * Supplies one argument-free NavDirections for the action from the insert-batteries screen to the
 * onboarding red-light screen. The private constructor prevents instances.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class InsertBatteriesFragmentDirections {
  private InsertBatteriesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInsertBatteriesToLfrOnboardingRedLight() {
    return new ActionOnlyNavDirections(R.id.action_insertBatteries_to_lfrOnboardingRedLight);
  }
}
