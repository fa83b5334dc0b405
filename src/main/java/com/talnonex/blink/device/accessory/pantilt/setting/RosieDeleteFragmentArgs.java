/*
 * Carries the two required long arguments, network_id and camera_id, for the delete screen in a
 * raw HashMap keyed by argument name. Instances come from fromBundle, fromSavedStateHandle or the
 * nested Builder, and each of these paths puts both keys or throws, so every instance holds both.
 * toBundle and toSavedStateHandle write the same keys back in the form the two factory methods
 * read, so an instance survives a round trip through either form. equals, hashCode and toString
 * read the values through the getters.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class RosieDeleteFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed Long; the getters cast and unbox, so the map's contents
     * decide every result.
     */
    private final HashMap arguments = new HashMap();

    private RosieDeleteFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the Builder's map do not reach this instance.
     */
    private RosieDeleteFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RosieDeleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RosieDeleteFragmentArgs __result = new RosieDeleteFragmentArgs();
        // Set before any read so that lazily unparcelled Bundle contents can resolve app classes.
        bundle.setClassLoader(RosieDeleteFragmentArgs.class.getClassLoader());
        // The argument has no default, so absence throws rather than becoming a zero id.
        // containsKey passes even for a value of another type, which getLong then reads as 0.
        if (bundle.containsKey("network_id")) {
            long networkId;
            networkId = bundle.getLong("network_id");
            __result.arguments.put("network_id", networkId);
        } else {
            throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("camera_id")) {
            long cameraId;
            cameraId = bundle.getLong("camera_id");
            __result.arguments.put("camera_id", cameraId);
        } else {
            throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RosieDeleteFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RosieDeleteFragmentArgs __result = new RosieDeleteFragmentArgs();
        if (savedStateHandle.contains("network_id")) {
            long networkId;
            // Unboxes whatever is stored: a stored null throws NullPointerException and a non-Long
            // value throws ClassCastException, unlike the Bundle path, which reads a value of the
            // wrong type as 0.
            networkId = savedStateHandle.get("network_id");
            __result.arguments.put("network_id", networkId);
        } else {
            throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("camera_id")) {
            long cameraId;
            cameraId = savedStateHandle.get("camera_id");
            __result.arguments.put("camera_id", cameraId);
        } else {
            throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
        // Never meets a missing key, because every construction path puts both.
        return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
        return (long) arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Each key is copied only if present; since every instance has both, the Bundle always
        // carries both longs and fromBundle accepts it.
        Bundle __result = new Bundle();
        if (arguments.containsKey("network_id")) {
            long networkId = (long) arguments.get("network_id");
            __result.putLong("network_id", networkId);
        }
        if (arguments.containsKey("camera_id")) {
            long cameraId = (long) arguments.get("camera_id");
            __result.putLong("camera_id", cameraId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle for a SavedStateHandle, which fromSavedStateHandle reads back into an
        // equal instance.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("network_id")) {
            long networkId = (long) arguments.get("network_id");
            __result.set("network_id", networkId);
        }
        if (arguments.containsKey("camera_id")) {
            long cameraId = (long) arguments.get("camera_id");
            __result.set("camera_id", cameraId);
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
        RosieDeleteFragmentArgs that = (RosieDeleteFragmentArgs) object;
        // Presence is compared before values; with both keys always present, equality reduces to
        // equal network and camera ids, and the getClass check keeps subclass instances unequal.
        if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
            return false;
        }
        if (getNetworkId() != that.getNetworkId()) {
            return false;
        }
        if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
            return false;
        }
        if (getCameraId() != that.getCameraId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each 64-bit id into 32 bits by xoring its halves, then combines with factor 31.
        // Example: networkId 5, cameraId 7 gives 31*1+5 = 36, then 31*36+7 = 1123; an id of -1
        // folds to 0.
        result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
        result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RosieDeleteFragmentArgs{"
            + "networkId=" + getNetworkId()
            + ", cameraId=" + getCameraId()
            + "}";
    }

    /**
     * Mutable builder that starts from an existing instance or from both ids, so build() always
     * yields an instance holding both keys.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(RosieDeleteFragmentArgs original) {
            // Copies rather than shares the map, so setters here leave the original untouched.
            this.arguments.putAll(original.arguments);
        }

        public Builder(long networkId, long cameraId) {
            this.arguments.put("network_id", networkId);
            this.arguments.put("camera_id", cameraId);
        }

        @NonNull
        public RosieDeleteFragmentArgs build() {
            // The constructor copies the map, so reusing the builder after build() does not change
            // instances already built.
            RosieDeleteFragmentArgs result = new RosieDeleteFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNetworkId(long networkId) {
            // Overwrites any earlier value; setters return this so calls can be chained.
            this.arguments.put("network_id", networkId);
            return this;
        }

        @NonNull
        public Builder setCameraId(long cameraId) {
            this.arguments.put("camera_id", cameraId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getNetworkId() {
            return (long) arguments.get("network_id");
        }

        @SuppressWarnings("unchecked")
        public long getCameraId() {
            return (long) arguments.get("camera_id");
        }
    }
}
