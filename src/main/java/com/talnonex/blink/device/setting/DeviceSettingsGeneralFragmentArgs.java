/*
 * Holds the two long arguments, networkId and cameraId, and moves them between a Bundle, a
 * SavedStateHandle and an internal map keyed by name. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of these paths either stores both keys or throws, so
 * every instance holds both values. The to-methods write them back under the same key names, so
 * the pair survives a round trip.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsGeneralFragmentArgs implements NavArgs {
  /**
   * Maps argument name to a boxed Long, and the getters unbox it with a cast.
   */
  private final HashMap arguments = new HashMap();

  private DeviceSettingsGeneralFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsGeneralFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsGeneralFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsGeneralFragmentArgs androidNavArgsLambda_0 = new DeviceSettingsGeneralFragmentArgs();
    // Gives the bundle this class's loader before any key is read.
    bundle.setClassLoader(DeviceSettingsGeneralFragmentArgs.class.getClassLoader());
    // Each argument is required, so a missing key throws IllegalArgumentException instead of
    // taking a default. networkId is checked first, so a bundle missing both keys reports
    // networkId.
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      androidNavArgsLambda_0.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      androidNavArgsLambda_0.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return androidNavArgsLambda_0;
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsGeneralFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsGeneralFragmentArgs androidNavArgsLambda_1 = new DeviceSettingsGeneralFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The value is unboxed from Long. A key that is present but holds null or a non-Long fails
      // here with a NullPointerException or ClassCastException, not with the
      // IllegalArgumentException below.
      networkId = ((Long) savedStateHandle.get("networkId"));
      androidNavArgsLambda_1.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      cameraId = ((Long) savedStateHandle.get("cameraId"));
      androidNavArgsLambda_1.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return androidNavArgsLambda_1;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // Unboxes the stored Long. Every construction path puts this key in, so it is always present.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceSettingsGeneralFragmentArgs that = (DeviceSettingsGeneralFragmentArgs) object;
    // Presence is compared before the values. Since both keys are always present, the result
    // depends only on the two longs.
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
    // Folds each long into an int by xor-ing its upper and lower halves, then combines the results
    // with 31. For networkId 5 and cameraId 7: 31*1+5 = 36, then 31*36+7 = 1123. A value of -1
    // folds to 0.
    int result = 1;
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DeviceSettingsGeneralFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * A mutable staging area: start from an existing instance or from both ids, change either id,
   * then call build.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DeviceSettingsGeneralFragmentArgs original) {
      // Copies the original's map, so edits made through this builder leave the original
      // untouched.
      arguments.putAll(original.arguments);
    }

    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * Each call creates a new instance with its own copy of the current map, so one builder can
     * produce several different results.
     */
    public DeviceSettingsGeneralFragmentArgs build() {
      DeviceSettingsGeneralFragmentArgs androidNavLambda_f = new DeviceSettingsGeneralFragmentArgs(arguments);
      return androidNavLambda_f;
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
