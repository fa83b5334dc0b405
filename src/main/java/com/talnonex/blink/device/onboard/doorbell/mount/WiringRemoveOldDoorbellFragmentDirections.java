/*
 * Supplies the two navigation actions that leave WiringRemoveOldDoorbellFragment. The cap-wires
 * action carries no arguments and uses the library's ActionOnlyNavDirections. The wedge-corner
 * prompt action holds a replacingDoorbellNoChime flag in a private map, and copies it into a
 * Bundle when the navigation component asks for arguments.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WiringRemoveOldDoorbellFragmentDirections {
  private WiringRemoveOldDoorbellFragmentDirections() {
  }

  /**
   * Returns a new object on each call, and its argument Bundle is empty.
   */
  public static NavDirections navigateToWiringCapWires() {
    return new ActionOnlyNavDirections(R.id.navigateToWiringCapWires);
  }

  /**
   * The flag must be given here, and the setter can change it later on the same object.
   */
  public static NavigateToWedgeCornerPrompt navigateToWedgeCornerPrompt(
      boolean replacingDoorbellNoChime) {
    return new NavigateToWedgeCornerPrompt(replacingDoorbellNoChime);
  }

  public static class NavigateToWedgeCornerPrompt implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToWedgeCornerPrompt(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    public NavigateToWedgeCornerPrompt setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This is always true after construction; the Bundle key equals the argument name, so the
      // flag arrives under that name.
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
      NavigateToWedgeCornerPrompt that = (NavigateToWedgeCornerPrompt) object;
      // Compares key presence, then the unboxed values, then the action id; any mismatch returns
      // false.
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
      // Uses the same fold as the other actions: 32 or 31 after the flag, then times 31 plus the
      // action id.
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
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
