/*
 * Provides the two argument-free navigation actions that leave WireToChimePromptFragment; each is
 * built fresh as an ActionOnlyNavDirections holding only its action id.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class WireToChimePromptFragmentDirections {
  private WireToChimePromptFragmentDirections() {
  }

  public static NavDirections navigateToChimeRiskOfShock() {
    return new ActionOnlyNavDirections(R.id.navigateToChimeRiskOfShock);
  }

  public static NavDirections navigateToMountInPlaceOfExisting() {
    return new ActionOnlyNavDirections(R.id.navigateToMountInPlaceOfExisting);
  }
}
