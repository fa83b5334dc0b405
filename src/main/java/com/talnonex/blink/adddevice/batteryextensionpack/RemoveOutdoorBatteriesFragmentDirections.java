/*
 * Wraps the navigateToInsertBEP action id in argument-free NavDirections for use from
 * RemoveOutdoorBatteriesFragment, through a single static factory.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class RemoveOutdoorBatteriesFragmentDirections {
  private RemoveOutdoorBatteriesFragmentDirections() {
  }

  public static NavDirections navigateToInsertBEP() {
    return new ActionOnlyNavDirections(R.id.navigateToInsertBEP);
  }
}
