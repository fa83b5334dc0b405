/*
 * Builds the navigation request for moving on from the back plate attach screen. The static
 * factory wraps the replacingDoorbellNoChime flag in a NavDirections object, whose action id and
 * argument Bundle a NavController uses to navigate. The Bundle uses the same key that the Args
 * classes in this package read in fromBundle.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WedgeCornerBackPlateAttachFragmentDirections {
  private WedgeCornerBackPlateAttachFragmentDirections() {
  }

  @NonNull
  public static NavigateToBackPlatePlaceDoorbell navigateToBackPlatePlaceDoorbell(
      boolean replacingDoorbellNoChime) {
    return new NavigateToBackPlatePlaceDoorbell(replacingDoorbellNoChime);
  }

  public static class NavigateToBackPlatePlaceDoorbell implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * The flag is a constructor argument, so an instance holds the key before its setter or
     * getArguments can be called.
     */
    private NavigateToBackPlatePlaceDoorbell(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToBackPlatePlaceDoorbell setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so a setter call made after getArguments only affects
      // later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed action id from the app's resources. equals and hashCode include it along with the
      // flag.
      return R.id.navigateToBackPlatePlaceDoorbell;
    }

    @SuppressWarnings("unchecked")
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToBackPlatePlaceDoorbell that = (NavigateToBackPlatePlaceDoorbell) object;
      // Checks key presence, then the flag, then the action id. All three must match for two
      // requests to be equal.
      if (arguments.containsKey("replacingDoorbellNoChime") != that.arguments.containsKey("replacingDoorbellNoChime")) {
        return false;
      }
      if (getReplacingDoorbellNoChime() != that.getReplacingDoorbellNoChime()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For flag true and action id A, the result is 31*(31*1+1)+A = 992+A. For false it is 961+A.
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToBackPlatePlaceDoorbell(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }
}
