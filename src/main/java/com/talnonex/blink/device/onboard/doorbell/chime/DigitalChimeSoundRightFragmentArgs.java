/*
 * Holds the three navigation arguments for the chime sound screen in a map keyed by argument name:
 * a LotusChimeConfig and two long ids. It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle require all three keys and a non-null
 * config, and throw IllegalArgumentException otherwise. toBundle and toSavedStateHandle write back
 * only the keys that are present. The nested Builder either copies an existing instance's map or
 * seeds it from the three values, and build() passes that map to a private constructor that copies
 * its entries. Equality and hashing compare the values through the getters.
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

public class DigitalChimeSoundRightFragmentArgs implements NavArgs {

    /**
     * Map from argument name to value under the keys "chimeConfig", "networkId" and "doorbellId".
     * The ids are stored boxed as Long, and the getters unbox them, so an id key missing from the
     * map would make its getter throw NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Creates an empty instance for the two from* factories, which fill the map themselves and
     * throw before returning if any key is missing.
     */
    private DigitalChimeSoundRightFragmentArgs() {
    }

    private DigitalChimeSoundRightFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries instead of keeping its map, so later builder setters don't
        // change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DigitalChimeSoundRightFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DigitalChimeSoundRightFragmentArgs __result = new DigitalChimeSoundRightFragmentArgs();
        // Sets the class loader before any read so the Bundle can unmarshal LotusChimeConfig with
        // this app's classes rather than the default loader.
        bundle.setClassLoader(DigitalChimeSoundRightFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chimeConfig")) {
            // LotusChimeConfig is a fixed type, so this check gives the same result on every call:
            // it either always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(LotusChimeConfig.class) && !Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
                throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            LotusChimeConfig chimeConfig;
            // bundle.get returns the value whether it was stored as Parcelable or Serializable, so
            // one cast covers both encodings written by toBundle.
            chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("chimeConfig", chimeConfig);
        } else {
            throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
        }
        // The keys are checked in order chimeConfig, networkId, doorbellId, so only the first
        // missing one is reported. For example, a bundle holding only networkId fails on
        // chimeConfig.
        if (bundle.containsKey("networkId")) {
            long networkId;
            networkId = bundle.getLong("networkId");
            __result.arguments.put("networkId", networkId);
        } else {
            throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("doorbellId")) {
            long doorbellId;
            doorbellId = bundle.getLong("doorbellId");
            __result.arguments.put("doorbellId", doorbellId);
        } else {
            throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DigitalChimeSoundRightFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DigitalChimeSoundRightFragmentArgs __result = new DigitalChimeSoundRightFragmentArgs();
        if (savedStateHandle.contains("chimeConfig")) {
            LotusChimeConfig chimeConfig;
            // SavedStateHandle.get is generic, so the assignment casts implicitly, and a stored
            // value of another type fails here with ClassCastException.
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
            // Assigning the returned Long to a long unboxes it, so a key that is present but holds
            // null throws NullPointerException, not the IllegalArgumentException used for the
            // config.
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
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LotusChimeConfig getChimeConfig() {
        // Every construction path shown stores a non-null config, so callers see null only if the
        // map was built some other way.
        return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    public long getNetworkId() {
        return (long) arguments.get("networkId");
    }

    public long getDoorbellId() {
        return (long) arguments.get("doorbellId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("chimeConfig")) {
            LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
            // Parcelable encoding is preferred when the type supports it. The null test routes a
            // null config to putParcelable, but every construction path rejects null, so in
            // practice only the type decides the branch.
            if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
                __result.putParcelable("chimeConfig", Parcelable.class.cast(chimeConfig));
            } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
                __result.putSerializable("chimeConfig", Serializable.class.cast(chimeConfig));
            } else {
                throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("networkId")) {
            long networkId = (long) arguments.get("networkId");
            // Stored with putLong so that fromBundle's getLong reads the same primitive back.
            __result.putLong("networkId", networkId);
        }
        if (arguments.containsKey("doorbellId")) {
            long doorbellId = (long) arguments.get("doorbellId");
            __result.putLong("doorbellId", doorbellId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("chimeConfig")) {
            LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
            // Uses the same encoding choice as toBundle, so fromSavedStateHandle can read the
            // value back with a plain get.
            if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
                __result.set("chimeConfig", Parcelable.class.cast(chimeConfig));
            } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
                __result.set("chimeConfig", Serializable.class.cast(chimeConfig));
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
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DigitalChimeSoundRightFragmentArgs that = (DigitalChimeSoundRightFragmentArgs) object;
        // For each argument, compares key presence first and then the value. Config values compare
        // with equals; ids compare as primitives.
        if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
            return false;
        }
        // Null-safe equality: two null configs are equal, and a null config never equals a
        // non-null one.
        if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
            return false;
        }
        if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
            return false;
        }
        if (getNetworkId() != that.getNetworkId()) {
            return false;
        }
        if (arguments.containsKey("doorbellId") != that.arguments.containsKey("doorbellId")) {
            return false;
        }
        if (getDoorbellId() != that.getDoorbellId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. Each long is folded to an int by XOR of its high
        // and low halves; for example, 0x100000001 becomes 1 ^ 1 = 0 in its low 32 bits, so the
        // field contributes 0.
        int result = 1;
        result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
        result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
        result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DigitalChimeSoundRightFragmentArgs{"
                + "chimeConfig=" + getChimeConfig()
                + ", networkId=" + getNetworkId()
                + ", doorbellId=" + getDoorbellId()
                + "}";
    }

    /**
     * Mutable argument set whose setters return the builder for chaining. It starts either from an
     * existing instance or from the three required values.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(DigitalChimeSoundRightFragmentArgs original) {
            // Copies the entries, so builder setters never change the original instance.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
            // The @NonNull annotation isn't enforced at run time, so null is rejected explicitly
            // here, as it is in setChimeConfig.
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chimeConfig", chimeConfig);
            this.arguments.put("networkId", networkId);
            this.arguments.put("doorbellId", doorbellId);
        }

        @NonNull
        public DigitalChimeSoundRightFragmentArgs build() {
            // build copies the map again through the private constructor, so one builder can
            // produce several independent instances.
            DigitalChimeSoundRightFragmentArgs result = new DigitalChimeSoundRightFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
            if (chimeConfig == null) {
                throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chimeConfig", chimeConfig);
            return this;
        }

        @NonNull
        public Builder setNetworkId(long networkId) {
            // Overwrites any earlier value under the same key. The id is boxed to Long in the map.
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        public Builder setDoorbellId(long doorbellId) {
            this.arguments.put("doorbellId", doorbellId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public LotusChimeConfig getChimeConfig() {
            return (LotusChimeConfig) arguments.get("chimeConfig");
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            // Unboxes the stored Long. Both builder constructors guarantee the key exists.
            return (long) arguments.get("networkId");
        }

        @SuppressWarnings("unchecked")
        public long getDoorbellId() {
            return (long) arguments.get("doorbellId");
        }
    }
}
