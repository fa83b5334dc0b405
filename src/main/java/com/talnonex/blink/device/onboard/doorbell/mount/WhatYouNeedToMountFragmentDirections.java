/*
 * Offers one argument-free navigation action out of WhatYouNeedToMountFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class WhatYouNeedToMountFragmentDirections {
  private WhatYouNeedToMountFragmentDirections() {
  }

  /**
   * Builds a new ActionOnlyNavDirections on each call, carrying just the action id and an empty
   * Bundle.
   */
  public static NavDirections navigateToWireToChimePrompt() {
    return new ActionOnlyNavDirections(R.id.navigateToWireToChimePrompt);
  }
}
