/*
 * Wraps the navigateToOutdoorOnAccountFragment action id in argument-free NavDirections for use
 * from InsertBatteriesFragment, through a single static factory.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class InsertBatteriesFragmentDirections {
  private InsertBatteriesFragmentDirections() {
  }

  public static NavDirections navigateToOutdoorOnAccountFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToOutdoorOnAccountFragment);
  }
}
