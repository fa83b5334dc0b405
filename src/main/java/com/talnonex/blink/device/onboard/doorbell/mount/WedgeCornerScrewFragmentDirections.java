/*
 * Builds the navigation actions that leave WedgeCornerScrewFragment, each carrying one boolean
 * argument. A static factory method creates an action object whose private map holds the argument
 * under its name. The navigation component then reads the action id, and the Bundle that
 * getArguments copies out of that map. Setters change the same object and return it, so a value
 * can be replaced before the action is handed over. Equality and hashing cover both the argument
 * and the action id.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

/**
 * Only the static factory methods are reachable, because the private constructor prevents
 * instances of this holder.
 */
public class WedgeCornerScrewFragmentDirections {
  private WedgeCornerScrewFragmentDirections() {
  }

  /**
   * The boolean is stored at once, so the argument is always present and the getters never unbox a
   * missing value.
   */
  public static NavigateToWedgeCornerBackPlateAttach navigateToWedgeCornerBackPlateAttach(
      boolean replacingDoorbellNoChime) {
    return new NavigateToWedgeCornerBackPlateAttach(replacingDoorbellNoChime);
  }

  public static NavigateToBackPlateConnectWires navigateToBackPlateConnectWires(
      boolean usingWedgeCorner) {
    return new NavigateToBackPlateConnectWires(usingWedgeCorner);
  }

  public static class NavigateToWedgeCornerBackPlateAttach implements NavDirections {
    /**
     * Raw map keyed by argument name; values go in as boxed Booleans and are cast back to boolean
     * on read.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToWedgeCornerBackPlateAttach(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    /**
     * Overwrites the stored value in place and returns this, so calling it with false on an action
     * built with true leaves false.
     */
    public NavigateToWedgeCornerBackPlateAttach setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This check always passes here, because the constructor stores the key; the Bundle key is
      // the same string as the argument name.
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToWedgeCornerBackPlateAttach;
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
      NavigateToWedgeCornerBackPlateAttach that = (NavigateToWedgeCornerBackPlateAttach) object;
      // Key presence is compared first, so two actions differ if only one holds the argument;
      // after that, the values and the action ids must match.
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
      // For true this gives 31*1+1 = 32, then 31*32+actionId = 992+actionId; false gives
      // 961+actionId, and int overflow wraps.
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToWedgeCornerBackPlateAttach(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }

  /**
   * Follows the same pattern as the action above, for the usingWedgeCorner argument and the
   * back-plate wires action id.
   */
  public static class NavigateToBackPlateConnectWires implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToBackPlateConnectWires(boolean usingWedgeCorner) {
      this.arguments.put("usingWedgeCorner", usingWedgeCorner);
    }

    public NavigateToBackPlateConnectWires setUsingWedgeCorner(boolean usingWedgeCorner) {
      this.arguments.put("usingWedgeCorner", usingWedgeCorner);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("usingWedgeCorner")) {
        boolean usingWedgeCorner = (boolean) arguments.get("usingWedgeCorner");
        __result.putBoolean("usingWedgeCorner", usingWedgeCorner);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this object to the back-plate wires action, and equals and hashCode include this id.
      return R.id.navigateToBackPlateConnectWires;
    }

    @SuppressWarnings("unchecked")
    public boolean getUsingWedgeCorner() {
      return (boolean) arguments.get("usingWedgeCorner");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToBackPlateConnectWires that = (NavigateToBackPlateConnectWires) object;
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
      int result = 1;
      result = 31 * result + (getUsingWedgeCorner() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToBackPlateConnectWires(actionId=" + getActionId() + "){"
          + "usingWedgeCorner=" + getUsingWedgeCorner()
          + "}";
    }
  }
}
