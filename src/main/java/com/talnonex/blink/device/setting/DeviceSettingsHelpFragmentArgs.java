/*
 * Carries one required navigation argument, cameraId, a long stored in a raw HashMap. fromBundle
 * and fromSavedStateHandle read it and throw IllegalArgumentException if it is absent. toBundle
 * and toSavedStateHandle write it back under the same key, so a round trip keeps the value.
 * Builder creates a new instance or copies an existing one, and can change the value before
 * build().
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsHelpFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private DeviceSettingsHelpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsHelpFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that builder leave an instance that
    // has already been built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceSettingsHelpFragmentArgs __result = new DeviceSettingsHelpFragmentArgs();
    // Sets the class loader before any read so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(DeviceSettingsHelpFragmentArgs.class.getClassLoader());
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
  public static DeviceSettingsHelpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceSettingsHelpFragmentArgs __result = new DeviceSettingsHelpFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      // The key must hold a non-null Long: the value is unboxed into a long, and a null would
      // throw NullPointerException here instead of the IllegalArgumentException below.
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    // Unboxes the stored Long; if the key were absent, the null would throw NullPointerException.
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes cameraId only if it is present, producing a bundle that fromBundle reads back to an
    // equal instance.
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, but writes into a new SavedStateHandle that fromSavedStateHandle can read
    // back.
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
    DeviceSettingsHelpFragmentArgs that = (DeviceSettingsHelpFragmentArgs) object;
    // Presence is compared before the values, so two instances differ if only one of them holds
    // the key.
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
    // Folds the 64-bit id into an int by XORing its high and low halves. For example, cameraId 5
    // gives 31 * 1 + 5 = 36, and cameraId 4294967296 (high half 1, low half 0) gives 31 + 1 = 32.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsHelpFragmentArgs{"
        + "cameraId=" + getCameraId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsHelpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long cameraId) {
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "deprecation"})
    public DeviceSettingsHelpFragmentArgs build() {
      DeviceSettingsHelpFragmentArgs result = new DeviceSettingsHelpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DeviceSettingsHelpFragmentArgs.Builder setCameraId(long cameraId) {
      // Overwrites the previous value and returns this, so setter calls can be chained before
      // build().
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }
  }
}
