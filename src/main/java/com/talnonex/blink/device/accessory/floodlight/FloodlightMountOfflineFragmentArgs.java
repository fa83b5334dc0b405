/*
 * Holds the two required long navigation arguments, networkId and cameraId, in one HashMap keyed
 * by argument name. Instances are read from a Bundle or SavedStateHandle, where a missing key
 * throws IllegalArgumentException, or built through the nested Builder. They are written back out
 * with toBundle or toSavedStateHandle, and the getters, equals, hashCode and toString all read the
 * same map.
 */
package com.talnonex.blink.device.accessory.floodlight;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FloodlightMountOfflineFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to a boxed Long, and every read path casts entries back to Long and
     * unboxes them.
     */
    private final HashMap arguments;

    public static FloodlightMountOfflineFragmentArgs fromBundle(Bundle bundle) {
        FloodlightMountOfflineFragmentArgs navArgs = new FloodlightMountOfflineFragmentArgs();
        bundle.setClassLoader(FloodlightMountOfflineFragmentArgs.class.getClassLoader());
        // Presence is checked first because getLong silently returns 0 for an absent key, which
        // would hide the missing argument.
        if (!bundle.containsKey("networkId")) {
            throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
        }
        navArgs.arguments.put("networkId", Long.valueOf(bundle.getLong("networkId")));
        if (!bundle.containsKey("cameraId")) {
            throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
        }
        navArgs.arguments.put("cameraId", Long.valueOf(bundle.getLong("cameraId")));
        return navArgs;
    }

    public static FloodlightMountOfflineFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        FloodlightMountOfflineFragmentArgs navArgs = new FloodlightMountOfflineFragmentArgs();
        if (!savedStateHandle.contains("networkId")) {
            throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
        }
        // Values in the handle are stored boxed, so each one is cast to Long before it is copied
        // into the map.
        navArgs.arguments.put("networkId", Long.valueOf(((Long) savedStateHandle.get("networkId")).longValue()));
        if (!savedStateHandle.contains("cameraId")) {
            throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
        }
        navArgs.arguments.put("cameraId", Long.valueOf(((Long) savedStateHandle.get("cameraId")).longValue()));
        return navArgs;
    }

    /**
     * Starts with an empty map that only the static factories in this class fill.
     */
    private FloodlightMountOfflineFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Called by Builder.build, and copying the map means later Builder setter calls do not change
     * args that were already built.
     */
    private FloodlightMountOfflineFragmentArgs(HashMap argumentsMap) {
        HashMap copiedArguments = new HashMap();
        this.arguments = copiedArguments;
        copiedArguments.putAll(argumentsMap);
    }

    public long getNetworkId() {
        return ((Long) this.arguments.get("networkId")).longValue();
    }

    public long getCameraId() {
        return ((Long) this.arguments.get("cameraId")).longValue();
    }

    /**
     * Writes only the keys that are present, so a map missing a key yields a bundle without that
     * key instead of failing.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("networkId")) {
            bundle.putLong("networkId", ((Long) this.arguments.get("networkId")).longValue());
        }
        if (this.arguments.containsKey("cameraId")) {
            bundle.putLong("cameraId", ((Long) this.arguments.get("cameraId")).longValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("networkId")) {
            savedStateHandle.set("networkId", Long.valueOf(((Long) this.arguments.get("networkId")).longValue()));
        }
        if (this.arguments.containsKey("cameraId")) {
            savedStateHandle.set("cameraId", Long.valueOf(((Long) this.arguments.get("cameraId")).longValue()));
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FloodlightMountOfflineFragmentArgs floodlightMountOfflineFragmentArgs = (FloodlightMountOfflineFragmentArgs) obj;
        // Two args are equal when each key has the same presence on both sides and the getters
        // return equal values.
        return this.arguments.containsKey("networkId") == floodlightMountOfflineFragmentArgs.arguments.containsKey("networkId") && getNetworkId() == floodlightMountOfflineFragmentArgs.getNetworkId() && this.arguments.containsKey("cameraId") == floodlightMountOfflineFragmentArgs.arguments.containsKey("cameraId") && getCameraId() == floodlightMountOfflineFragmentArgs.getCameraId();
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XOR of its high and low halves, then computes (networkId
        // hash + 31) * 31 + cameraId hash; for example, networkId 5 and cameraId 7 give (5 + 31) *
        // 31 + 7 = 1123.
        return ((((int) (getNetworkId() ^ (getNetworkId() >>> 32))) + 31) * 31) + ((int) (getCameraId() ^ (getCameraId() >>> 32)));
    }

    @Override
    public String toString() {
        return "FloodlightMountOfflineFragmentArgs{networkId=" + getNetworkId() + ", cameraId=" + getCameraId() + "}";
    }

    /**
     * Mutable builder over its own map, and both constructors leave both keys present so the
     * getters here can unbox.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing args object's map, so setters here leave that object
         * unchanged.
         */
        public Builder(FloodlightMountOfflineFragmentArgs floodlightMountOfflineFragmentArgs) {
            HashMap argumentsMap = new HashMap();
            this.arguments = argumentsMap;
            argumentsMap.putAll(floodlightMountOfflineFragmentArgs.arguments);
        }

        public Builder(long networkId, long cameraId) {
            HashMap argumentsMap = new HashMap();
            this.arguments = argumentsMap;
            argumentsMap.put("networkId", Long.valueOf(networkId));
            argumentsMap.put("cameraId", Long.valueOf(cameraId));
        }

        public FloodlightMountOfflineFragmentArgs build() {
            return new FloodlightMountOfflineFragmentArgs(this.arguments);
        }

        /**
         * Overwrites the stored value and returns this so calls can be chained before build.
         */
        public Builder setNetworkId(long networkId) {
            this.arguments.put("networkId", Long.valueOf(networkId));
            return this;
        }

        public Builder setCameraId(long cameraId) {
            this.arguments.put("cameraId", Long.valueOf(cameraId));
            return this;
        }

        public long getNetworkId() {
            return ((Long) this.arguments.get("networkId")).longValue();
        }

        public long getCameraId() {
            return ((Long) this.arguments.get("cameraId")).longValue();
        }
    }
}
