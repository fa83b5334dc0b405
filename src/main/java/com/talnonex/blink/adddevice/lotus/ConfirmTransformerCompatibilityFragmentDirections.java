/*
 * Describes the navigation action from the transformer compatibility screen to the wiring step
 * screen, which carries one required WiringStep argument. The static method builds the action,
 * which stores the step in a map. getArguments turns that map into a Bundle on demand, and
 * equality compares both the step and the action id.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmTransformerCompatibilityFragmentDirections {
  private ConfirmTransformerCompatibilityFragmentDirections() {
  }

  public static ActionConfirmTransformerCompatibilityToWiringStep actionConfirmTransformerCompatibilityToWiringStep(
      WiringStep step) {
    return new ActionConfirmTransformerCompatibilityToWiringStep(step);
  }

  @SuppressWarnings("unused")
  public static class ActionConfirmTransformerCompatibilityToWiringStep implements NavDirections {
    /**
     * The map key "step" doubles as the Bundle key the wiring step screen reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfirmTransformerCompatibilityToWiringStep(WiringStep step) {
      // Null is refused here and in setStep, so an action built through this class always holds a
      // step.
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
    }

    /**
     * Overwrites the stored step and returns this so the call can be chained before navigating.
     */
    public ActionConfirmTransformerCompatibilityToWiringStep setStep(WiringStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so it reflects the step current at that moment.
      Bundle __result = new Bundle();
      if (arguments.containsKey("step")) {
        WiringStep step = (WiringStep) arguments.get("step");
        // The branch depends on WiringStep's declared class, so it is fixed for the type. A
        // Parcelable type, or a null value, is stored with putParcelable. A Serializable type uses
        // putSerializable, and any other type makes the call throw.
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
      return R.id.action_confirmTransformerCompatibility_to_wiringStep;
    }

    @SuppressWarnings("unchecked")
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
      ActionConfirmTransformerCompatibilityToWiringStep that = (ActionConfirmTransformerCompatibilityToWiringStep) object;
      if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
        return false;
      }
      // Null-safe: two null steps are equal; otherwise WiringStep.equals decides.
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
      // Example: for a step with hash h and action id A, the result is 31 * (31 + h) + A; with a
      // null step it is 961 + A.
      result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmTransformerCompatibilityToWiringStep(actionId=" + getActionId() + "){"
          + "step=" + getStep()
          + "}";
    }
  }
}
