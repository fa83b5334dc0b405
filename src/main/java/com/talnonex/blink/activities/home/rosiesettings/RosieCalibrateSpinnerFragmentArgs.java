/*
 * Carries the same four arguments, network id, camera id and the calibrated and show-toolbar
 * flags, for the calibrate spinner screen, kept boxed in one HashMap keyed by their bundle names.
 * fromBundle and fromSavedStateHandle read every key or throw, and Builder's constructors set
 * every key, so each instance made through these paths has all four entries the getters unbox. The
 * keys match those written by
 * RosieCalibrateFragmentDirections.NavigateToRosieCalibrateSpinnerFragment.getArguments, so the
 * bundle from that action parses here. toBundle and toSavedStateHandle write the same keys back
 * out, letting a value survive a round trip unchanged.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RosieCalibrateSpinnerFragmentArgs implements NavArgs {
  /**
   * Shared store behind every getter, the two writers, equals, hashCode and toString; each value
   * is boxed as Long or Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty so the factories can add keys one at a time, throwing partway if one is missing.
   */
  @SuppressWarnings("unchecked")
  private RosieCalibrateSpinnerFragmentArgs() {
  }

  /**
   * The entries are copied, not shared, so a Builder used again after build leaves earlier results
   * untouched.
   */
  @SuppressWarnings("unchecked")
  private RosieCalibrateSpinnerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RosieCalibrateSpinnerFragmentArgs fromBundle(Bundle bundle) {
    RosieCalibrateSpinnerFragmentArgs __result = new RosieCalibrateSpinnerFragmentArgs();
    // Set before reading so that any value unparcelled from the bundle resolves against this app's
    // class loader.
    bundle.setClassLoader(RosieCalibrateSpinnerFragmentArgs.class.getClassLoader());
    // The four keys are read in order, and the first one missing throws IllegalArgumentException.
    // A bundle with only the two ids therefore fails on calibrated, never reaching show_toolbar.
    if (bundle.containsKey("network_id")) {
      long networkId;
      // The primitive read is autoboxed by put into the Long that getNetworkId later casts back.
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
    if (bundle.containsKey("show_toolbar")) {
      boolean showToolbar;
      showToolbar = bundle.getBoolean("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"show_toolbar\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RosieCalibrateSpinnerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RosieCalibrateSpinnerFragmentArgs __result = new RosieCalibrateSpinnerFragmentArgs();
    // Mirrors fromBundle key for key, using contains and get on the handle.
    if (savedStateHandle.contains("network_id")) {
      long networkId;
      // Unboxing the generic value into a primitive needs a Long stored here, and Boolean for both
      // flags.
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
    if (savedStateHandle.contains("show_toolbar")) {
      boolean showToolbar;
      showToolbar = savedStateHandle.get("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"show_toolbar\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // Safe to unbox because every path that builds an instance stores this key.
    return (long) arguments.get("network_id");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) arguments.get("camera_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getCalibrated() {
    return (boolean) arguments.get("calibrated");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToolbar() {
    return (boolean) arguments.get("show_toolbar");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every key is guarded by containsKey, yet instances built as above hold all four, so the
    // result always carries four entries.
    if (arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.putLong("network_id", networkId);
    }
    if (arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.putLong("camera_id", cameraId);
    }
    if (arguments.containsKey("calibrated")) {
      boolean calibrated = (boolean) arguments.get("calibrated");
      __result.putBoolean("calibrated", calibrated);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.putBoolean("show_toolbar", showToolbar);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Writes the four values into a new handle under the names fromSavedStateHandle expects.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.set("network_id", networkId);
    }
    if (arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.set("camera_id", cameraId);
    }
    if (arguments.containsKey("calibrated")) {
      boolean calibrated = (boolean) arguments.get("calibrated");
      __result.set("calibrated", calibrated);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.set("show_toolbar", showToolbar);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Using getClass means a subclass instance never equals this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RosieCalibrateSpinnerFragmentArgs that = (RosieCalibrateSpinnerFragmentArgs) object;
    // Presence is compared before value for each key, matching hashCode field for field, so two
    // equal instances hash the same.
    if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (arguments.containsKey("calibrated") != that.arguments.containsKey("calibrated")) {
      return false;
    }
    if (getCalibrated() != that.getCalibrated()) {
      return false;
    }
    if (arguments.containsKey("show_toolbar") != that.arguments.containsKey("show_toolbar")) {
      return false;
    }
    if (getShowToolbar() != that.getShowToolbar()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Each long is reduced to 32 bits by XORing its upper half into its lower half: for 1L<<32
    // that gives 0x100000001, cast to 1. With ids 5 and 7 and flags true and false, result steps
    // 1, 36, 1123, 34814, 1079234.
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (getCalibrated() ? 1 : 0);
    result = 31 * result + (getShowToolbar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RosieCalibrateSpinnerFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + ", calibrated=" + getCalibrated()
        + ", showToolbar=" + getShowToolbar()
        + "}";
  }

  /**
   * Creates or edits argument sets: one constructor takes all four values, the other copies an
   * existing instance. Setters replace single keys, and build copies the map, so repeated builds
   * give independent objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long cameraId, boolean calibrated, boolean showToolbar) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
      this.arguments.put("show_toolbar", showToolbar);
    }

    @SuppressWarnings("unchecked")
    public Builder(RosieCalibrateSpinnerFragmentArgs original) {
      // Copying into this builder's own map keeps setter changes from reaching original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public RosieCalibrateSpinnerFragmentArgs build() {
      RosieCalibrateSpinnerFragmentArgs result = new RosieCalibrateSpinnerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      // Replaces the stored value and returns this so calls can be chained.
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCalibrated(boolean calibrated) {
      this.arguments.put("calibrated", calibrated);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowToolbar(boolean showToolbar) {
      this.arguments.put("show_toolbar", showToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // Reads the builder's live map, so it returns the latest value set.
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getCalibrated() {
      return (boolean) arguments.get("calibrated");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      return (boolean) arguments.get("show_toolbar");
    }
  }
}
