/*
 * Holds and converts the single required navigation argument of the mount-only screen, a non-null
 * MountingOnlyStep stored under the key "step". The static from methods read it from a Bundle or a
 * SavedStateHandle and throw IllegalArgumentException if the key is missing or its value is null.
 * Builder assembles instances directly and also refuses null. toBundle and toSavedStateHandle
 * write the step back out, choosing Parcelable or Serializable storage by type. Every instance
 * that leaves this class therefore holds a non-null step, and equals, hashCode and toString all
 * follow that stored value.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LotusMountOnlyFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; only the key "step" is used.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the from methods, which fill the map right after or throw.
     */
    private LotusMountOnlyFragmentArgs() {
    }

    private LotusMountOnlyFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder that passed this map do not reach
        // the built object.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static LotusMountOnlyFragmentArgs fromBundle(Bundle bundle) {
        LotusMountOnlyFragmentArgs __result = new LotusMountOnlyFragmentArgs();
        // Sets the class loader that is used when the Bundle unparcels or deserializes
        // MountingOnlyStep; without it, a Bundle restored from a parcel may fail to find that
        // class.
        bundle.setClassLoader(LotusMountOnlyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("step")) {
            // Checks the type before reading. An enum implements Serializable, so it passes the
            // second test.
            if (!Parcelable.class.isAssignableFrom(MountingOnlyStep.class) && !Serializable.class.isAssignableFrom(MountingOnlyStep.class)) {
                throw new UnsupportedOperationException(MountingOnlyStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            MountingOnlyStep step;
            // Bundle.get returns Object; a value of another type stored under "step" fails here
            // with ClassCastException.
            step = (MountingOnlyStep) bundle.get("step");
            // A key that is present but holds null is rejected the same way as a missing one.
            if (step == null) {
                throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("step", step);
        } else {
            throw new IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static LotusMountOnlyFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        LotusMountOnlyFragmentArgs __result = new LotusMountOnlyFragmentArgs();
        // This path reads the value with no class loader or interface check, but it applies the
        // same missing-key and null rules as fromBundle.
        if (savedStateHandle.contains("step")) {
            MountingOnlyStep step;
            // The generic get is unchecked, so a wrong stored type only surfaces as
            // ClassCastException at this assignment.
            step = savedStateHandle.get("step");
            if (step == null) {
                throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("step", step);
        } else {
            throw new IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public MountingOnlyStep getStep() {
        // Non-null for every instance handed out, because every creation path stores a non-null
        // step or throws.
        return (MountingOnlyStep) arguments.get("step");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("step")) {
            MountingOnlyStep step = (MountingOnlyStep) arguments.get("step");
            // Parcelable takes priority. The step == null branch also routes to putParcelable,
            // because casting null always succeeds.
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

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("step")) {
            MountingOnlyStep step = (MountingOnlyStep) arguments.get("step");
            // Same type choice as toBundle, but the value is set on a new SavedStateHandle.
            if (Parcelable.class.isAssignableFrom(MountingOnlyStep.class) || step == null) {
                __result.set("step", Parcelable.class.cast(step));
            } else if (Serializable.class.isAssignableFrom(MountingOnlyStep.class)) {
                __result.set("step", Serializable.class.cast(step));
            } else {
                throw new UnsupportedOperationException(MountingOnlyStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LotusMountOnlyFragmentArgs that = (LotusMountOnlyFragmentArgs) object;
        // Compares key presence first, then the step itself using null-safe equals.
        if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
            return false;
        }
        if (getStep() != null ? !getStep().equals(that.getStep()) : that.getStep() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // With a step whose hashCode is 7, the result is 31 * 1 + 7 = 38.
        result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "LotusMountOnlyFragmentArgs{"
                + "step=" + getStep()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the existing arguments, so edits made through the Builder leave the original
         * unchanged.
         */
        public Builder(LotusMountOnlyFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(MountingOnlyStep step) {
            if (step == null) {
                throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("step", step);
        }

        /**
         * build copies the map through the private constructor, so the Builder can be changed and
         * reused afterwards.
         */
        public LotusMountOnlyFragmentArgs build() {
            LotusMountOnlyFragmentArgs result = new LotusMountOnlyFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setStep(MountingOnlyStep step) {
            if (step == null) {
                throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("step", step);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public MountingOnlyStep getStep() {
            return (MountingOnlyStep) arguments.get("step");
        }
    }
}
