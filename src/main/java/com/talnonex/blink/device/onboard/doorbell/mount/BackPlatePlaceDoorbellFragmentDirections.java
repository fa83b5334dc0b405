/*
 * Provides the two navigation actions that leave this screen: one without arguments and one
 * carrying a boolean checkConnection. navigateToWirelessConnectionTimedOut wraps only an action
 * id. navigateToWiringSwitchPowerOn returns a mutable NavDirections whose map becomes a Bundle
 * when the navigator calls getArguments. Equality and hashing cover both the argument and the
 * action id.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class BackPlatePlaceDoorbellFragmentDirections {
  private BackPlatePlaceDoorbellFragmentDirections() {
  }

  public static NavDirections navigateToWirelessConnectionTimedOut() {
    // ActionOnlyNavDirections carries only the action id and an empty argument set.
    return new ActionOnlyNavDirections(R.id.navigateToWirelessConnectionTimedOut);
  }

  public static NavigateToWiringSwitchPowerOn navigateToWiringSwitchPowerOn(boolean checkConnection) {
    return new NavigateToWiringSwitchPowerOn(checkConnection);
  }

  public static class NavigateToWiringSwitchPowerOn implements NavDirections {
    /**
     * Holds checkConnection as a boxed Boolean; the constructor puts it, so the key is always
     * present.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToWiringSwitchPowerOn(boolean checkConnection) {
      this.arguments.put("checkConnection", checkConnection);
    }

    /**
     * Overwrites the value on this same object and returns it for chaining, so any holder of this
     * instance sees the change.
     */
    public NavigateToWiringSwitchPowerOn setCheckConnection(boolean checkConnection) {
      this.arguments.put("checkConnection", checkConnection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always set here, so the bundle always carries checkConnection as a boolean.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToWiringSwitchPowerOn that = (NavigateToWiringSwitchPowerOn) object;
      if (arguments.containsKey("checkConnection") != that.arguments.containsKey("checkConnection")) {
        return false;
      }
      // Compares the flag before the action id, so two instances are equal only when both match.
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
      result = 31 * result + (getCheckConnection() ? 1 : 0);
      // Folds in the flag and then the action id: with checkConnection true this gives 31*(31*1+1)
      // = 992 plus the id, and with false it gives 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "NavigateToWiringSwitchPowerOn(actionId=" + getActionId() + "){"
          + "checkConnection=" + getCheckConnection()
          + "}";
    }
  }
}
