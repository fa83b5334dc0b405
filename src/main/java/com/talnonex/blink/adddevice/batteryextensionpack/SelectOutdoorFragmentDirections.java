/*
 * Wraps the navigateToRemoveOutdoorBatteries action id in argument-free NavDirections for use from
 * SelectOutdoorFragment, through a single static factory.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SelectOutdoorFragmentDirections {
  private SelectOutdoorFragmentDirections() {
  }

  public static NavDirections navigateToRemoveOutdoorBatteries() {
    return new ActionOnlyNavDirections(R.id.navigateToRemoveOutdoorBatteries);
  }
}
