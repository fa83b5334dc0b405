/*
 * Carries the four arguments that a navigation destination needs: a LotusChimeConfig, a network
 * id, a doorbell id and a PowerDirection. They live in one string-keyed map. fromBundle and
 * fromSavedStateHandle read each key into a fresh instance, and throw IllegalArgumentException
 * when a key is missing or when an object argument holds null. toBundle and toSavedStateHandle
 * write the map back out. The Builder fills its own map with the same keys, and build copies that
 * map into a new instance; an instance offers no setters, so its values stay fixed. equals,
 * hashCode and toString all read through the typed getters.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MechanicalAdjustPowerFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Empty start for the two static readers, which then add the entries one key at a time.
     */
    private MechanicalAdjustPowerFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private MechanicalAdjustPowerFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later setter calls on that Builder do not change this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MechanicalAdjustPowerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MechanicalAdjustPowerFragmentArgs __result = new MechanicalAdjustPowerFragmentArgs();
        // Lets the bundle load app classes such as LotusChimeConfig with the app's class loader
        // when it unmarshals them. Without it, reading a parceled app object can fail.
        bundle.setClassLoader(MechanicalAdjustPowerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chimeConfig")) {
            // Tests the declared type, not the value: only a Parcelable or Serializable class can
            // travel in a Bundle, so any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
                LotusChimeConfig chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
                // A key that is present but holds null is rejected too, so writing null cannot
                // stand in for a real value.
                if (chimeConfig == null) {
                    throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("chimeConfig", chimeConfig);
            } else {
                throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("networkId")) {
            // getLong alone would return 0 for a missing key, so the containsKey check above is
            // what makes the id required.
            long networkId = bundle.getLong("networkId");
            __result.arguments.put("networkId", networkId);
        } else {
            throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("doorbellId")) {
            long doorbellId = bundle.getLong("doorbellId");
            __result.arguments.put("doorbellId", doorbellId);
        } else {
            throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
        }
        // Uses the same three checks as chimeConfig: the type must be Parcelable or Serializable,
        // the key must exist, and the value must not be null.
        if (bundle.containsKey("powerDirection")) {
            if (Parcelable.class.isAssignableFrom(PowerDirection.class) || Serializable.class.isAssignableFrom(PowerDirection.class)) {
                PowerDirection powerDirection = (PowerDirection) bundle.get("powerDirection");
                if (powerDirection == null) {
                    throw new IllegalArgumentException("Argument \"powerDirection\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("powerDirection", powerDirection);
            } else {
                throw new UnsupportedOperationException(PowerDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"powerDirection\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MechanicalAdjustPowerFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MechanicalAdjustPowerFragmentArgs __result = new MechanicalAdjustPowerFragmentArgs();
        // No class-loader or type check is made here, because the handle returns the stored object
        // and the assignment casts it.
        if (savedStateHandle.contains("chimeConfig")) {
            LotusChimeConfig chimeConfig;
            chimeConfig = savedStateHandle.get("chimeConfig");
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("chimeConfig", chimeConfig);
        } else {
            throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("networkId")) {
            long networkId;
            // The generic get is inferred as Long here and unboxed into the primitive.
            networkId = savedStateHandle.get("networkId");
            __result.arguments.put("networkId", networkId);
        } else {
            throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("doorbellId")) {
            long doorbellId;
            doorbellId = savedStateHandle.get("doorbellId");
            __result.arguments.put("doorbellId", doorbellId);
        } else {
            throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("powerDirection")) {
            PowerDirection powerDirection;
            powerDirection = savedStateHandle.get("powerDirection");
            if (powerDirection == null) {
                throw new IllegalArgumentException("Argument \"powerDirection\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("powerDirection", powerDirection);
        } else {
            throw new IllegalArgumentException("Required argument \"powerDirection\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LotusChimeConfig getChimeConfig() {
        // There is no null check, because the non-null contract rests on each creation path having
        // already rejected null.
        return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
        return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getDoorbellId() {
        return (long) arguments.get("doorbellId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerDirection getPowerDirection() {
        return (PowerDirection) arguments.get("powerDirection");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("chimeConfig")) {
            LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
            // A null value takes the Parcelable branch, since casting null succeeds for either
            // type. A non-null value is written as Parcelable when the class allows it, and as
            // Serializable otherwise.
            if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
                __result.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
            } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
                __result.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
            } else {
                throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("networkId")) {
            // Ids go in as primitives, which is why fromBundle reads them back with getLong.
            long networkId = (long) arguments.get("networkId");
            __result.putLong("networkId", networkId);
        }
        if (arguments.containsKey("doorbellId")) {
            long doorbellId = (long) arguments.get("doorbellId");
            __result.putLong("doorbellId", doorbellId);
        }
        if (arguments.containsKey("powerDirection")) {
            PowerDirection powerDirection = (PowerDirection) arguments.get("powerDirection");
            if (Parcelable.class.isAssignableFrom(PowerDirection.class) || powerDirection == null) {
                __result.putParcelable("powerDirection", (Parcelable) Parcelable.class.cast(powerDirection));
            } else if (Serializable.class.isAssignableFrom(PowerDirection.class)) {
                __result.putSerializable("powerDirection", (Serializable) Serializable.class.cast(powerDirection));
            } else {
                throw new UnsupportedOperationException(PowerDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key by key but stores each value through set, so fromSavedStateHandle
        // can read the result back unchanged.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("chimeConfig")) {
            LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
            if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
                __result.set("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
            } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
                __result.set("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
            } else {
                throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("networkId")) {
            long networkId = (long) arguments.get("networkId");
            __result.set("networkId", networkId);
        }
        if (arguments.containsKey("doorbellId")) {
            long doorbellId = (long) arguments.get("doorbellId");
            __result.set("doorbellId", doorbellId);
        }
        if (arguments.containsKey("powerDirection")) {
            PowerDirection powerDirection = (PowerDirection) arguments.get("powerDirection");
            if (Parcelable.class.isAssignableFrom(PowerDirection.class) || powerDirection == null) {
                __result.set("powerDirection", (Parcelable) Parcelable.class.cast(powerDirection));
            } else if (Serializable.class.isAssignableFrom(PowerDirection.class)) {
                __result.set("powerDirection", (Serializable) Serializable.class.cast(powerDirection));
            } else {
                throw new UnsupportedOperationException(PowerDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an object of any other class is
        // never equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MechanicalAdjustPowerFragmentArgs that = (MechanicalAdjustPowerFragmentArgs) object;
        // For each argument, key presence is compared first and then the value, in field order:
        // chimeConfig, networkId, doorbellId, powerDirection.
        if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
            return false;
        }
        if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
            return false;
        }
        if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
            return false;
        }
        // Ids are compared as primitive values after unboxing, not by the identity of the Long
        // objects.
        if (getNetworkId() != that.getNetworkId()) {
            return false;
        }
        if (arguments.containsKey("doorbellId") != that.arguments.containsKey("doorbellId")) {
            return false;
        }
        if (getDoorbellId() != that.getDoorbellId()) {
            return false;
        }
        if (arguments.containsKey("powerDirection") != that.arguments.containsKey("powerDirection")) {
            return false;
        }
        return getPowerDirection() == null ? that.getPowerDirection() == null : getPowerDirection().equals(that.getPowerDirection());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the fields in order with multiplier 31, starting from 1. A null object field
        // contributes 0.
        result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For example,
        // networkId 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which the int cast
        // truncates to 3.
        result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
        result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
        result = 31 * result + (getPowerDirection() != null ? getPowerDirection().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MechanicalAdjustPowerFragmentArgs{"
                + "chimeConfig=" + getChimeConfig()
                + ", networkId=" + getNetworkId()
                + ", doorbellId=" + getDoorbellId()
                + ", powerDirection=" + getPowerDirection()
                + "}";
    }

    /**
     * Mutable counterpart used to assemble or adjust a set of arguments before calling build. Its
     * map uses the same keys and the same Long boxing as the outer class.
     */
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries into this builder's own map, so the setters here leave original
         * untouched. The argument objects themselves are shared references, not copies.
         */
        public Builder(MechanicalAdjustPowerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Sets all four arguments at once, boxing the ids on put. A null chimeConfig or
         * powerDirection throws IllegalArgumentException, so no half-filled builder is returned.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId,
                @NonNull PowerDirection powerDirection) {
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chimeConfig", chimeConfig);
            this.arguments.put("networkId", networkId);
            this.arguments.put("doorbellId", doorbellId);
            if (powerDirection == null) {
                throw new IllegalArgumentException("Argument \"powerDirection\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("powerDirection", powerDirection);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MechanicalAdjustPowerFragmentArgs build() {
            // Each call yields a new instance built from a copy of the current map, so one builder
            // can produce several variants in turn.
            MechanicalAdjustPowerFragmentArgs result = new MechanicalAdjustPowerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
            // Rejects null at run time, because the NonNull annotation by itself does not stop a
            // caller from passing one.
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chimeConfig", chimeConfig);
            return this;
        }

        @NonNull
        public Builder setNetworkId(long networkId) {
            // Any long value is accepted without a range check, including 0 and negative numbers.
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        public Builder setDoorbellId(long doorbellId) {
            this.arguments.put("doorbellId", doorbellId);
            return this;
        }

        @NonNull
        public Builder setPowerDirection(@NonNull PowerDirection powerDirection) {
            if (powerDirection == null) {
                throw new IllegalArgumentException("Argument \"powerDirection\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("powerDirection", powerDirection);
            return this;
        }

        /**
         * Builder getters read the current map, including any values changed by setters, using the
         * same casts as the outer getters.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public LotusChimeConfig getChimeConfig() {
            return (LotusChimeConfig) arguments.get("chimeConfig");
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            return (long) arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        public long getDoorbellId() {
            return (long) arguments.get("doorbellId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PowerDirection getPowerDirection() {
            return (PowerDirection) arguments.get("powerDirection");
        }
    }
}
