/*
 * Supplies the QR scanning screen's three argument-free navigation actions, each an
 * ActionOnlyNavDirections around a resource id. They are navigateToEnterSerialManually,
 * navigateToQrCodeLocation and popToEnterSerialManually, and the graph defines what each one does.
 */
package com.talnonex.blink.device.onboard.serial;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

public class ScanQrCodeFragmentDirections {
  private ScanQrCodeFragmentDirections() {
  }

  public static NavDirections navigateToEnterSerialManually() {
    return new ActionOnlyNavDirections(R.id.navigateToEnterSerialManually);
  }

  public static NavDirections navigateToQrCodeLocation() {
    return new ActionOnlyNavDirections(R.id.navigateToQrCodeLocation);
  }

  /**
   * Has its own action id, separate from navigateToEnterSerialManually, so the graph can treat the
   * two differently.
   */
  public static NavDirections popToEnterSerialManually() {
    return new ActionOnlyNavDirections(R.id.popToEnterSerialManually);
  }
}
