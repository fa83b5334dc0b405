/*
 * Carries the required long arguments networkId and cameraId for the privacy settings destination,
 * and converts them between a Bundle, a SavedStateHandle and an internal map. Both factory methods
 * demand both keys and throw IllegalArgumentException otherwise, so the instances they return
 * always hold two values. Builder creates or copies instances through its own map. The to methods
 * write back only the keys present. equals, hashCode and toString are derived from the two values.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsPrivacyFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Long. The getters unbox it, so an absent key throws
   * NullPointerException when read.
   */
  private final HashMap arguments = new HashMap();

  private DeviceSettingsPrivacyFragmentArgs() {
  }

  /**
   * Takes a copy of the given map, so the Builder's later setter calls do not reach instances it
   * has already built.
   */
  private DeviceSettingsPrivacyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsPrivacyFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsPrivacyFragmentArgs __result = new DeviceSettingsPrivacyFragmentArgs();
    // Gives the bundle this class's loader before any key is read from it.
    bundle.setClassLoader(DeviceSettingsPrivacyFragmentArgs.class.getClassLoader());
    // networkId is checked before cameraId. For example, a bundle with only cameraId=7 throws on
    // networkId and never reads cameraId.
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

  @SuppressWarnings("unchecked")
  public static DeviceSettingsPrivacyFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsPrivacyFragmentArgs __result = new DeviceSettingsPrivacyFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // Casting to Long fails with ClassCastException when the handle stores another type, and a
      // stored null fails on unboxing.
      networkId = (Long) savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      cameraId = (Long) savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getNetworkId() {
    // Unboxes the stored Long. It is always present for instances made by the factory methods or
    // the two-value Builder.
    return (long) arguments.get("networkId");
  }

  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys the map holds, so a missing argument is omitted rather than given a
    // default.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares with getClass, so instances of a subclass are never equal to instances of this
    // class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceSettingsPrivacyFragmentArgs that = (DeviceSettingsPrivacyFragmentArgs) object;
    // Presence of the key must match on both sides before the values are compared.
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
    // Uses the Long.hashCode folding (high 32 bits XOR low 32 bits) with the multiplier 31. For
    // example, networkId 3 and cameraId 4 go 1 → 34 → 31*34+4 = 1058.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsPrivacyFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Mutable argument holder. Each build copies the current map into a new args object, so later
   * setter calls affect only instances built afterwards.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsPrivacyFragmentArgs original) {
      // Copies the original's entries, so changing this Builder leaves the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeviceSettingsPrivacyFragmentArgs build() {
      DeviceSettingsPrivacyFragmentArgs result = new DeviceSettingsPrivacyFragmentArgs(arguments);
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }
  }
}
