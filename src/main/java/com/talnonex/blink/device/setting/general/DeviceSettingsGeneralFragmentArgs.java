/*
 * Carries the two long arguments networkId and cameraId for the general device settings screen,
 * converting them between a Bundle or SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read both keys into a private map and throw when either is missing. The
 * nested Builder fills the same map from two values or from an existing instance, so every
 * instance ends up holding both keys. toBundle and toSavedStateHandle write the map back out under
 * the same key names, and equals, hashCode and toString all read through the getters.
 */
package com.talnonex.blink.device.setting.general;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsGeneralFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; the key strings must match across every reader
     * and writer in this class.
     */
    private final HashMap arguments = new HashMap();

    private DeviceSettingsGeneralFragmentArgs() {
    }

    /**
     * Copies the builder's map instead of keeping it, so later setter calls on the Builder do not
     * change an instance already built.
     */
    @SuppressWarnings("unchecked")
    private DeviceSettingsGeneralFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DeviceSettingsGeneralFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DeviceSettingsGeneralFragmentArgs __result = new DeviceSettingsGeneralFragmentArgs();
        // Sets this class's loader on the bundle before any read, so unparcelling it resolves
        // classes with the app's loader.
        bundle.setClassLoader(DeviceSettingsGeneralFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("networkId")) {
            long networkId;
            // The key is known to be present here; if it holds a non-long value, Bundle.getLong
            // returns its default of 0 instead of failing.
            networkId = bundle.getLong("networkId");
            __result.arguments.put("networkId", networkId);
        } else {
            // A missing required argument stops construction here instead of yielding an instance
            // whose getters would throw later.
            throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("cameraId")) {
            long cameraId;
            cameraId = bundle.getLong("cameraId");
            __result.arguments.put("cameraId", cameraId);
        } else {
            throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unchecked")
    public static DeviceSettingsGeneralFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DeviceSettingsGeneralFragmentArgs __result = new DeviceSettingsGeneralFragmentArgs();
        if (savedStateHandle.contains("networkId")) {
            long networkId;
            // The stored value is unboxed into a long, so it must be a Long; a null or another
            // boxed type makes this line throw.
            networkId = savedStateHandle.get("networkId");
            __result.arguments.put("networkId", networkId);
        } else {
            throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("cameraId")) {
            long cameraId;
            cameraId = savedStateHandle.get("cameraId");
            __result.arguments.put("cameraId", cameraId);
        } else {
            throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getNetworkId() {
        // Unboxes the stored Long; every construction path puts both keys, so the lookup does not
        // return null.
        return (long) arguments.get("networkId");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getCameraId() {
        return (long) arguments.get("cameraId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present; instances built by the paths here hold both keys,
        // so both are written.
        if (arguments.containsKey("networkId")) {
            long networkId = (long) arguments.get("networkId");
            __result.putLong("networkId", networkId);
        }
        if (arguments.containsKey("cameraId")) {
            long cameraId = (long) arguments.get("cameraId");
            __result.putLong("cameraId", cameraId);
        }
        return __result;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("networkId")) {
            long networkId = (long) arguments.get("networkId");
            __result.set("networkId", networkId);
        }
        if (arguments.containsKey("cameraId")) {
            long cameraId = (long) arguments.get("cameraId");
            __result.set("cameraId", cameraId);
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
        DeviceSettingsGeneralFragmentArgs that = (DeviceSettingsGeneralFragmentArgs) object;
        // Presence of each key is compared before its value, because the getter unboxes and would
        // throw on a missing key.
        if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
            return false;
        }
        if (getNetworkId() != that.getNetworkId()) {
            return false;
        }
        if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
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
        // Folds each 64-bit id to 32 bits by XORing its upper and lower halves, then combines the
        // results with 31: for networkId 5 and cameraId 7 the result is 31*1+5=36, then
        // 31*36+7=1123.
        result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
        result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DeviceSettingsGeneralFragmentArgs{"
            + "networkId=" + getNetworkId()
            + ", cameraId=" + getCameraId()
            + "}";
    }

    /**
     * Creates an instance from two ids or by copying an existing one, with chainable setters.
     * build() passes its map to the private constructor, which copies it, so one Builder can
     * produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(long networkId, long cameraId) {
            this.arguments.put("networkId", networkId);
            this.arguments.put("cameraId", cameraId);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DeviceSettingsGeneralFragmentArgs original) {
            // Copies the original's map, so setters on this Builder leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DeviceSettingsGeneralFragmentArgs build() {
            DeviceSettingsGeneralFragmentArgs result = new DeviceSettingsGeneralFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setNetworkId(long networkId) {
            this.arguments.put("networkId", networkId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCameraId(long cameraId) {
            this.arguments.put("cameraId", cameraId);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public long getNetworkId() {
            return (long) arguments.get("networkId");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public long getCameraId() {
            return (long) arguments.get("cameraId");
        }
    }
}
