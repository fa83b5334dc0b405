/*
 * Exposes the navigation actions available from the Wi-Fi selection screen as static methods.
 * navigateToOtherWifi is an action without arguments. exit, navigateToSelectWifi and
 * navigateToConnectToWifi delegate to ConnectToWifiNavGraphDirections, which holds their shared
 * definitions for the graph.
 */
package com.talnonex.blink.device.wifi.select;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

public class SelectWifiFragmentDirections {
  private SelectWifiFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToOtherWifi() {
    // Action with only an ID; the destination receives an empty argument set.
    return new ActionOnlyNavDirections(R.id.navigateToOtherWifi);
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
