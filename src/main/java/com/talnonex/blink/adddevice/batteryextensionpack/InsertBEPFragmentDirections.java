/*
 * Wraps the navigateToSecureBackCover action id in argument-free NavDirections for use from
 * InsertBEPFragment, through a single static factory.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class InsertBEPFragmentDirections {
  private InsertBEPFragmentDirections() {
  }

  public static NavDirections navigateToSecureBackCover() {
    return new ActionOnlyNavDirections(R.id.navigateToSecureBackCover);
  }
}
