/*
 * Builds navigation actions that leave the replacing-existing-doorbell prompt. One is an
 * argument-free action to the wedge-or-corner prompt. The other goes to the mount-only step and
 * carries a MountingOnlyStep under the key "step". Callers get actions from the static methods and
 * may replace the step with setStep. The navigation library then reads getActionId for the target
 * and getArguments, which copies the stored step into a new Bundle on every call.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class ReplacingExistingDoorbellPromptFragmentDirections {
  /**
   * Private, so the class is only a holder of static factory methods.
   */
  private ReplacingExistingDoorbellPromptFragmentDirections() {
  }

  public static ActionReplacingExistingDoorbellPromptToMountOnlyStep actionReplacingExistingDoorbellPromptToMountOnlyStep(
      MountingOnlyStep step) {
    return new ActionReplacingExistingDoorbellPromptToMountOnlyStep(step);
  }

  public static NavDirections actionReplacingExistingDoorbellPromptToWedgeOrCornerPrompt() {
    return new ActionOnlyNavDirections(R.id.action_replacingExistingDoorbellPrompt_to_wedgeOrCornerPrompt);
  }

  public static class ActionReplacingExistingDoorbellPromptToMountOnlyStep implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor puts "step" before the instance is returned,
     * so every instance a caller can reach holds that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionReplacingExistingDoorbellPromptToMountOnlyStep(MountingOnlyStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
    }

    /**
     * Rejects null the same way the constructor does and returns this, so the call can be chained
     * onto the factory method.
     */
    public ActionReplacingExistingDoorbellPromptToMountOnlyStep setStep(MountingOnlyStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("step")) {
        MountingOnlyStep step = (MountingOnlyStep) arguments.get("step");
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable. The test is on the declared class, not the instance, so every call takes
        // the same branch.
        if (Parcelable.class.isAssignableFrom(MountingOnlyStep.class) || step == null) {
          __result.putParcelable("step", (Parcelable) Parcelable.class.cast(step));
        } else if (Serializable.class.isAssignableFrom(MountingOnlyStep.class)) {
          __result.putSerializable("step", (Serializable) Serializable.class.cast(step));
        } else {
          // Hit only when getArguments runs and MountingOnlyStep implements neither interface. The
          // action can still be built and compared, but it cannot produce its Bundle.
          throw new UnsupportedOperationException(MountingOnlyStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_replacingExistingDoorbellPrompt_to_mountOnlyStep;
    }

    @SuppressWarnings("unchecked")
    public MountingOnlyStep getStep() {
      return (MountingOnlyStep) arguments.get("step");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReplacingExistingDoorbellPromptToMountOnlyStep that = (ActionReplacingExistingDoorbellPromptToMountOnlyStep) object;
      if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
        return false;
      }
      // Null-aware comparison: two null steps count as equal, and otherwise
      // MountingOnlyStep.equals decides.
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
      // With a null step the first line gives 31 * 1 + 0 = 31, and the next gives 31 * 31 +
      // actionId, that is 961 + actionId.
      result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReplacingExistingDoorbellPromptToMountOnlyStep(actionId=" + getActionId() + "){"
          + "step=" + getStep()
          + "}";
    }
  }
}
