/*
 * Holds the network_id and camera_id long arguments for the settings screen in a raw HashMap keyed
 * by argument name. fromBundle, fromSavedStateHandle and the Builder each put both keys or throw,
 * so no instance lacks either, and the getters rely on that. toBundle and toSavedStateHandle write
 * both keys back in the form the two factory methods read. equals, hashCode and toString work only
 * on the two ids.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class RosieSettingsFragmentArgs implements NavArgs {
    /**
     * Maps argument name to boxed Long; getters cast and unbox the stored values.
     */
    private final HashMap arguments = new HashMap();

    private RosieSettingsFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so further builder edits do not change this instance.
     */
    private RosieSettingsFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RosieSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RosieSettingsFragmentArgs __result = new RosieSettingsFragmentArgs();
        // Set first so that any lazily unparcelled Bundle contents resolve through the app class
        // loader.
        bundle.setClassLoader(RosieSettingsFragmentArgs.class.getClassLoader());
        // No default exists, so a missing id throws IllegalArgumentException instead of becoming
        // 0. The network id is checked before the camera id, so when both are missing the message
        // names network_id.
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
    public static RosieSettingsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RosieSettingsFragmentArgs __result = new RosieSettingsFragmentArgs();
        if (savedStateHandle.contains("network_id")) {
            long networkId;
            // The stored value is unboxed into a long: a null there throws NullPointerException,
            // and another type throws ClassCastException.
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
        // The key is always present, so unboxing always finds a value.
        return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
        return (long) arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Builds a new Bundle holding both keys on each call; passing it to fromBundle yields an
        // equal instance.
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
        // Mirrors toBundle for a SavedStateHandle, which fromSavedStateHandle reads back.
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
        RosieSettingsFragmentArgs that = (RosieSettingsFragmentArgs) object;
        // Key presence is compared first, then values; since both keys are always present, this
        // compares the two ids. getClass, not instanceof, keeps subclass instances unequal.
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
        // Each long id is folded by xoring its upper and lower 32 bits, then mixed with factor 31.
        // Example: networkId 2, cameraId 3 gives 31+2 = 33, then 31*33+3 = 1026; networkId -1
        // folds to 0.
        result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
        result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RosieSettingsFragmentArgs{"
            + "networkId=" + getNetworkId()
            + ", cameraId=" + getCameraId()
            + "}";
    }

    /**
     * Starts from a copy of an existing instance or from both ids; build() hands the map to the
     * private constructor, which copies it again.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(RosieSettingsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(long networkId, long cameraId) {
            this.arguments.put("network_id", networkId);
            this.arguments.put("camera_id", cameraId);
        }

        @NonNull
        public RosieSettingsFragmentArgs build() {
            RosieSettingsFragmentArgs result = new RosieSettingsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNetworkId(long networkId) {
            // Replaces the stored id and returns this for chaining.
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
