/*
 * Creates the navigation actions that lead away from the wiring-switch power-on step: one with no
 * arguments, and one carrying a required boolean, replacingDoorbellNoChime.
 * NavigateToWedgeCornerPrompt keeps that value in a map and exposes it through a chaining setter
 * and a getter. getArguments turns the map into the Bundle the navigation library delivers
 * together with getActionId.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WiringSwitchPowerOnFragmentDirections {
  private WiringSwitchPowerOnFragmentDirections() {
  }

  public static NavDirections navigateToWirelessConnectionTimedOut() {
    // ActionOnlyNavDirections pairs the action id with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.navigateToWirelessConnectionTimedOut);
  }

  public static NavigateToWedgeCornerPrompt navigateToWedgeCornerPrompt(
      boolean replacingDoorbellNoChime) {
    return new NavigateToWedgeCornerPrompt(replacingDoorbellNoChime);
  }

  public static class NavigateToWedgeCornerPrompt implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through navigateToWedgeCornerPrompt, which always supplies the value, so the
     * key is present from construction on.
     */
    private NavigateToWedgeCornerPrompt(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @SuppressWarnings("unchecked")
    public NavigateToWedgeCornerPrompt setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      // Overwrites the earlier value and returns this, so calls can chain.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned Bundle don't reach this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToWedgeCornerPrompt;
    }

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
      NavigateToWedgeCornerPrompt that = (NavigateToWedgeCornerPrompt) object;
      if (arguments.containsKey("replacingDoorbellNoChime") != that.arguments.containsKey("replacingDoorbellNoChime")) {
        return false;
      }
      if (getReplacingDoorbellNoChime() != that.getReplacingDoorbellNoChime()) {
        return false;
      }
      // The action id is the same constant for every instance, so in practice equality rests on
      // the boolean.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
      // Worked example: for true the hash is 31*(31*1+1)+actionId = 992+actionId, and for false it
      // is 961+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToWedgeCornerPrompt(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }
}
