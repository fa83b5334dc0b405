/*
 * Static helpers that build NavDirections for the device-discovery screen: three wrap a bare
 * action id from R in an ActionOnlyNavDirections, while exit and the two Wi-Fi routes forward to
 * ConnectToWifiNavGraphDirections so they reuse that graph's shared actions and argument types.
 */
package com.talnonex.blink.device.wifi.discover;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

public class DiscoverDeviceFragmentDirections {
  /**
   * The constructor is private and every member is static, so the class is never instantiated.
   */
  private DiscoverDeviceFragmentDirections() {
  }

  public static NavDirections navigateToManualConnect() {
    return new ActionOnlyNavDirections(R.id.navigateToManualConnect);
  }

  public static NavDirections navigateToResetDevice() {
    return new ActionOnlyNavDirections(R.id.navigateToResetDevice);
  }

  public static NavDirections navigateToDiscoverManualConnect() {
    return new ActionOnlyNavDirections(R.id.navigateToDiscoverManualConnect);
  }

  public static NavDirections exit() {
    return ConnectToWifiNavGraphDirections.exit();
  }

  /**
   * The access point list travels as an argument on the returned action object rather than as a
   * bare id.
   */
  public static ConnectToWifiNavGraphDirections.NavigateToSelectWifi navigateToSelectWifi(AccessPoints accessPoints) {
    return ConnectToWifiNavGraphDirections.navigateToSelectWifi(accessPoints);
  }

  public static ConnectToWifiNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(AccessPoint ap) {
    return ConnectToWifiNavGraphDirections.navigateToConnectToWifi(ap);
  }
}
