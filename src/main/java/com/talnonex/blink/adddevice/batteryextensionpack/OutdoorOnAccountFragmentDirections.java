/*
 * Wraps the navigateToSelectOutdoorFragment action id in argument-free NavDirections for use from
 * OutdoorOnAccountFragment, through a single static factory.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class OutdoorOnAccountFragmentDirections {
  private OutdoorOnAccountFragmentDirections() {
  }

  public static NavDirections navigateToSelectOutdoorFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToSelectOutdoorFragment);
  }
}
