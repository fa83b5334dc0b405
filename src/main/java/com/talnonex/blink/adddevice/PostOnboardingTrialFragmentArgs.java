/*
 * Carries three navigation arguments for a post-onboarding trial screen: a TrialState, a day count
 * and a device id. They are held in a private key-value map that is converted to and from an
 * Android Bundle. fromBundle reads each key from a Bundle and puts NONE, 30 or 0 in place of any
 * missing key, and toBundle writes the keys back with the same defaults. The nested Builder
 * assembles or copies a map and passes it to the private copying constructor. Every method uses
 * the same three string keys, so a key renamed in one place must be renamed in all of them.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.talnonex.blink.db.enums.TrialState;

import java.io.Serializable;
import java.util.HashMap;

public class PostOnboardingTrialFragmentArgs implements NavArgs {
    /**
     * Holds the keys trial_type, trial_days and device_id. The numbers are stored boxed as Integer
     * and Long, which is why each getter casts and unboxes.
     */
    @NonNull
    private final HashMap arguments;

    private PostOnboardingTrialFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private PostOnboardingTrialFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PostOnboardingTrialFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PostOnboardingTrialFragmentArgs __result = new PostOnboardingTrialFragmentArgs();
        // The class loader is set before any read so that a custom type such as TrialState can be
        // unmarshalled from the Bundle.
        bundle.setClassLoader(PostOnboardingTrialFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("trial_type")) {
            // A Bundle can hold a custom object only as Parcelable or Serializable, so a type that
            // is neither is refused before the cast.
            if (!Parcelable.class.isAssignableFrom(TrialState.class) && !Serializable.class.isAssignableFrom(TrialState.class)) {
                throw new UnsupportedOperationException(TrialState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            TrialState trialType = (TrialState) bundle.get("trial_type");
            // A key that is present but holds null is an error, whereas a key that is absent falls
            // back to NONE below.
            if (trialType == null) {
                throw new IllegalArgumentException("Argument \"trial_type\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("trial_type", trialType);
            }
        } else {
            __result.arguments.put("trial_type", TrialState.NONE);
        }
        if (bundle.containsKey("trial_days")) {
            // For example, a bundle holding trial_days = 14 yields 14, while a bundle without that
            // key gets 30 in the else branch.
            int trialDays = bundle.getInt("trial_days");
            __result.arguments.put("trial_days", trialDays);
        } else {
            __result.arguments.put("trial_days", 30);
        }
        if (bundle.containsKey("device_id")) {
            long deviceId = bundle.getLong("device_id");
            __result.arguments.put("device_id", deviceId);
        } else {
            __result.arguments.put("device_id", 0L);
        }
        return __result;
    }

    @NonNull
    public TrialState getTrialType() {
        return (TrialState) arguments.get("trial_type");
    }

    @SuppressWarnings("unchecked")
    public int getTrialDays() {
        return (int) arguments.get("trial_days");
    }

    @SuppressWarnings("unchecked")
    public long getDeviceId() {
        return (long) arguments.get("device_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("trial_type")) {
            TrialState trialType = (TrialState) arguments.get("trial_type");
            // A null value takes the Parcelable branch, because casting null succeeds for any
            // type.
            if (Parcelable.class.isAssignableFrom(TrialState.class) || trialType == null) {
                __result.putParcelable("trial_type", (Parcelable) Parcelable.class.cast(trialType));
            } else if (Serializable.class.isAssignableFrom(TrialState.class)) {
                __result.putSerializable("trial_type", (Serializable) Serializable.class.cast(trialType));
            } else {
                throw new UnsupportedOperationException(TrialState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("trial_type", TrialState.NONE);
        }
        if (arguments.containsKey("trial_days")) {
            __result.putInt("trial_days", (int) arguments.get("trial_days"));
        } else {
            __result.putInt("trial_days", 30);
        }
        if (arguments.containsKey("device_id")) {
            __result.putLong("device_id", (long) arguments.get("device_id"));
        } else {
            __result.putLong("device_id", 0L);
        }
        return __result;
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
        PostOnboardingTrialFragmentArgs that = (PostOnboardingTrialFragmentArgs) object;
        // Presence of each key is compared as well as its value, so an instance missing a key is
        // unequal to one that holds that key's default value.
        if (arguments.containsKey("trial_type") != that.arguments.containsKey("trial_type")) {
            return false;
        }
        if (getTrialType() != null ? !getTrialType().equals(that.getTrialType()) : that.getTrialType() != null) {
            return false;
        }
        if (arguments.containsKey("trial_days") != that.arguments.containsKey("trial_days")) {
            return false;
        }
        if (getTrialDays() != that.getTrialDays()) {
            return false;
        }
        if (arguments.containsKey("device_id") != that.arguments.containsKey("device_id")) {
            return false;
        }
        if (getDeviceId() != that.getDeviceId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTrialType() != null ? getTrialType().hashCode() : 0);
        result = 31 * result + getTrialDays();
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example, id
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (getDeviceId() ^ (getDeviceId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "PostOnboardingTrialFragmentArgs{"
                + "trialType=" + getTrialType()
                + ", trialDays=" + getTrialDays()
                + ", deviceId=" + getDeviceId()
                + "}";
    }

    /**
     * Starts either empty or from a copy of an existing instance's map. Each setter overwrites one
     * key and returns the builder for chaining, and build() hands a copy of the map to a new
     * instance.
     */
    public static class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull PostOnboardingTrialFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PostOnboardingTrialFragmentArgs build() {
            PostOnboardingTrialFragmentArgs result = new PostOnboardingTrialFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTrialType(@NonNull TrialState trialType) {
            // This explicit check is needed because the NonNull annotation by itself does not stop
            // a null from being passed at run time.
            if (trialType == null) {
                throw new IllegalArgumentException("Argument \"trial_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trial_type", trialType);
            return this;
        }

        @NonNull
        public Builder setTrialDays(int trialDays) {
            this.arguments.put("trial_days", trialDays);
            return this;
        }

        @NonNull
        public Builder setDeviceId(long deviceId) {
            this.arguments.put("device_id", deviceId);
            return this;
        }

        /**
         * Reads the builder's current map, so the result reflects the setters called so far rather
         * than any built instance.
         */
        @NonNull
        public TrialState getTrialType() {
            return (TrialState) arguments.get("trial_type");
        }

        @SuppressWarnings("unchecked")
        public int getTrialDays() {
            return (int) arguments.get("trial_days");
        }

        @SuppressWarnings("unchecked")
        public long getDeviceId() {
            return (long) arguments.get("device_id");
        }
    }
}
