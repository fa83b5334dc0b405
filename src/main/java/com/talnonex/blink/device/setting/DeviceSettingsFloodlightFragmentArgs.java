/*
 * Carries the two required navigation arguments, networkId and cameraId, for the floodlight
 * settings screen. Instances come from a Bundle or a SavedStateHandle, and each source is rejected
 * if it lacks either key. They can also come from the Builder, which starts from explicit ids or
 * from another instance's values. The values sit in one map keyed by argument name, and toBundle
 * and toSavedStateHandle write them back under the same keys, so a round trip keeps both ids.
 * Equality and hash code depend only on the two ids.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsFloodlightFragmentArgs implements NavArgs {
  /**
   * Boxed Long values by argument name; every path that creates an instance either puts both keys
   * or throws, and the unboxing getters rely on that.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map before returning the instance.
   */
  private DeviceSettingsFloodlightFragmentArgs() {
  }

  /**
   * Copies the builder's map into this instance's own map, so later builder setters do not change
   * an instance already built.
   */
  @SuppressWarnings("unchecked")
  private DeviceSettingsFloodlightFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsFloodlightFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceSettingsFloodlightFragmentArgs __result = new DeviceSettingsFloodlightFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(DeviceSettingsFloodlightFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException instead of falling back to a default, since
    // neither argument has one; networkId is checked first, so a bundle missing both keys reports
    // networkId.
    if (bundle.containsKey("networkId")) {
      long networkId;
      // getLong returns 0 when the key holds a value of another type, so a wrong type passes this
      // check and the id becomes 0.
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
  public static DeviceSettingsFloodlightFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceSettingsFloodlightFragmentArgs __result = new DeviceSettingsFloodlightFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // Assigning the untyped result to a long unboxes it; a stored null throws
      // NullPointerException, and a non-Long value such as an Integer throws ClassCastException.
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
   * Builds a new Bundle each time; both checks pass for any instance made through this class, so
   * both ids are always written.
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
   * Returns a fresh SavedStateHandle holding only these two entries, in the form
   * fromSavedStateHandle reads back.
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
    DeviceSettingsFloodlightFragmentArgs that = (DeviceSettingsFloodlightFragmentArgs) object;
    // A difference in key presence makes the instances unequal before any value is unboxed.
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
    // Combines both ids with the usual 31 multiplier; for example networkId 7 and cameraId 0 give
    // 31 * (31 * 1 + 7) + 0 = 1178.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsFloodlightFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Mutable companion used to make changed copies; setters return the builder for chaining, and
   * build copies the current values into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsFloodlightFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both ids are required here, which keeps the rule that every built instance has both keys.
     */
    @SuppressWarnings("unchecked")
    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public DeviceSettingsFloodlightFragmentArgs build() {
      DeviceSettingsFloodlightFragmentArgs result = new DeviceSettingsFloodlightFragmentArgs(arguments);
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
