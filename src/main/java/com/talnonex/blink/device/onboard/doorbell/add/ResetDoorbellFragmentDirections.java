/*
 * Lists the three actions leading away from the reset-doorbell screen. Each wraps an action id
 * from R in an argument-free ActionOnlyNavDirections.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ResetDoorbellFragmentDirections {
  private ResetDoorbellFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToNotFindingDoorbell() {
    return new ActionOnlyNavDirections(R.id.navigateToNotFindingDoorbell);
  }

  @NonNull
  public static NavDirections navigateToWaitUntilLedRed() {
    // Leads to the wait-for-red-LED screen, which can itself return to reset, to not-finding, or
    // on to doorbell-added.
    return new ActionOnlyNavDirections(R.id.navigateToWaitUntilLedRed);
  }

  @NonNull
  public static NavDirections navigateToCustomerService() {
    return new ActionOnlyNavDirections(R.id.navigateToCustomerService);
  }
}
