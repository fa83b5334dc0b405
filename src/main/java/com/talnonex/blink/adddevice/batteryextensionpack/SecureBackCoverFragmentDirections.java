/*
 * Offers two argument-free navigation actions from SecureBackCoverFragment,
 * navigateToAddBEPSuccess and navigateToAddBEPFailure. The caller picks one, and each wraps its
 * action id in NavDirections.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class SecureBackCoverFragmentDirections {
  private SecureBackCoverFragmentDirections() {
  }

  public static NavDirections navigateToAddBEPSuccess() {
    return new ActionOnlyNavDirections(R.id.navigateToAddBEPSuccess);
  }

  public static NavDirections navigateToAddBEPFailure() {
    return new ActionOnlyNavDirections(R.id.navigateToAddBEPFailure);
  }
}
