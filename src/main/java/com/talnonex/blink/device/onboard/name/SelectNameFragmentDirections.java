/*
 * Gives the one navigation action from the name-selection step to the custom-name entry step,
 * which carries no arguments.
 */
package com.talnonex.blink.device.onboard.name;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SelectNameFragmentDirections {
  private SelectNameFragmentDirections() {
  }

  public static NavDirections navigateToEnterCustomName() {
    return new ActionOnlyNavDirections(R.id.navigateToEnterCustomName);
  }
}
