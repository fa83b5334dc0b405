/*
 * Wraps the navigateToManageDevicesFragment action id in an ActionOnlyNavDirections, which carries
 * no arguments, for use with a NavController. The private constructor leaves only the static
 * method.
 */
package com.talnonex.blink.settings.client;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ManageDevicesVerifyAccountFragmentDirections {
  private ManageDevicesVerifyAccountFragmentDirections() {
  }

  public static NavDirections navigateToManageDevicesFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToManageDevicesFragment);
  }
}
