/*
 * Static helpers building NavDirections for the manual-discovery screen: navigateToManualConnect
 * carries only an action id, and the other three forward to ConnectToWifiNavGraphDirections, so
 * exit and the Wi-Fi routes match the graph's shared actions.
 */
package com.talnonex.blink.device.wifi.discover;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

public class DiscoverDeviceWithManualFragmentDirections {
  /**
   * Not instantiable; use the static methods.
   */
  private DiscoverDeviceWithManualFragmentDirections() {
  }

  public static NavDirections navigateToManualConnect() {
    return new ActionOnlyNavDirections(R.id.navigateToManualConnect);
  }

  public static NavDirections exit() {
    return ConnectToWifiNavGraphDirections.exit();
  }

  public static ConnectToWifiNavGraphDirections.NavigateToSelectWifi navigateToSelectWifi(AccessPoints accessPoints) {
    return ConnectToWifiNavGraphDirections.navigateToSelectWifi(accessPoints);
  }

  /**
   * The chosen access point rides on the returned action as an argument.
   */
  public static ConnectToWifiNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(AccessPoint ap) {
    return ConnectToWifiNavGraphDirections.navigateToConnectToWifi(ap);
  }
}
