/*
 * Builds the navigation requests that leave the wiring step screen: one that returns to the same
 * screen with a WiringStep, and two with no arguments that go to the connection check screen and
 * the doorbell wake screen. The request that carries a step keeps it in a map until the navigation
 * library asks for a Bundle through getArguments. getArguments then picks Parcelable or
 * Serializable storage from the WiringStep type at run time. The two other requests carry only
 * their action id, so callers can pass no data through them.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class WiringStepFragmentDirections {
  /**
   * Private, so the class is only a holder for its static factory methods.
   */
  private WiringStepFragmentDirections() {
  }

  @NonNull
  public static ActionWiringStepToWiringStep actionWiringStepToWiringStep(
      @NonNull WiringStep step) {
    return new ActionWiringStepToWiringStep(step);
  }

  @NonNull
  public static NavDirections actionWiringStepToCheckLotusConnections() {
    return new ActionOnlyNavDirections(R.id.action_wiringStep_to_checkLotusConnections);
  }

  @NonNull
  public static NavDirections actionWiringStepToRingDoorbellToWake() {
    return new ActionOnlyNavDirections(R.id.action_wiringStep_to_ringDoorbellToWake);
  }

  @SuppressWarnings("unchecked")
  public static class ActionWiringStepToWiringStep implements NavDirections {
    /**
     * Raw map keyed by argument name. Its only key, "step", is set by the constructor and replaced
     * by setStep, so it is present and non-null after construction.
     */
    private final HashMap arguments = new HashMap();

    private ActionWiringStepToWiringStep(@NonNull WiringStep step) {
      // The null check runs at run time as well as through the annotation, because Java callers
      // can ignore @NonNull; without it, getStep could return null despite its annotation.
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
    }

    @NonNull
    public ActionWiringStepToWiringStep setStep(@NonNull WiringStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
      // Returns this so that calls can be chained on the factory result.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("step")) {
        WiringStep step = (WiringStep) arguments.get("step");
        // The storage form follows the declared class, not the instance. For example, a plain Java
        // enum that is not Parcelable is still Serializable, so it takes the putSerializable
        // branch. The null test can't change the branch, because step is never null here.
        if (Parcelable.class.isAssignableFrom(WiringStep.class) || step == null) {
          __result.putParcelable("step", Parcelable.class.cast(step));
        } else if (Serializable.class.isAssignableFrom(WiringStep.class)) {
          __result.putSerializable("step", Serializable.class.cast(step));
        } else {
          throw new UnsupportedOperationException(WiringStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_wiringStep_to_wiringStep;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WiringStep getStep() {
      return (WiringStep) arguments.get("step");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWiringStepToWiringStep that = (ActionWiringStepToWiringStep) object;
      if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
        return false;
      }
      // Null-safe comparison of the steps, using WiringStep.equals.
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
      // Combines the values with the usual multiplier 31. With a step hash of 0 the result is 31 *
      // (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWiringStepToWiringStep(actionId=" + getActionId() + "){"
          + "step=" + getStep()
          + "}";
    }
  }
}
