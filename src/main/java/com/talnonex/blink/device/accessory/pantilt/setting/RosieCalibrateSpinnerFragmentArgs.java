/*
 * Holds the spinner screen's navigation arguments (network id, camera id and calibrated flag) in a
 * private map keyed by the same names the calibrate screen's action writes, so fromBundle on that
 * action's Bundle finds every key. fromBundle and fromSavedStateHandle insist on all three and
 * throw otherwise, and the nested Builder always sets all three. Getters therefore never meet an
 * absent key, and the to methods write the map back out under unchanged names.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RosieCalibrateSpinnerFragmentArgs implements NavArgs {
  /**
   * Maps key names to boxed values; these strings are the shared contract with every producer of
   * this screen's Bundle.
   */
  private final HashMap arguments = new HashMap();

  private RosieCalibrateSpinnerFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's entries, so later builder changes cannot reach this instance.
   */
  private RosieCalibrateSpinnerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Fails fast with IllegalArgumentException naming the first missing key, checked as network_id,
   * then camera_id, then calibrated; nothing partial is returned.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static RosieCalibrateSpinnerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RosieCalibrateSpinnerFragmentArgs __result = new RosieCalibrateSpinnerFragmentArgs();
    bundle.setClassLoader(RosieCalibrateSpinnerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("network_id")) {
      long networkId;
      // Reads a value of another type stored under this key as 0 rather than failing, since
      // Bundle.getLong falls back to its default.
      networkId = bundle.getLong("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("camera_id")) {
      long cameraId;
      cameraId = bundle.getLong("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("calibrated")) {
      boolean calibrated;
      calibrated = bundle.getBoolean("calibrated");
      __result.arguments.put("calibrated", calibrated);
    } else {
      throw new IllegalArgumentException("Required argument \"calibrated\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle. Here a stored null makes the unboxing throw
   * NullPointerException, and a wrongly typed value throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static RosieCalibrateSpinnerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RosieCalibrateSpinnerFragmentArgs __result = new RosieCalibrateSpinnerFragmentArgs();
    if (savedStateHandle.contains("network_id")) {
      long networkId;
      networkId = savedStateHandle.get("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("camera_id")) {
      long cameraId;
      cameraId = savedStateHandle.get("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("calibrated")) {
      boolean calibrated;
      calibrated = savedStateHandle.get("calibrated");
      __result.arguments.put("calibrated", calibrated);
    } else {
      throw new IllegalArgumentException("Required argument \"calibrated\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts and unboxes directly; this is safe only because every construction path stores all three
   * keys.
   */
  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) this.arguments.get("network_id");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) this.arguments.get("camera_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getCalibrated() {
    return (boolean) this.arguments.get("calibrated");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("network_id")) {
      long networkId = (long) this.arguments.get("network_id");
      __result.putLong("network_id", networkId);
    }
    if (this.arguments.containsKey("camera_id")) {
      long cameraId = (long) this.arguments.get("camera_id");
      __result.putLong("camera_id", cameraId);
    }
    if (this.arguments.containsKey("calibrated")) {
      boolean calibrated = (boolean) this.arguments.get("calibrated");
      __result.putBoolean("calibrated", calibrated);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("network_id")) {
      long networkId = (long) this.arguments.get("network_id");
      __result.set("network_id", networkId);
    }
    if (this.arguments.containsKey("camera_id")) {
      long cameraId = (long) this.arguments.get("camera_id");
      __result.set("camera_id", cameraId);
    }
    if (this.arguments.containsKey("calibrated")) {
      boolean calibrated = (boolean) this.arguments.get("calibrated");
      __result.set("calibrated", calibrated);
    }
    return __result;
  }

  /**
   * Compares class first, then key presence and value for each of the three arguments in fixed
   * order.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RosieCalibrateSpinnerFragmentArgs that = (RosieCalibrateSpinnerFragmentArgs) object;
    if (this.arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (this.arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (this.arguments.containsKey("calibrated") != that.arguments.containsKey("calibrated")) {
      return false;
    }
    if (getCalibrated() != that.getCalibrated()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (getCalibrated() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RosieCalibrateSpinnerFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + ", calibrated=" + getCalibrated()
        + "}";
  }

  /**
   * Lets a caller change one argument of an existing instance without touching it: copy it in,
   * call setters, then build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long cameraId, boolean calibrated) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
    }

    public Builder(@NonNull RosieCalibrateSpinnerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RosieCalibrateSpinnerFragmentArgs build() {
      RosieCalibrateSpinnerFragmentArgs result = new RosieCalibrateSpinnerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public Builder setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @NonNull
    public Builder setCalibrated(boolean calibrated) {
      this.arguments.put("calibrated", calibrated);
      return this;
    }

    /**
     * Reads the builder's pending values, for inspection before build.
     */
    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) this.arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) this.arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getCalibrated() {
      return (boolean) this.arguments.get("calibrated");
    }
  }
}
