/*
 * Exposes the navigation actions available from the device-reset screen as static methods.
 * navigateToDiscoverManualConnect is a plain action with no arguments. exit, navigateToSelectWifi
 * and navigateToConnectToWifi forward to ConnectToWifiNavGraphDirections, so they behave the same
 * as on the graph's other screens.
 */
package com.talnonex.blink.device.wifi.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

public class ResetDeviceFragmentDirections {
  private ResetDeviceFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToDiscoverManualConnect() {
    // Argument-free action; only the action ID identifies where navigation goes.
    return new ActionOnlyNavDirections(R.id.navigateToDiscoverManualConnect);
  }

  @NonNull
  public static NavDirections exit() {
    return ConnectToWifiNavGraphDirections.exit();
  }

  @NonNull
  public static ConnectToWifiNavGraphDirections.NavigateToSelectWifi navigateToSelectWifi(
      @NonNull AccessPoints accessPoints) {
    return ConnectToWifiNavGraphDirections.navigateToSelectWifi(accessPoints);
  }

  @NonNull
  public static ConnectToWifiNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      @NonNull AccessPoint accessPoint) {
    return ConnectToWifiNavGraphDirections.navigateToConnectToWifi(accessPoint);
  }
}
