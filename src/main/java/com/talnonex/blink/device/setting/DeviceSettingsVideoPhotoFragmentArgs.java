/*
 * Carries the video and photo settings screen's two required long arguments, networkId and
 * cameraId, between a Bundle or SavedStateHandle and typed getters. Both are held as boxed Longs
 * in one raw HashMap. fromBundle and fromSavedStateHandle read networkId first and throw on the
 * first missing key, while toBundle and toSavedStateHandle write back whichever keys are present.
 * Builder makes new instances from two ids or from a copy of existing arguments, and every route
 * fills both keys, so the getters always find them.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsVideoPhotoFragmentArgs implements NavArgs {
  /**
   * Raw map of argument name to boxed Long, filled only through the typed paths in this class.
   */
  private final HashMap arguments = new HashMap();

  private DeviceSettingsVideoPhotoFragmentArgs() {
  }

  private DeviceSettingsVideoPhotoFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsVideoPhotoFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsVideoPhotoFragmentArgs __result = new DeviceSettingsVideoPhotoFragmentArgs();
    // The bundle needs this class loader set before it reads values back.
    bundle.setClassLoader(DeviceSettingsVideoPhotoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      // Checked before cameraId, so a bundle missing both reports networkId.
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

  @SuppressWarnings("unchecked")
  public static DeviceSettingsVideoPhotoFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsVideoPhotoFragmentArgs __result = new DeviceSettingsVideoPhotoFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The stored value is unboxed on assignment, so a value that is not a Long fails here with a
      // cast error.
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only present keys are written; given the constructors, both always are, so the bundle holds
    // two longs and round-trips through fromBundle.
    if (arguments.containsKey("networkId")) {
      long networkId;
      networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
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
    if (arguments.containsKey("networkId")) {
      long networkId;
      networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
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
    DeviceSettingsVideoPhotoFragmentArgs that = (DeviceSettingsVideoPhotoFragmentArgs) object;
    // Each argument is compared by presence and then by value, networkId before cameraId; any
    // mismatch ends the check.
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
    // Combines both ids in a fixed order: networkId 1 and cameraId 2 give 31 + 1 = 32, then 32 *
    // 31 + 2 = 994; swapping them gives 31 + 2 = 33, then 33 * 31 + 1 = 1024, so order matters.
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // For those ids this renders as DeviceSettingsVideoPhotoFragmentArgs{networkId=1, cameraId=2}.
    return "DeviceSettingsVideoPhotoFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map; build copies it, so setters called after build do not reach earlier
     * results.
     */
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    public Builder(DeviceSettingsVideoPhotoFragmentArgs original) {
      // Copies the original's entries, so edits here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeviceSettingsVideoPhotoFragmentArgs build() {
      DeviceSettingsVideoPhotoFragmentArgs result = new DeviceSettingsVideoPhotoFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites the existing entry and returns this builder for chaining.
     */
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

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
