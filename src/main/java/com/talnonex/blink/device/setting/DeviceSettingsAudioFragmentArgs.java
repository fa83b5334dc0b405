/*
 * Carries two required long arguments, networkId and cameraId, in a raw map keyed by argument
 * name. Instances come from three places: fromBundle, fromSavedStateHandle, or the Builder.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when either key is absent.
 * toBundle and toSavedStateHandle write the same two keys back out. Every creation path stores
 * both keys, so the getters always find a value. equals, hashCode and toString all read through
 * those getters.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsAudioFragmentArgs implements NavArgs {
  /**
   * Values are stored as boxed Long objects under the exact keys "networkId" and "cameraId". Every
   * reader casts them back to long, so storing any other type here would fail at read time.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeviceSettingsAudioFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsAudioFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setter calls do not change an args object that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsAudioFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsAudioFragmentArgs __result = new DeviceSettingsAudioFragmentArgs();
    // Sets the class loader on the caller's bundle before reading from it. This changes the
    // passed-in bundle, not a copy.
    bundle.setClassLoader(DeviceSettingsAudioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      // Bundle.getLong returns 0 when the key holds a value of another type. A wrongly typed entry
      // therefore becomes 0 instead of raising the missing-argument exception.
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

  @SuppressWarnings("unchecked")
  public static DeviceSettingsAudioFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsAudioFragmentArgs __result = new DeviceSettingsAudioFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The generic get is unboxed into a long here. A stored null fails with
      // NullPointerException, and a non-Long value such as an Integer fails with
      // ClassCastException, not with the missing-argument exception.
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
    // Unboxes the stored Long. Both keys are put on every creation path, so this never unboxes a
    // missing entry.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. Both are always present, so the resulting bundle
    // always has both longs.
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
    DeviceSettingsAudioFragmentArgs that = (DeviceSettingsAudioFragmentArgs) object;
    // Presence is compared before values. Both keys are always set, so equality comes down to
    // matching ids: (networkId 5, cameraId 9) equals (5, 9) but not (5, 10).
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
    // Each 64-bit id is folded to an int by XORing its high and low halves, then combined with the
    // prime 31. For networkId 1 and cameraId 2: 31*1+1 = 32, then 31*32+2 = 994.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DeviceSettingsAudioFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * The Builder starts either from both ids or from a copy of an existing args object. Each setter
   * replaces one entry and returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long cameraId) {
      arguments.put("networkId", networkId);
      arguments.put("cameraId", cameraId);
    }

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsAudioFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeviceSettingsAudioFragmentArgs build() {
      // The constructor copies the map. The builder can therefore keep being changed and reused
      // after build without affecting args it already returned.
      DeviceSettingsAudioFragmentArgs result = new DeviceSettingsAudioFragmentArgs(arguments);
      return result;
    }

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
