/*
 * Carries the two long navigation arguments, networkId and cameraId, for the motion settings
 * screen in a raw HashMap keyed by argument name. Instances come from a Bundle or a
 * SavedStateHandle, each of which must hold both keys, or from the Builder. They go back out
 * through toBundle and toSavedStateHandle under the same key names. Values are stored boxed and
 * unboxed by the getters, and equals, hashCode and toString all read through those getters.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsMotionFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle fill it before returning the
   * instance.
   */
  private DeviceSettingsMotionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsMotionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsMotionFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsMotionFragmentArgs __result = new DeviceSettingsMotionFragmentArgs();
    // Sets the class loader before reading, so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(DeviceSettingsMotionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      // getLong returns 0 when the key holds a non-long value, so only a missing key is rejected
      // here.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      // Both arguments are required. A missing networkId aborts before cameraId is checked, so the
      // exception names only the first absent key.
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not"
          + " have an android:defaultValue");
    }
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not"
          + " have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsMotionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsMotionFragmentArgs __result = new DeviceSettingsMotionFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The stored value is unboxed to long, so a null stored under the key throws
      // NullPointerException here even though contains returned true.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not"
          + " have an android:defaultValue");
    }
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not"
          + " have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards skip absent keys. Every instance holds both keys, though, so the
    // bundle always receives networkId and cameraId as longs.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DeviceSettingsMotionFragmentArgs that = (DeviceSettingsMotionFragmentArgs) object;
    // If a key is present on one side and absent on the other, the objects are unequal before any
    // value is read.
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
    // Folds each 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode does.
    // For networkId 5 and cameraId 7 the result is (31 + 5) * 31 + 7 = 1123.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsMotionFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Takes networkId before cameraId. Both ids are required up front, so any args this builder
     * produces hold both keys.
     */
    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    public Builder(DeviceSettingsMotionFragmentArgs original) {
      // Copies the map entries, so later setter calls on this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public DeviceSettingsMotionFragmentArgs build() {
      // The private constructor copies this map, so changing the builder after build does not
      // alter the returned args.
      DeviceSettingsMotionFragmentArgs result = new DeviceSettingsMotionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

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
