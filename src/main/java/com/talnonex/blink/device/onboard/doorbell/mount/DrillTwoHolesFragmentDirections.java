/*
 * Builds the two navigation actions that lead out of this step, each pairing an action id from R
 * with one boolean argument. A static factory takes the required value and returns a mutable
 * action whose setter can replace it. Navigation reads getActionId for the action and getArguments
 * for a Bundle that carries the value under its string key. Equality and hashing cover both the
 * flag and the action id, so two actions with the same flag but different ids are unequal.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DrillTwoHolesFragmentDirections {
  /**
   * Private, so the class only serves as a holder for the static factories.
   */
  private DrillTwoHolesFragmentDirections() {
  }

  /**
   * Takes usingWedgeCorner, a different flag from the replacingDoorbellNoChime one that the
   * sibling action carries.
   */
  public static NavigateToBackPlateConnectWires navigateToBackPlateConnectWires(
      boolean usingWedgeCorner) {
    return new NavigateToBackPlateConnectWires(usingWedgeCorner);
  }

  public static NavigateToBackPlateScrewWall navigateToBackPlateScrewWall(
      boolean replacingDoorbellNoChime) {
    return new NavigateToBackPlateScrewWall(replacingDoorbellNoChime);
  }

  /**
   * Action toward the back-plate wire step; its map always holds usingWedgeCorner because the only
   * constructor puts it.
   */
  public static class NavigateToBackPlateConnectWires implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToBackPlateConnectWires(boolean usingWedgeCorner) {
      this.arguments.put("usingWedgeCorner", usingWedgeCorner);
    }

    @SuppressWarnings("unchecked")
    public NavigateToBackPlateConnectWires setUsingWedgeCorner(boolean usingWedgeCorner) {
      this.arguments.put("usingWedgeCorner", usingWedgeCorner);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Makes a new Bundle on each call, so edits to a returned Bundle never reach this action's
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("usingWedgeCorner")) {
        boolean usingWedgeCorner = (boolean) arguments.get("usingWedgeCorner");
        __result.putBoolean("usingWedgeCorner", usingWedgeCorner);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action; the Bundle's key must match what the destination reads
      // for the value to arrive.
      return R.id.navigateToBackPlateConnectWires;
    }

    @SuppressWarnings("unchecked")
    public boolean getUsingWedgeCorner() {
      return (boolean) arguments.get("usingWedgeCorner");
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
      NavigateToBackPlateConnectWires that = (NavigateToBackPlateConnectWires) object;
      // Compares presence first, before the getters unbox the values.
      if (arguments.containsKey("usingWedgeCorner") != that.arguments.containsKey("usingWedgeCorner")) {
        return false;
      }
      if (getUsingWedgeCorner() != that.getUsingWedgeCorner()) {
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
      // Folds in the flag and then the id; for true and id X this gives (31*1+1)*31+X = 992+X.
      __result = 31 * __result + (getUsingWedgeCorner() ? 1 : 0);
      // The int arithmetic wraps on overflow, which does not matter for a hash.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "NavigateToBackPlateConnectWires(actionId=" + getActionId() + "){"
          + "usingWedgeCorner=" + getUsingWedgeCorner()
          + "}";
    }
  }

  /**
   * Same shape as the wire action, but it carries replacingDoorbellNoChime under its own action
   * id.
   */
  public static class NavigateToBackPlateScrewWall implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToBackPlateScrewWall(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @SuppressWarnings("unchecked")
    public NavigateToBackPlateScrewWall setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        // Written under the same key string that the args classes in this package check in
        // fromBundle; a different key there would make fromBundle throw.
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToBackPlateScrewWall;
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
      NavigateToBackPlateScrewWall that = (NavigateToBackPlateScrewWall) object;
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
      __result = 31 * __result + (getReplacingDoorbellNoChime() ? 1 : 0);
      // With false and id X the result is 31*31+X = 961+X.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints the action id alongside the flag, so actions that differ only by id can be told
      // apart in logs.
      return "NavigateToBackPlateScrewWall(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }
}
