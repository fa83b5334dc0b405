/*
 * Lists the navigation actions that lead away from the pan-tilt mount setup screen.
 * scanMiniSerialFragment is a bare action id with no arguments.
 * navigateToCameraBatteryPackInstruction passes its state on to the graph-wide directions.
 * continuePanTiltSetup returns a ContinuePanTiltSetup whose onboardState is optional; as
 * NavDirections it supplies its action id and a Bundle built from that state.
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

public class PanTiltMountSetupFragmentDirections {
  /**
   * Private: only the static factory methods are meant to be called.
   */
  private PanTiltMountSetupFragmentDirections() {
  }

  @NonNull
  public static ContinuePanTiltSetup continuePanTiltSetup() {
    // Starts empty; getArguments supplies CONNECT_MOUNT if no state is ever set.
    return new ContinuePanTiltSetup();
  }

  @NonNull
  public static NavDirections scanMiniSerialFragment() {
    return new ActionOnlyNavDirections(R.id.scanMiniSerialFragment);
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    // Reuses the graph-level action so the battery-pack screen receives its argument the same way
    // from every caller.
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }

  public static class ContinuePanTiltSetup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ContinuePanTiltSetup() {
    }

    @NonNull
    public ContinuePanTiltSetup setOnboardState(@NonNull PanTiltOnboardSteps onboardState) {
      // Null is rejected at runtime. The setter returns this for chaining.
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
        PanTiltOnboardSteps onboardState = (PanTiltOnboardSteps) arguments.get("onboardState");
        if (Parcelable.class.isAssignableFrom(PanTiltOnboardSteps.class) || onboardState == null) {
          __result.putParcelable("onboardState", (Parcelable) Parcelable.class.cast(onboardState));
        } else if (Serializable.class.isAssignableFrom(PanTiltOnboardSteps.class)) {
          __result.putSerializable("onboardState", (Serializable) Serializable.class.cast(onboardState));
        } else {
          throw new UnsupportedOperationException(PanTiltOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset state still yields CONNECT_MOUNT in the bundle, matching the default
        // PanTiltMountSetupFragmentArgs uses on read.
        __result.putSerializable("onboardState", PanTiltOnboardSteps.CONNECT_MOUNT);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.continuePanTiltSetup;
    }

    @NonNull
    public PanTiltOnboardSteps getOnboardState() {
      // Null if setOnboardState was never called, although getArguments exports the default.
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
      ContinuePanTiltSetup that = (ContinuePanTiltSetup) object;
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
      // The action id is folded in last. With state hash h the result is 31 * (31 + h) + actionId.
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ContinuePanTiltSetup(actionId=" + getActionId() + "){"
          + "onboardState=" + getOnboardState()
          + "}";
    }
  }
}
