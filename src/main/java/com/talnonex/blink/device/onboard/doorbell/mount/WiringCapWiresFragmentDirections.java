/*
 * Creates the single navigation action out of WiringCapWiresFragment, which passes a
 * checkConnection flag. The flag is held in a private map from construction onward. getArguments
 * copies it into a Bundle under the same name, and getActionId identifies the target action.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WiringCapWiresFragmentDirections {
  private WiringCapWiresFragmentDirections() {
  }

  public static NavigateToWiringSwitchPowerOn navigateToWiringSwitchPowerOn(
      boolean checkConnection) {
    return new NavigateToWiringSwitchPowerOn(checkConnection);
  }

  public static class NavigateToWiringSwitchPowerOn implements NavDirections {
    /**
     * Holds checkConnection boxed under its name; the constructor fills it, so the getter's
     * unboxing cast always finds a value.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToWiringSwitchPowerOn(boolean checkConnection) {
      this.arguments.put("checkConnection", checkConnection);
    }

    /**
     * Mutates this action and returns it for chaining; for example,
     * navigateToWiringSwitchPowerOn(false).setCheckConnection(true) ends with true.
     */
    public NavigateToWiringSwitchPowerOn setCheckConnection(boolean checkConnection) {
      this.arguments.put("checkConnection", checkConnection);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later changes to it do not reach the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("checkConnection")) {
        boolean checkConnection = (boolean) arguments.get("checkConnection");
        __result.putBoolean("checkConnection", checkConnection);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToWiringSwitchPowerOn;
    }

    @SuppressWarnings("unchecked")
    public boolean getCheckConnection() {
      return (boolean) arguments.get("checkConnection");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToWiringSwitchPowerOn that = (NavigateToWiringSwitchPowerOn) object;
      // The key's presence and its value must both match, along with the action id.
      if (arguments.containsKey("checkConnection") != that.arguments.containsKey("checkConnection")) {
        return false;
      }
      if (getCheckConnection() != that.getCheckConnection()) {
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
      // A checkConnection of true yields 992 plus the action id, and false yields 961 plus the
      // action id.
      result = 31 * result + (getCheckConnection() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToWiringSwitchPowerOn(actionId=" + getActionId() + "){"
          + "checkConnection=" + getCheckConnection()
          + "}";
    }
  }
}
