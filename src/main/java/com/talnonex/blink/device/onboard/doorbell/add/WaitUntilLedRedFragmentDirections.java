/*
 * Lists the four argument-free actions leading away from the wait-until-LED-red screen. Each wraps
 * an action id from R in an ActionOnlyNavDirections.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class WaitUntilLedRedFragmentDirections {
  private WaitUntilLedRedFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToResetDoorbell() {
    // Goes back to reset. navigateToDoorbellAdded below is the forward path, and it shares its
    // action id with the not-finding screen's action of the same name.
    return new ActionOnlyNavDirections(R.id.navigateToResetDoorbell);
  }

  @NonNull
  public static NavDirections navigateToNotFindingDoorbell() {
    return new ActionOnlyNavDirections(R.id.navigateToNotFindingDoorbell);
  }

  @NonNull
  public static NavDirections navigateToDoorbellAdded() {
    return new ActionOnlyNavDirections(R.id.navigateToDoorbellAdded);
  }

  @NonNull
  public static NavDirections navigateToCustomerService() {
    return new ActionOnlyNavDirections(R.id.navigateToCustomerService);
  }
}
