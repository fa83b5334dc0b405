/*
 * Holds the required networkId and cameraId arguments for the floodlight mount settings screen.
 * fromBundle and fromSavedStateHandle each read both keys and throw if either is absent. The
 * Builder starts from two ids or from an existing instance and copies its map into each new
 * instance. toBundle and toSavedStateHandle write the same keys back out, so an instance survives
 * a round trip through either form. equals and hashCode look only at the two ids.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsFloodlightMountFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed Long ids; each way of creating an instance leaves both keys
   * present or throws first, which the unboxing getters depend on.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only from the two static factories, which fill the map right afterwards.
   */
  private DeviceSettingsFloodlightMountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsFloodlightMountFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries into this instance's own map, so the builder can keep changing its
    // values afterwards without affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsFloodlightMountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceSettingsFloodlightMountFragmentArgs __result = new DeviceSettingsFloodlightMountFragmentArgs();
    // Sets this class's loader on the bundle before its values are read.
    bundle.setClassLoader(DeviceSettingsFloodlightMountFragmentArgs.class.getClassLoader());
    // Both arguments are mandatory and have no default, so a missing key throws
    // IllegalArgumentException; networkId is checked first and is the one reported when both keys
    // are missing.
    if (bundle.containsKey("networkId")) {
      long networkId;
      // A value of another type under this key makes getLong return 0 rather than fail.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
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
  @SuppressWarnings("unchecked")
  public static DeviceSettingsFloodlightMountFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceSettingsFloodlightMountFragmentArgs __result = new DeviceSettingsFloodlightMountFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The untyped value is unboxed on assignment; a null throws NullPointerException and a
      // non-Long, for example an Integer, throws ClassCastException.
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

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  /**
   * Writes both ids with putLong; the presence checks succeed for any instance this class
   * produces.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  /**
   * Creates a new SavedStateHandle with just these two entries, readable again by
   * fromSavedStateHandle.
   */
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DeviceSettingsFloodlightMountFragmentArgs that = (DeviceSettingsFloodlightMountFragmentArgs) object;
    // Key presence is compared first, so the value comparison never unboxes a missing entry on
    // only one side.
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
    // Each 64-bit id is folded to 32 bits by XORing its high and low halves; for example networkId
    // 2 and cameraId 3 give 31 * (31 + 2) + 3 = 1026.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsFloodlightMountFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Lets callers derive a modified instance; setters chain, and build produces an independent copy
   * of the current values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsFloodlightMountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both ids, so any instance it builds has both keys.
     */
    @SuppressWarnings("unchecked")
    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public DeviceSettingsFloodlightMountFragmentArgs build() {
      DeviceSettingsFloodlightMountFragmentArgs result = new DeviceSettingsFloodlightMountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }
  }
}
