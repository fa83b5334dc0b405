/*
 * Defines the two navigation actions that leave the back plate wires screen, each carrying one
 * boolean, replacingDoorbellNoChime. One static method picks the screw-to-wall action and the
 * other picks the wedge-corner action. The two action classes differ only in the resource id that
 * getActionId returns and in the label that toString prints. A NavController reads getActionId to
 * choose the destination and getArguments to get a Bundle with the boolean stored under its
 * argument name.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class BackPlateConnectWiresFragmentDirections {
  /**
   * The private constructor means callers can only get actions through the two static methods.
   */
  private BackPlateConnectWiresFragmentDirections() {
  }

  @NonNull
  public static NavigateToBackPlateScrewWall navigateToBackPlateScrewWall(
      boolean replacingDoorbellNoChime) {
    return new NavigateToBackPlateScrewWall(replacingDoorbellNoChime);
  }

  @NonNull
  public static NavigateToWedgeCornerBackPlateAttach navigateToWedgeCornerBackPlateAttach(
      boolean replacingDoorbellNoChime) {
    return new NavigateToWedgeCornerBackPlateAttach(replacingDoorbellNoChime);
  }

  public static class NavigateToBackPlateScrewWall implements NavDirections {
    /**
     * A map from argument name to boxed Boolean. The constructor fills it, and nothing removes the
     * entry.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToBackPlateScrewWall(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    public NavigateToBackPlateScrewWall setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      // Replaces the stored value and returns the same action, so calls can be chained.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the check always passes and the Bundle always
      // holds the boolean.
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id of the screw-to-wall action in the navigation graph.
      return R.id.navigateToBackPlateScrewWall;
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
      NavigateToBackPlateScrewWall that = (NavigateToBackPlateScrewWall) object;
      // Compares whether the key is present, then the value, then the action id. The first
      // difference makes the objects unequal.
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
      // Combines the flag and the action id; for example, true with action id A gives 31 * (31 +
      // 1) + A = 992 + A.
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToBackPlateScrewWall(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }

  public static class NavigateToWedgeCornerBackPlateAttach implements NavDirections {
    /**
     * Holds the single boolean argument for the wedge-corner action, keyed the same way as in the
     * screw-to-wall action.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToWedgeCornerBackPlateAttach(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    public NavigateToWedgeCornerBackPlateAttach setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      // Replaces the stored value and returns the same action, so calls can be chained.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is set in the constructor, so every Bundle produced here holds the boolean.
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The only value that separates this action's target from the screw-to-wall action, since
      // both carry the same argument.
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
      // Compares key presence first, so the unboxing getters below only run when both sides hold
      // the key.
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
      // Uses the same formula as the screw-to-wall action, but a different action id gives a
      // different result for the same flag.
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
}
