/*
 * Builds the two navigation requests that leave the mount-only step screen. One returns to the
 * same step screen and carries a new non-null MountingOnlyStep under "step". The other goes to the
 * wedge-or-corner prompt and carries no arguments. The step action keeps its argument in a private
 * map and writes it into a fresh Bundle on each getArguments call, choosing Parcelable or
 * Serializable storage from the MountingOnlyStep type. Its equals and hashCode cover both the step
 * and the action ID.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class LotusMountOnlyFragmentDirections {
    private LotusMountOnlyFragmentDirections() {
    }

    /**
     * Null is rejected by the action's constructor, with IllegalArgumentException.
     */
    public static ActionMountOnlyStepToMountOnlyStep actionMountOnlyStepToMountOnlyStep(
            MountingOnlyStep step) {
        return new ActionMountOnlyStepToMountOnlyStep(step);
    }

    /**
     * ActionOnlyNavDirections holds only the action ID and supplies an empty argument Bundle.
     */
    public static NavDirections actionMountOnlyStepToWedgeOrCornerPrompt() {
        return new ActionOnlyNavDirections(R.id.action_mountOnlyStep_to_wedgeOrCornerPrompt);
    }

    /**
     * Navigation request that loops back to the mount-only step screen with the next step as its
     * argument.
     */
    public static class ActionMountOnlyStepToMountOnlyStep implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMountOnlyStepToMountOnlyStep(MountingOnlyStep step) {
            // The step is required and has no default value, so null fails at construction rather
            // than when the target screen reads it.
            if (step == null) {
                throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("step", step);
        }

        @SuppressWarnings("unchecked")
        public ActionMountOnlyStepToMountOnlyStep setStep(MountingOnlyStep step) {
            if (step == null) {
                throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("step", step);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle per call, so the stored map is never exposed.
            Bundle __result = new Bundle();
            if (arguments.containsKey("step")) {
                MountingOnlyStep step = (MountingOnlyStep) arguments.get("step");
                // Parcelable storage is tried first. Serializable, which covers enums, comes next,
                // and any other type throws.
                if (Parcelable.class.isAssignableFrom(MountingOnlyStep.class) || step == null) {
                    __result.putParcelable("step", Parcelable.class.cast(step));
                } else if (Serializable.class.isAssignableFrom(MountingOnlyStep.class)) {
                    __result.putSerializable("step", Serializable.class.cast(step));
                } else {
                    throw new UnsupportedOperationException(MountingOnlyStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // The action's source and target are the same screen, so navigating shows the screen
            // again with the new step.
            return R.id.action_mountOnlyStep_to_mountOnlyStep;
        }

        @SuppressWarnings("unchecked")
        public MountingOnlyStep getStep() {
            return (MountingOnlyStep) arguments.get("step");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMountOnlyStepToMountOnlyStep that = (ActionMountOnlyStepToMountOnlyStep) object;
            if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
                return false;
            }
            // Null-safe comparison of the steps; with the constructor and setter checks, both
            // sides are non-null in practice.
            if (getStep() != null ? !getStep().equals(that.getStep()) : that.getStep() != null) {
                return false;
            }
            // Two actions with equal steps are unequal if their action IDs differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // For a step hash of 7 and an action ID of A, the result is 31 * (31 + 7) + A, that is
            // 1178 + A.
            result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMountOnlyStepToMountOnlyStep(actionId=" + getActionId() + "){"
                    + "step=" + getStep()
                    + "}";
        }
    }
}
