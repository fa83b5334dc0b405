/*
 * Builds the navigation actions available from the superior-install screen. One moves on to
 * another install step and needs a step argument. One jumps to serial number scanning with no
 * arguments. One opens the camera battery-pack instructions through the graph-level action. The
 * step action keeps its argument in a map and turns it into a Bundle only when the navigation
 * controller calls getArguments.
 */
package com.talnonex.blink.adddevice.superior;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.BatteryPackInstructionState;

import java.io.Serializable;
import java.util.HashMap;

public class SuperiorInstallFragmentDirections {
  private SuperiorInstallFragmentDirections() {
  }

  @NonNull
  public static NavigateToNextSuperiorInstallationStep navigateToNextSuperiorInstallationStep(
      @NonNull SuperiorInstallStep step) {
    // The constructor rejects a null step, so the returned action always holds one.
    return new NavigateToNextSuperiorInstallationStep(step);
  }

  @NonNull
  public static NavDirections navigateToSerialNumberScanFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToSerialNumberScanFragment);
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @Nullable BatteryPackInstructionState instructionState) {
    // Delegates to AddDeviceNavGraphDirections and returns its action type; instructionState may
    // be null and is passed straight through.
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(instructionState);
  }

  public static class NavigateToNextSuperiorInstallationStep implements NavDirections {
    /**
     * Only the constructor and setStep write this map, and both reject null, so it always holds a
     * non-null step under "step".
     */
    private final HashMap arguments = new HashMap();

    private NavigateToNextSuperiorInstallationStep(@NonNull SuperiorInstallStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
    }

    @NonNull
    public NavigateToNextSuperiorInstallationStep setStep(@NonNull SuperiorInstallStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      // Replaces the step in place and returns this, so the same action can be pointed at a
      // different step before navigating.
      this.arguments.put("step", step);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("step")) {
        SuperiorInstallStep step = (SuperiorInstallStep) arguments.get("step");
        // The storage is chosen from the class SuperiorInstallStep, not from the object:
        // Parcelable if the class implements it, otherwise Serializable, which covers enums,
        // otherwise an exception.
        if (Parcelable.class.isAssignableFrom(SuperiorInstallStep.class) || step == null) {
          __result.putParcelable("step", (Parcelable) Parcelable.class.cast(step));
        } else if (Serializable.class.isAssignableFrom(SuperiorInstallStep.class)) {
          __result.putSerializable("step", (Serializable) Serializable.class.cast(step));
        } else {
          throw new UnsupportedOperationException(SuperiorInstallStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToNextSuperiorInstallationStep;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SuperiorInstallStep getStep() {
      return (SuperiorInstallStep) arguments.get("step");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      NavigateToNextSuperiorInstallationStep that = (NavigateToNextSuperiorInstallationStep) object;
      // Every instance holds a step, so in practice equality rests on the step's equals and on the
      // action id.
      if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
        return false;
      }
      if (getStep() != null ? !getStep().equals(that.getStep()) : that.getStep() != null) {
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
      result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
      // Example: for a step whose hashCode is h, result goes 31*1 + h = 31 + h, then 31*(31 + h)
      // plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToNextSuperiorInstallationStep(actionId=" + getActionId() + "){"
          + "step=" + getStep()
          + "}";
    }
  }
}
