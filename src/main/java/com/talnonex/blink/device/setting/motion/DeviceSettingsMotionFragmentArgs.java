/*
 * Carries the two long navigation arguments of DeviceSettingsMotionFragment, networkId and
 * cameraId, boxed in one untyped map under those string keys. An instance is read from a Bundle or
 * a SavedStateHandle, which both reject input lacking either key, or is made through the nested
 * Builder, whose constructor sets both keys. So every instance holds both keys, and the getters,
 * the conversions back to Bundle or SavedStateHandle, equals and hashCode all read that one map.
 * The outer class has no setters, so an instance does not change after it is made.
 */
package com.talnonex.blink.device.setting.motion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsMotionFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Long objects.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private DeviceSettingsMotionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsMotionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that passed this map do not change
    // the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsMotionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceSettingsMotionFragmentArgs __result = new DeviceSettingsMotionFragmentArgs();
    bundle.setClassLoader(DeviceSettingsMotionFragmentArgs.class.getClassLoader());
    // networkId is checked before cameraId, so a bundle missing both fails with the networkId
    // message; neither has a default, so absence is an error rather than a fallback value.
    if (bundle.containsKey("networkId")) {
      long networkId;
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
  public static DeviceSettingsMotionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceSettingsMotionFragmentArgs __result = new DeviceSettingsMotionFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The stored value is unboxed into a long, so it must be a non-null Long; an Integer stored
      // under this key would fail with ClassCastException.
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
    // Casts the stored Object to Long and unboxes it; an absent key would throw
    // NullPointerException, which cannot happen here because every instance holds both keys.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both checks always pass for instances of this class; the ids are written with putLong under
    // the same names that fromBundle reads with getLong.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces a fresh handle with the same two keys, which fromSavedStateHandle can read back.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceSettingsMotionFragmentArgs that = (DeviceSettingsMotionFragmentArgs) object;
    // Compares presence and then value of each key in turn, networkId before cameraId, returning
    // false at the first difference.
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
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds each 64-bit id to 32 bits by XOR of its high and low halves and mixes with the
    // multiplier 31; for networkId 5 and cameraId 7 this gives 31*1+5 = 36, then 36*31+7 = 1123.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Prints networkId then cameraId, for example DeviceSettingsMotionFragmentArgs{networkId=5,
    // cameraId=7}.
    return "DeviceSettingsMotionFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Unlike the outer class, its map can change through the setters until build copies it into a
   * new instance.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Requires both ids up front, so a built instance never lacks a key.
     */
    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * Starts from an existing instance's values; the original is not affected by later setters
     * because the entries are copied into this builder's own map.
     */
    public Builder(@NonNull DeviceSettingsMotionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DeviceSettingsMotionFragmentArgs build() {
      DeviceSettingsMotionFragmentArgs result = new DeviceSettingsMotionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      // Overwrites the previous value under the same key and returns this, so calls can be chained
      // before build.
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
