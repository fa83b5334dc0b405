/*
 * Carries two required long navigation arguments, networkId and cameraId, and converts them
 * between a Bundle, a SavedStateHandle and an internal map. fromBundle and fromSavedStateHandle
 * read both keys and throw IllegalArgumentException when either is missing, so instances they
 * return hold both values. Builder makes instances from two values or from an existing instance.
 * toBundle and toSavedStateHandle write back only the keys present in the map. equals, hashCode
 * and toString work from the two values.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsMountingChimeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long. The getters cast and unbox it, so reading an
   * absent key throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private DeviceSettingsMountingChimeFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder that keeps changing its own map after build does not alter
   * this instance.
   */
  private DeviceSettingsMountingChimeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsMountingChimeFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsMountingChimeFragmentArgs __result = new DeviceSettingsMountingChimeFragmentArgs();
    // Gives the bundle this class's loader before any key is read, so unparcelling its contents
    // uses the app's classes.
    bundle.setClassLoader(DeviceSettingsMountingChimeFragmentArgs.class.getClassLoader());
    // Keys are checked one by one. For example, a bundle holding only networkId=5 stores networkId
    // and then throws on cameraId, and the half-filled instance is never returned.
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
  public static DeviceSettingsMountingChimeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsMountingChimeFragmentArgs __result = new DeviceSettingsMountingChimeFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The cast to Long throws ClassCastException if the handle stores another type under this
      // key. A stored null throws NullPointerException on unboxing.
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
    // Unboxes the stored Long. Instances from fromBundle, fromSavedStateHandle or the two-value
    // Builder always hold this key.
    return (long) arguments.get("networkId");
  }

  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys present in the map, so the bundle mirrors the map rather than forcing both
    // entries.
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
    // Builds a new handle and fills it the same way toBundle fills a Bundle, so
    // fromSavedStateHandle can read it back with the same key names.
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
    // Compares with getClass rather than instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceSettingsMountingChimeFragmentArgs that = (DeviceSettingsMountingChimeFragmentArgs) object;
    // The two sides must agree on whether the key is present before their values are compared.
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
    // Folds each long into an int by XORing its high and low 32 bits, then combines the two with
    // the multiplier 31. For example, networkId 1 and cameraId 2 go 1 → 31*1+1 = 32 → 31*32+2 =
    // 994.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsMountingChimeFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Mutable holder for the two arguments. build copies the map into a new args object, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsMountingChimeFragmentArgs original) {
      // Copies the original's entries, so the setters change only this Builder and leave the
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeviceSettingsMountingChimeFragmentArgs build() {
      DeviceSettingsMountingChimeFragmentArgs result = new DeviceSettingsMountingChimeFragmentArgs(arguments);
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
