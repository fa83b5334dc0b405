/*
 * Offers the navigation actions available from the manual Wi-Fi connect screen. Reset-device is
 * built here from its own action id and carries no arguments. Exit, select-Wi-Fi and
 * connect-to-Wi-Fi delegate to the shared connect-to-Wi-Fi graph directions, which carry the
 * access point list or the single access point as arguments.
 */
package com.talnonex.blink.device.wifi.connect;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

public class ManualConnectFragmentDirections {
  private ManualConnectFragmentDirections() {
  }

  public static NavDirections navigateToResetDevice() {
    return new ActionOnlyNavDirections(R.id.navigateToResetDevice);
  }

  public static NavDirections exit() {
    return ConnectToWifiNavGraphDirections.exit();
  }

  public static ConnectToWifiNavGraphDirections.NavigateToSelectWifi navigateToSelectWifi(AccessPoints accessPoints) {
    return ConnectToWifiNavGraphDirections.navigateToSelectWifi(accessPoints);
  }

  public static ConnectToWifiNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      AccessPoint accessPoint) {
    return ConnectToWifiNavGraphDirections.navigateToConnectToWifi(accessPoint);
  }
}
