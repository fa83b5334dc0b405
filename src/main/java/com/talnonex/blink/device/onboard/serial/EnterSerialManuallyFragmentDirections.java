/*
 * Supplies the manual serial entry screen's two navigation actions. Each is an argument-free
 * ActionOnlyNavDirections that wraps a navigation action resource id.
 */
package com.talnonex.blink.device.onboard.serial;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class EnterSerialManuallyFragmentDirections {
  private EnterSerialManuallyFragmentDirections() {
  }

  public static NavDirections navigateToQrCodeLocation() {
    return new ActionOnlyNavDirections(R.id.navigateToQrCodeLocation);
  }

  public static NavDirections navigateToScanQrCode() {
    return new ActionOnlyNavDirections(R.id.navigateToScanQrCode);
  }
}
