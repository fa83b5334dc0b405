/*
 * Carries two required navigation arguments, networkId and cameraId, as boxed longs in a map.
 * Instances come from a Bundle, a SavedStateHandle or the Builder, and every one of those paths
 * stores both keys, so the getters can unbox without a presence check. toBundle and
 * toSavedStateHandle write the same keys back out, so the values round-trip through fromBundle and
 * fromSavedStateHandle.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class DeviceSettingsVideoQualityFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the strings networkId and cameraId with Long values; it is filled before an
   * instance is handed out and is not written afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DeviceSettingsVideoQualityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsVideoQualityFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsVideoQualityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceSettingsVideoQualityFragmentArgs __result = new DeviceSettingsVideoQualityFragmentArgs();
    bundle.setClassLoader(DeviceSettingsVideoQualityFragmentArgs.class.getClassLoader());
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceSettingsVideoQualityFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceSettingsVideoQualityFragmentArgs __result = new DeviceSettingsVideoQualityFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      networkId = savedStateHandle.<Long>get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      cameraId = savedStateHandle.<Long>get("cameraId");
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
  @NonNull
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
  @NonNull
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
    DeviceSettingsVideoQualityFragmentArgs that = (DeviceSettingsVideoQualityFragmentArgs) object;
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
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DeviceSettingsVideoQualityFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Mutable counterpart that keeps its own map, separate from any instance it copies from, so
   * arguments can be built or altered before use.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceSettingsVideoQualityFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public DeviceSettingsVideoQualityFragmentArgs build() {
      DeviceSettingsVideoQualityFragmentArgs result = new DeviceSettingsVideoQualityFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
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
