/*
 * Builds the navigation actions offered by the installation-check screen. One opens serial number
 * scanning with no arguments. One opens the superior-install screen with a required step. One
 * opens the camera battery-pack instructions through the graph-level action. The step action keeps
 * its argument in a map until the navigation controller calls getArguments, which packs it into a
 * Bundle.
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

public class SuperiorInstallationCheckFragmentDirections {
  private SuperiorInstallationCheckFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToSerialNumberScanFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToSerialNumberScanFragment);
  }

  @NonNull
  public static NavigateToSuperiorInstallFragment navigateToSuperiorInstallFragment(
      @NonNull SuperiorInstallStep step) {
    // The returned action is mutable, so a caller may chain setStep before navigating; the
    // constructor already refuses a null step.
    return new NavigateToSuperiorInstallFragment(step);
  }

  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @Nullable BatteryPackInstructionState instructionState) {
    // Forwards to AddDeviceNavGraphDirections, so this screen returns the same action type as the
    // install screen; a null instructionState is passed through.
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(instructionState);
  }

  public static class NavigateToSuperiorInstallFragment implements NavDirections {
    /**
     * Written only by the constructor and setStep, both of which reject null, so the map always
     * holds a non-null step under "step".
     */
    private final HashMap arguments = new HashMap();

    private NavigateToSuperiorInstallFragment(@NonNull SuperiorInstallStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
    }

    @NonNull
    public NavigateToSuperiorInstallFragment setStep(@NonNull SuperiorInstallStep step) {
      // @NonNull is only a hint at runtime, so null is checked here to keep the map's non-null
      // step.
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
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
        // Parcelable storage is tried first, chosen by the class SuperiorInstallStep. A step type
        // that is not Parcelable but is Serializable, an enum for example, goes to
        // putSerializable, and any other type throws.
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
      return R.id.navigateToSuperiorInstallFragment;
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

      NavigateToSuperiorInstallFragment that = (NavigateToSuperiorInstallFragment) object;
      // Because every instance holds a step, this presence check always matches, and equality is
      // settled by the step and the action id.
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
      // Example: if the step's hashCode is 5, result goes 31*1 + 5 = 36, then 31*36 = 1116 plus
      // the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToSuperiorInstallFragment(actionId=" + getActionId() + "){"
          + "step=" + getStep()
          + "}";
    }
  }
}
