/*
 * Creates the single action leaving the assemble step, carrying replacingDoorbellNoChime forward.
 * The factory method takes the value and returns a mutable action. getActionId names the action in
 * R, and getArguments copies the value into a new Bundle under its key each time it is called.
 * Equality and hashing combine the flag with the action id.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WedgeCornerAssembleFragmentDirections {
  /**
   * Private constructor; the class only groups the static factory.
   */
  private WedgeCornerAssembleFragmentDirections() {
  }

  public static NavigateToWedgeCornerScrew navigateToWedgeCornerScrew(
      boolean replacingDoorbellNoChime) {
    return new NavigateToWedgeCornerScrew(replacingDoorbellNoChime);
  }

  public static class NavigateToWedgeCornerScrew implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToWedgeCornerScrew(boolean replacingDoorbellNoChime) {
      // Seeds the key, so the getter never unboxes a missing value.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @SuppressWarnings("unchecked")
    public NavigateToWedgeCornerScrew setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      // Overwrites the carried value and returns this for chaining.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        // Uses the same key that WedgeCornerAssembleFragmentArgs and the other args class check.
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToWedgeCornerScrew;
    }

    @SuppressWarnings("unchecked")
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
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
      NavigateToWedgeCornerScrew that = (NavigateToWedgeCornerScrew) object;
      // Presence first, then the flag, then the action id decide equality.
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
      int __result = 1;
      // For true and id X the result is 992+X; for false it is 961+X.
      __result = 31 * __result + (getReplacingDoorbellNoChime() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "NavigateToWedgeCornerScrew(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }
}
