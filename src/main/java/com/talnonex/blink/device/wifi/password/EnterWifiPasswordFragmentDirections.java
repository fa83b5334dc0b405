/*
 * Exposes the navigation actions available from the password-entry screen as static methods
 * returning NavDirections. navigateToDiscoverDevice is a plain action with no arguments. The other
 * three delegate to ConnectToWifiNavGraphDirections, so their destinations and argument handling
 * are defined there and shared with the other screens of that graph.
 */
package com.talnonex.blink.device.wifi.password;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

public class EnterWifiPasswordFragmentDirections {
  private EnterWifiPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToDiscoverDevice() {
    // ActionOnlyNavDirections carries only the action ID, with an empty argument set.
    return new ActionOnlyNavDirections(R.id.navigateToDiscoverDevice);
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
