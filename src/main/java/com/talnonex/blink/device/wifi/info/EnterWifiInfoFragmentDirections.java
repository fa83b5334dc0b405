/*
 * Supplies navigation actions for the Wi-Fi details screen. navigateToDiscoverDevice is an action
 * with no arguments, identified only by its resource id. exit, navigateToSelectWifi and
 * navigateToConnectToWifi hand off to ConnectToWifiNavGraphDirections, so these graph-wide actions
 * are built in one place and match the ones other screens use.
 */
package com.talnonex.blink.device.wifi.info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

public class EnterWifiInfoFragmentDirections {
  private EnterWifiInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToDiscoverDevice() {
    // Carries no arguments, so the destination receives an empty argument bundle.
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
