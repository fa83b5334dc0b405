/*
 * Offers two outgoing navigation requests from the wedge corner prompt screen, one per action id.
 * Both carry the same required replacingDoorbellNoChime flag. Each static factory builds a
 * NavDirections object that a NavController reads through getActionId and getArguments. The two
 * request classes differ only in the action id they return, so the flag passes unchanged whichever
 * path is chosen.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WedgeCornerPromptFragmentDirections {
  private WedgeCornerPromptFragmentDirections() {
  }

  @NonNull
  public static NavigateToDrillTwoHoles navigateToDrillTwoHoles(boolean replacingDoorbellNoChime) {
    // Starts the request toward the drill step with the caller's flag already stored.
    return new NavigateToDrillTwoHoles(replacingDoorbellNoChime);
  }

  @NonNull
  public static NavigateToWedgeCornerAssemble navigateToWedgeCornerAssemble(
      boolean replacingDoorbellNoChime) {
    // Same flag, different action id. The caller decides which request to build and pass to
    // navigation.
    return new NavigateToWedgeCornerAssemble(replacingDoorbellNoChime);
  }

  public static class NavigateToDrillTwoHoles implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Requiring the flag at construction guarantees the key is present before getArguments or the
     * getter runs.
     */
    private NavigateToDrillTwoHoles(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToDrillTwoHoles setReplacingDoorbellNoChime(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, under the key that the destination's Args class reads in
      // fromBundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id is what tells this request apart from NavigateToWedgeCornerAssemble.
      // equals and hashCode both include it.
      return R.id.navigateToDrillTwoHoles;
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
      NavigateToDrillTwoHoles that = (NavigateToDrillTwoHoles) object;
      // Compares key presence, then the flag, then the action id. All three must match.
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
      // For flag true and action id A, the result is 31*32+A = 992+A. For false it is 961+A.
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDrillTwoHoles(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }

  public static class NavigateToWedgeCornerAssemble implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToWedgeCornerAssemble(boolean replacingDoorbellNoChime) {
      // Stores the flag at creation, so the key exists for every later call on this object.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToWedgeCornerAssemble setReplacingDoorbellNoChime(
        boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the stored flag into a new Bundle under the shared key each time it is called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("replacingDoorbellNoChime")) {
        boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
        __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the assemble action's resource id. Only this value differs from the drill request.
      return R.id.navigateToWedgeCornerAssemble;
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
      NavigateToWedgeCornerAssemble that = (NavigateToWedgeCornerAssemble) object;
      // Key presence, then the flag, then the action id, so a drill request and an assemble
      // request with the same flag are never equal.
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
      // Mixes the flag as 1 or 0 and then the action id. For example, false with action id A gives
      // 31*31+A = 961+A.
      result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToWedgeCornerAssemble(actionId=" + getActionId() + "){"
          + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
          + "}";
    }
  }
}
