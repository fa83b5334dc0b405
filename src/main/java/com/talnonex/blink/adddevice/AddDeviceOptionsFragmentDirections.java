/*
 * Builds the AndroidX Navigation actions that lead away from the add-device options screen.
 * Actions without arguments come back as ActionOnlyNavDirections holding only a resource id. The
 * pan-tilt and floodlight-mount actions use nested NavDirections classes that keep one required
 * onboardState value in a map and turn it into a Bundle when the navigator asks. The battery-pack
 * route is delegated to the shared nav-graph directions. The two nested classes follow the same
 * pattern and differ only in their value type and action id.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddDeviceOptionsFragmentDirections {
  private AddDeviceOptionsFragmentDirections() {
  }

  public static NavDirections actionAddDeviceOptionsFragmentToSerialNumberScanFragment() {
    return new ActionOnlyNavDirections(R.id.action_addDeviceOptionsFragment_to_serialNumberScanFragment);
  }

  public static NavDirections openAccessorySetup() {
    return new ActionOnlyNavDirections(R.id.openAccessorySetup);
  }

  /**
   * A null onboardState makes the nested constructor throw IllegalArgumentException, so this
   * action is never built without one.
   */
  public static OpenPanTiltSetup openPanTiltSetup(PanTiltOnboardSteps onboardState) {
    return new OpenPanTiltSetup(onboardState);
  }

  public static OpenFloodlightMountSetup openFloodlightMountSetup(
      FloodlightMountOnboardSteps onboardState) {
    return new OpenFloodlightMountSetup(onboardState);
  }

  public static NavDirections navigateToSuperiorInstallationCheckFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToSuperiorInstallationCheckFragment);
  }

  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      BatteryPackInstructionState data) {
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(data);
  }

  /**
   * Holds its single argument in a map under the key "onboardState". The constructor and the
   * setter both refuse null, so after construction the key is always present with a non-null
   * value.
   */
  public static class OpenPanTiltSetup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPanTiltSetup(PanTiltOnboardSteps onboardState) {
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("onboardState", onboardState);
    }

    /**
     * Replaces the state in place and returns this for chaining. Because equals and hashCode read
     * the stored state, calling this changes both.
     */
    public OpenPanTiltSetup setOnboardState(PanTiltOnboardSteps onboardState) {
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("onboardState", onboardState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("onboardState")) {
        PanTiltOnboardSteps onboardState = (PanTiltOnboardSteps) arguments.get("onboardState");
        // The branch is chosen from the declared type, not the value, so every state takes the
        // same path. A Parcelable type is stored with putParcelable; otherwise a Serializable type
        // (Java enums are Serializable) is stored with putSerializable. A type that is neither
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PanTiltOnboardSteps.class) || onboardState == null) {
          __result.putParcelable("onboardState", Parcelable.class.cast(onboardState));
        } else if (Serializable.class.isAssignableFrom(PanTiltOnboardSteps.class)) {
          __result.putSerializable("onboardState", Serializable.class.cast(onboardState));
        } else {
          throw new UnsupportedOperationException(PanTiltOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id the navigator looks up in the graph to find the destination.
      return R.id.openPanTiltSetup;
    }

    @SuppressWarnings("unchecked")
    public PanTiltOnboardSteps getOnboardState() {
      return (PanTiltOnboardSteps) arguments.get("onboardState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPanTiltSetup that = (OpenPanTiltSetup) object;
      // Two actions are equal only if both hold the key, their states are equal by equals, and
      // their action ids match. Identity and exact class are checked first.
      if (arguments.containsKey("onboardState") != that.arguments.containsKey("onboardState")) {
        return false;
      }
      if (getOnboardState() != null ? !getOnboardState().equals(that.getOnboardState()) : that.getOnboardState() != null) {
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
      // Starts at 1 and mixes with 31. For state hash h and action id a the result is 31 * (31 +
      // h) + a; for example, h = 0 gives 961 + a. Int arithmetic wraps on overflow.
      result = 31 * result + (getOnboardState() != null ? getOnboardState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text of the form OpenPanTiltSetup(actionId=<id>){onboardState=<state>}, using the
      // state's own toString.
      return "OpenPanTiltSetup(actionId=" + getActionId() + "){"
          + "onboardState=" + getOnboardState()
          + "}";
    }
  }

  /**
   * Mirrors OpenPanTiltSetup with a FloodlightMountOnboardSteps value and its own action id. The
   * same null rules, Bundle branching, equality and hash formula apply.
   */
  public static class OpenFloodlightMountSetup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenFloodlightMountSetup(FloodlightMountOnboardSteps onboardState) {
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("onboardState", onboardState);
    }

    public OpenFloodlightMountSetup setOnboardState(FloodlightMountOnboardSteps onboardState) {
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("onboardState", onboardState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("onboardState")) {
        FloodlightMountOnboardSteps onboardState = (FloodlightMountOnboardSteps) arguments.get("onboardState");
        // As above, the choice between putParcelable and putSerializable depends only on the
        // declared class FloodlightMountOnboardSteps.
        if (Parcelable.class.isAssignableFrom(FloodlightMountOnboardSteps.class) || onboardState == null) {
          __result.putParcelable("onboardState", Parcelable.class.cast(onboardState));
        } else if (Serializable.class.isAssignableFrom(FloodlightMountOnboardSteps.class)) {
          __result.putSerializable("onboardState", Serializable.class.cast(onboardState));
        } else {
          throw new UnsupportedOperationException(FloodlightMountOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openFloodlightMountSetup;
    }

    @SuppressWarnings("unchecked")
    public FloodlightMountOnboardSteps getOnboardState() {
      return (FloodlightMountOnboardSteps) arguments.get("onboardState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenFloodlightMountSetup that = (OpenFloodlightMountSetup) object;
      if (arguments.containsKey("onboardState") != that.arguments.containsKey("onboardState")) {
        return false;
      }
      if (getOnboardState() != null ? !getOnboardState().equals(that.getOnboardState()) : that.getOnboardState() != null) {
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
      result = 31 * result + (getOnboardState() != null ? getOnboardState().hashCode() : 0);
      // Same formula, 31 * (31 + h) + a, with a taken from R.id.openFloodlightMountSetup.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenFloodlightMountSetup(actionId=" + getActionId() + "){"
          + "onboardState=" + getOnboardState()
          + "}";
    }
  }
}
