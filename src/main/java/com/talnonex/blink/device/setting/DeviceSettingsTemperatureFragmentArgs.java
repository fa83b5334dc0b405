/*
 * Carries the temperature screen's single navigation argument, a required long cameraId, between a
 * Bundle or SavedStateHandle and typed getters. The value lives in an untyped HashMap under the
 * key "cameraId". fromBundle and fromSavedStateHandle either fill it or throw, and toBundle and
 * toSavedStateHandle write it back under the same key. Builder assembles new instances, and every
 * path to an instance puts cameraId, so the getters never see a missing key.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsTemperatureFragmentArgs implements NavArgs {
  /**
   * Boxed Long values keyed by argument name; because the map is a raw type, each getter casts and
   * unboxes.
   */
  private final HashMap arguments = new HashMap();

  private DeviceSettingsTemperatureFragmentArgs() {
  }

  private DeviceSettingsTemperatureFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsTemperatureFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsTemperatureFragmentArgs __result = new DeviceSettingsTemperatureFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel its contents with this app's
    // classes.
    bundle.setClassLoader(DeviceSettingsTemperatureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      // No default exists, so a missing cameraId fails here rather than on a later getCameraId
      // call.
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsTemperatureFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsTemperatureFragmentArgs __result = new DeviceSettingsTemperatureFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      // The stored object is unboxed into a long, so it must be a Long.
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cameraId")) {
      long cameraId;
      cameraId = (long) arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cameraId")) {
      long cameraId;
      cameraId = (long) arguments.get("cameraId");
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
    DeviceSettingsTemperatureFragmentArgs that = (DeviceSettingsTemperatureFragmentArgs) object;
    // Compares presence first and then value; both sides always hold cameraId, so in practice only
    // the value decides.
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
    // Folds the 64-bit id into an int: cameraId 5 gives 31 + 5 = 36, while 4294967297 (high and
    // low words both 1) folds to 0, giving 31.
    result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsTemperatureFragmentArgs{"
        + "cameraId=" + getCameraId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long cameraId) {
      this.arguments.put("cameraId", cameraId);
    }

    public Builder(DeviceSettingsTemperatureFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeviceSettingsTemperatureFragmentArgs build() {
      // The constructor copies the builder's map, so later setter calls on this builder leave
      // built instances unchanged.
      DeviceSettingsTemperatureFragmentArgs result = new DeviceSettingsTemperatureFragmentArgs(arguments);
      return result;
    }

    public Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }
  }
}
