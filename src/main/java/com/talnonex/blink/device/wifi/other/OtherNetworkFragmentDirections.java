/*
 * Builds navigation actions for the other-network screen. navigateToEnterWifiInfo returns a
 * NavigateToEnterWifiInfo holding a required securityType in a map, and the navigation controller
 * reads its action id and argument Bundle when it navigates. The other three methods delegate to
 * ConnectToWifiNavGraphDirections. The Bundle key securityType must stay identical to the one
 * EnterWifiInfoFragmentArgs.fromBundle reads, since a mismatch makes that method throw.
 */
package com.talnonex.blink.device.wifi.other;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ConnectToWifiNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.device.wifi.AccessPoint;
import com.talnonex.blink.device.wifi.AccessPoints;

import java.util.HashMap;

public class OtherNetworkFragmentDirections {
  private OtherNetworkFragmentDirections() {
  }

  @NonNull
  public static NavigateToEnterWifiInfo navigateToEnterWifiInfo(@NonNull String securityType) {
    // The private constructor rejects null at once, so no action can exist without a securityType.
    return new NavigateToEnterWifiInfo(securityType);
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

  public static class NavigateToEnterWifiInfo implements NavDirections {
    /**
     * Holds securityType under the same key that the destination's argument class reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToEnterWifiInfo(@NonNull String securityType) {
      if (securityType == null) {
        throw new IllegalArgumentException("Argument \"securityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("securityType", securityType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToEnterWifiInfo setSecurityType(@NonNull String securityType) {
      // Replaces the value in place and returns this action, so the same object can be reused with
      // a new security type.
      if (securityType == null) {
        throw new IllegalArgumentException("Argument \"securityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("securityType", securityType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every action built here has the key, so the Bundle always carries securityType as a
      // string.
      if (arguments.containsKey("securityType")) {
        String securityType = (String) arguments.get("securityType");
        __result.putString("securityType", securityType);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph; equals and hashCode both include it.
      return R.id.navigateToEnterWifiInfo;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSecurityType() {
      return (String) arguments.get("securityType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToEnterWifiInfo that = (NavigateToEnterWifiInfo) object;
      if (arguments.containsKey("securityType") != that.arguments.containsKey("securityType")) {
        return false;
      }
      if (getSecurityType() != null ? !getSecurityType().equals(that.getSecurityType()) : that.getSecurityType() != null) {
        return false;
      }
      // Also compares action ids, which for this class are one constant, so equality in practice
      // rests on securityType.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSecurityType() != null ? getSecurityType().hashCode() : 0);
      // With "a" (hash 97): 31 * 1 + 97 = 128, then 128 * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id ahead of the argument values for debugging.
      return "NavigateToEnterWifiInfo(actionId=" + getActionId() + "){"
          + "securityType=" + getSecurityType()
          + "}";
    }
  }
}
