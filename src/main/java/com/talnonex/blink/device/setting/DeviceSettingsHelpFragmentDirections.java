/*
 * Supplies the NavDirections for the navigateToCustomerServiceFragment action, an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package com.talnonex.blink.device.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class DeviceSettingsHelpFragmentDirections {
  private DeviceSettingsHelpFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToCustomerServiceFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToCustomerServiceFragment);
  }
}
