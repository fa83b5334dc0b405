/*
 * Offers one navigation action from the help screen toward customer service, carrying no arguments
 * and only a fixed action id.
 */
package com.talnonex.blink.device.sync;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SyncModuleHelpFragmentDirections {
  private SyncModuleHelpFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToCustomerServiceFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToCustomerServiceFragment);
  }
}
