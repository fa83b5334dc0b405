/*
 * Lists the navigation actions that lead away from the floodlight mount setup screen.
 * scanCameraSerialFragment wraps a bare action id with no arguments.
 * navigateToCameraBatteryPackInstruction forwards its state to the graph-wide directions.
 * continueFloodlightMountSetup returns a ContinueFloodlightMountSetup whose onboardState can be
 * set before use; as NavDirections it supplies its action id and a Bundle built from that state.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class FloodlightMountSetupFragmentDirections {
  /**
   * Private: the class is used only through its static factory methods.
   */
  private FloodlightMountSetupFragmentDirections() {
  }

  @NonNull
  public static ContinueFloodlightMountSetup continueFloodlightMountSetup() {
    // Starts with no onboardState; getArguments fills in REMOVE_MOUNTING_BRACKET if it is never
    // set.
    return new ContinueFloodlightMountSetup();
  }

  @NonNull
  public static NavDirections scanCameraSerialFragment() {
    return new ActionOnlyNavDirections(R.id.scanCameraSerialFragment);
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    // Delegates so this screen uses the same action and argument handling as the rest of the
    // add-device graph.
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }

  public static class ContinueFloodlightMountSetup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ContinueFloodlightMountSetup() {
    }

    @NonNull
    public ContinueFloodlightMountSetup setOnboardState(
        @NonNull FloodlightMountOnboardSteps onboardState) {
      // Rejects null at runtime despite the annotation. The setter returns this so calls can be
      // chained.
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("onboardState", onboardState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("onboardState")) {
        FloodlightMountOnboardSteps onboardState = (FloodlightMountOnboardSteps) arguments.get("onboardState");
        if (Parcelable.class.isAssignableFrom(FloodlightMountOnboardSteps.class) || onboardState == null) {
          __result.putParcelable("onboardState", (Parcelable) Parcelable.class.cast(onboardState));
        } else if (Serializable.class.isAssignableFrom(FloodlightMountOnboardSteps.class)) {
          __result.putSerializable("onboardState", (Serializable) Serializable.class.cast(onboardState));
        } else {
          throw new UnsupportedOperationException(FloodlightMountOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no state set, the bundle still carries REMOVE_MOUNTING_BRACKET, the same default
        // FloodlightMountSetupFragmentArgs applies when reading.
        __result.putSerializable("onboardState", FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.continueFloodlightMountSetup;
    }

    @NonNull
    public FloodlightMountOnboardSteps getOnboardState() {
      // Returns null when setOnboardState was never called, even though getArguments exports the
      // default.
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
      ContinueFloodlightMountSetup that = (ContinueFloodlightMountSetup) object;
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
      // Folds in the action id after the state hash. With state hash h the result is 31 * (31 + h)
      // + actionId.
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ContinueFloodlightMountSetup(actionId=" + getActionId() + "){"
          + "onboardState=" + getOnboardState()
          + "}";
    }
  }
}
