/*
 * Offers the one navigation action leaving this screen, which carries the required boolean
 * replacingDoorbellNoChime on to the back-plate doorbell step. The static method builds a mutable
 * NavDirections whose map becomes a Bundle in getArguments. That bundle uses the key name that
 * BackPlatePlaceDoorbellFragmentArgs.fromBundle requires, so the value reaches the next screen.
 * Equality and hashing include the action id as well as the flag.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class BackPlateScrewWallFragmentDirections {
  private BackPlateScrewWallFragmentDirections() {
  }

  public static NavigateToBackPlatePlaceDoorbell navigateToBackPlatePlaceDoorbell(
      boolean replacingDoorbellNoChime) {
    return new NavigateToBackPlatePlaceDoorbell(replacingDoorbellNoChime);
  }

  public static class NavigateToBackPlatePlaceDoorbell implements NavDirections {
    /**
     * The constructor puts the flag, so the key is present on every instance.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToBackPlatePlaceDoorbell(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    /**
     * Mutates and returns this same object for chaining.
     */
    public NavigateToBackPlatePlaceDoorbell setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, so the next screen always finds its required argument in the bundle.
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToBackPlatePlaceDoorbell;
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
      NavigateToBackPlatePlaceDoorbell that = (NavigateToBackPlatePlaceDoorbell) object;
      if (arguments.containsKey("replacingDoorbellNoChime") != that.arguments.containsKey("replacingDoorbellNoChime")) {
        return false;
      }
      if (getReplacingDoorbellNoChime() != that.getReplacingDoorbellNoChime()) {
        return false;
      }
      // Checks the action id after the flag, so instances match only when both agree.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
      // Adds the action id after the flag: true yields 992 plus the id, and false yields 961 plus
      // the id.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "NavigateToBackPlatePlaceDoorbell(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }
}
