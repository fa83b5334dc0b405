/*
 * Offers the two actions that leave this screen: one carries the replacingDoorbellNoChime flag and
 * one carries no arguments. The flagged action keeps its value in a private map and copies it into
 * a new Bundle on each getArguments call. The argument-free action wraps only its id in
 * ActionOnlyNavDirections. Equality and hashing for the flagged action cover both the flag and the
 * action id.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class MountInPlaceOfExistingFragmentDirections {
  private MountInPlaceOfExistingFragmentDirections() {
  }

  public static NavigateToWedgeCornerPrompt navigateToWedgeCornerPrompt(
      boolean replacingDoorbellNoChime) {
    return new NavigateToWedgeCornerPrompt(replacingDoorbellNoChime);
  }

  public static NavDirections navigateToWiringTurnOffPower() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so the destination receives only
    // the action id.
    return new ActionOnlyNavDirections(R.id.navigateToWiringTurnOffPower);
  }

  public static class NavigateToWedgeCornerPrompt implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToWedgeCornerPrompt(boolean replacingDoorbellNoChime) {
      // The only constructor puts the key, so the getter's unboxing never meets a missing entry.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @SuppressWarnings("unchecked")
    public NavigateToWedgeCornerPrompt setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      // Replaces the value in place and returns this, so it can be chained before navigating.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The check always passes given the constructor, so the Bundle carries exactly this one
      // boolean.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToWedgeCornerPrompt that = (NavigateToWedgeCornerPrompt) object;
      // Checks presence first, then the value, then the action id.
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
      // For example, true with id X hashes to 992+X, and false with id X hashes to 961+X.
      __result = 31 * __result + (getReplacingDoorbellNoChime() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "NavigateToWedgeCornerPrompt(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }
}
