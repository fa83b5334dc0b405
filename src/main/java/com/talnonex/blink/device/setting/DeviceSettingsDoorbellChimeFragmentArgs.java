/*
 * Holds the doorbell chime settings screen's two required long arguments, networkId and cameraId,
 * in a raw map keyed by argument name. Objects are built three ways: by fromBundle, by
 * fromSavedStateHandle, or by the Builder. fromBundle and fromSavedStateHandle reject a missing
 * key with IllegalArgumentException. toBundle and toSavedStateHandle emit the same two keys. Each
 * creation path sets both keys, so getters and the equals, hashCode and toString methods built on
 * them always find values.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsDoorbellChimeFragmentArgs implements NavArgs {
  /**
   * Entries are boxed Longs under "networkId" and "cameraId". Readers cast them to long, so
   * another value type would fail when read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeviceSettingsDoorbellChimeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsDoorbellChimeFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the entries, so further Builder changes do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsDoorbellChimeFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsDoorbellChimeFragmentArgs __result = new DeviceSettingsDoorbellChimeFragmentArgs();
    // Assigns the class loader on the bundle the caller passed in, before any read. This mutates
    // that bundle.
    bundle.setClassLoader(DeviceSettingsDoorbellChimeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      // If the key holds a non-long value, Bundle.getLong gives 0. Such an entry is accepted as 0
      // rather than raising the missing-argument exception.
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
  public static DeviceSettingsDoorbellChimeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsDoorbellChimeFragmentArgs __result = new DeviceSettingsDoorbellChimeFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // Unboxing the generic result to long means a stored null throws NullPointerException. A
      // stored value of another type throws ClassCastException instead of the missing-argument
      // exception.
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
    // Both keys are guaranteed on every creation path, so this unboxing never meets a missing
    // entry.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are copied only if present. Both always are, so the bundle always ends up with both
    // longs.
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
    DeviceSettingsDoorbellChimeFragmentArgs that = (DeviceSettingsDoorbellChimeFragmentArgs) object;
    // Key presence is compared first, then the values. With both keys always set, two args are
    // equal exactly when both ids match: (3, 7) equals (3, 7) but not (4, 7).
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
    // Each long id is reduced to an int by XORing its upper and lower 32 bits, then combined with
    // multiplier 31. For networkId 0 and cameraId 5: 31*1+0 = 31, then 31*31+5 = 966.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DeviceSettingsDoorbellChimeFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * The Builder starts from both ids or from a copy of an existing args object. Each setter
   * overwrites one entry and returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long cameraId) {
      arguments.put("networkId", networkId);
      arguments.put("cameraId", cameraId);
    }

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsDoorbellChimeFragmentArgs original) {
      // Uses a copy of the original's map, so changes made through this builder leave the original
      // intact.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeviceSettingsDoorbellChimeFragmentArgs build() {
      // The new args copies the builder's map. Setting values on the builder after build does not
      // alter args already returned.
      DeviceSettingsDoorbellChimeFragmentArgs result = new DeviceSettingsDoorbellChimeFragmentArgs(arguments);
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
