/*
 * Holds the four arguments the calibrate screen receives: two long ids and two boolean flags, kept
 * in one untyped HashMap under the same string keys used in the Bundle and the SavedStateHandle.
 * An instance comes from fromBundle or fromSavedStateHandle, which demand every key, or from
 * Builder.build, whose constructors fill every key. So each instance made these ways holds all
 * four entries, which the typed getters rely on when they unbox. toBundle and toSavedStateHandle
 * write the map back out under the same keys, so a round trip through either form gives an equal
 * object.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RosieCalibrateFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, as Long and Boolean; each getter casts and unboxes, so a key must be
   * present before its getter is called.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the two static factories, which fill the map key by key.
   */
  @SuppressWarnings("unchecked")
  private RosieCalibrateFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later Builder setter calls do not
   * change an args object already built.
   */
  @SuppressWarnings("unchecked")
  private RosieCalibrateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RosieCalibrateFragmentArgs fromBundle(Bundle bundle) {
    RosieCalibrateFragmentArgs __result = new RosieCalibrateFragmentArgs();
    // Points the bundle at this class's loader before any value is read, so values unparcelled
    // from it resolve against the app's classes.
    bundle.setClassLoader(RosieCalibrateFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order: network_id, camera_id, calibrated, show_toolbar. The
    // first absent one stops parsing with an IllegalArgumentException naming that key, so a bundle
    // missing both ids reports only network_id.
    if (bundle.containsKey("network_id")) {
      long networkId;
      // getLong yields a primitive that the put autoboxes to Long, the type getNetworkId casts
      // back from.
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
  public static RosieCalibrateFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RosieCalibrateFragmentArgs __result = new RosieCalibrateFragmentArgs();
    // Same checks and order as fromBundle, read from the SavedStateHandle instead; no class loader
    // step is needed here.
    if (savedStateHandle.contains("network_id")) {
      long networkId;
      // The generic get is unboxed straight into the primitive, so the stored value must be a Long
      // here, and a Boolean for the two flags below.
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
    // The cast holds because every construction path stores this key as a Long.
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
    // Each key is written only when present; through the construction paths above all four always
    // are, so the bundle holds exactly the four entries fromBundle reads back.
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
    // Builds a fresh handle with the same four keys as toBundle, so fromSavedStateHandle can read
    // it back.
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
    // Comparing getClass rather than using instanceof means only this exact class can compare
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RosieCalibrateFragmentArgs that = (RosieCalibrateFragmentArgs) object;
    // For each key, presence must match first and then the value. The four checks cover the same
    // fields hashCode mixes, so equal objects share a hash.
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
    // Each long folds to an int by XORing its high and low 32 bits: 1L<<32 becomes 0x100000001,
    // cast to 1. With networkId 5, cameraId 7, calibrated true and showToolbar false, result runs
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
    return "RosieCalibrateFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + ", calibrated=" + getCalibrated()
        + ", showToolbar=" + getShowToolbar()
        + "}";
  }

  /**
   * Starts from either all four values or a copy of an existing args object, and lets setters
   * overwrite single keys. build copies the map into a new instance, so one builder can produce
   * several independent results.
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
    public Builder(RosieCalibrateFragmentArgs original) {
      // putAll copies the entries into the builder's own map, so setters here never alter
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public RosieCalibrateFragmentArgs build() {
      RosieCalibrateFragmentArgs result = new RosieCalibrateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      // Overwrites the key in place and returns this for chaining.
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
      // Builder getters read the builder's current map, so they reflect setter calls made since
      // construction.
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
