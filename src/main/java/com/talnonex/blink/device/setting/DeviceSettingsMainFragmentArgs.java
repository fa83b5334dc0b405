/*
 * Carries two required long navigation arguments, cameraId and networkId, in a raw HashMap keyed
 * by argument name. fromBundle and fromSavedStateHandle read cameraId first, then networkId, and
 * throw IllegalArgumentException at the first one that is missing. toBundle and toSavedStateHandle
 * write each present key back under the same name. Builder starts either from both values or from
 * an existing instance, lets either value change, and build() copies its map into a new instance.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsMainFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private DeviceSettingsMainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsMainFragmentArgs(HashMap argumentsMap) {
    // Copying, rather than keeping the builder's map, means later setter calls on that builder
    // leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceSettingsMainFragmentArgs __result = new DeviceSettingsMainFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel with this app's classes.
    bundle.setClassLoader(DeviceSettingsMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      // Thrown before networkId is checked, so a bundle that lacks both arguments reports
      // cameraId.
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      // getLong runs only after containsKey has passed, so its default of 0 for an absent key
      // never applies here.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsMainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceSettingsMainFragmentArgs __result = new DeviceSettingsMainFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      // The key must hold a non-null Long, since the value is unboxed into a long; a null would
      // throw NullPointerException instead of IllegalArgumentException.
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The same unboxing rule applies to networkId.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    // Unboxes the stored Long; an absent key would give null and throw NullPointerException.
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present, so the bundle holds exactly this instance's
    // arguments, in the form fromBundle reads.
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing into a new SavedStateHandle that fromSavedStateHandle can read
    // back.
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.set("cameraId", cameraId);
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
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
    DeviceSettingsMainFragmentArgs that = (DeviceSettingsMainFragmentArgs) object;
    // For each argument, presence is compared before value, cameraId before networkId, and the
    // first mismatch returns false.
    if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    // Each long is folded to an int by XORing its halves, then mixed in with multiplier 31. For
    // example, cameraId 5 and networkId 7 give 31 * 1 + 5 = 36, then 31 * 36 + 7 = 1123.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Lists cameraId, then networkId, for example DeviceSettingsMainFragmentArgs{cameraId=5,
    // networkId=7}.
    return "DeviceSettingsMainFragmentArgs{"
        + "cameraId=" + getCameraId()
        + ", networkId=" + getNetworkId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsMainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long cameraId, long networkId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "deprecation"})
    public DeviceSettingsMainFragmentArgs build() {
      // The private constructor copies this map, so the builder can still be changed and reused
      // after build().
      DeviceSettingsMainFragmentArgs result = new DeviceSettingsMainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DeviceSettingsMainFragmentArgs.Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DeviceSettingsMainFragmentArgs.Builder setNetworkId(long networkId) {
      // Overwrites the previous networkId and returns this for chaining.
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getNetworkId() {
      // Reads the builder's current value, including any setter call made so far.
      return (long) arguments.get("networkId");
    }
  }
}
