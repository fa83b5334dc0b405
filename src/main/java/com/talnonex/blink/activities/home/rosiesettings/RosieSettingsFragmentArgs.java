/*
 * Carries the five arguments of the Rosie settings screen in a private map keyed by argument name,
 * and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key and fill in defaults when a key is absent: firmware_version
 * gets "", both ids get 0, and supports_calibration gets true. Both throw when calibrated is
 * absent or when firmware_version is present but null. toBundle and toSavedStateHandle write the
 * same keys back with the same defaults, so a value read in comes back out unchanged. The nested
 * Builder copies or seeds a map, lets callers replace entries, and passes that map to the private
 * constructor.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class RosieSettingsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed String, Long or Boolean objects. Each getter
   * unboxes by casting, so every key must hold the type its getter expects.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map right after creating the
   * instance.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("LocalSuppress")
  private RosieSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("LocalSuppress")
  private RosieSettingsFragmentArgs(@NonNull HashMap _argumentsMap) {
    // The entries are copied into this instance's own map, so later calls on the builder do not
    // change an instance that is already built.
    this.arguments.putAll(_argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("LocalSuppress")
  public static RosieSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RosieSettingsFragmentArgs __result = new RosieSettingsFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its values; it must happen before the
    // first key is read.
    bundle.setClassLoader(RosieSettingsFragmentArgs.class.getClassLoader());
    // An absent key falls back to "", but a key that is present with a null value is rejected
    // below instead of defaulted.
    if(bundle.containsKey("firmware_version")) {
      @NonNull String firmwareVersion;
      firmwareVersion = bundle.getString("firmware_version");
      if(firmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"firmware_version\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("firmware_version", firmwareVersion);
    }
    else {
      __result.arguments.put("firmware_version", "");
    }
    if(bundle.containsKey("network_id")) {
      long networkId;
      // Bundle.getLong returns 0 when the stored value is not a long, so a mismatched type reads
      // the same as the default.
      networkId = bundle.getLong("network_id");
      __result.arguments.put("network_id", networkId);
    }
    else {
      __result.arguments.put("network_id", 0L);
    }
    if(bundle.containsKey("camera_id")) {
      long cameraId;
      cameraId = bundle.getLong("camera_id");
      __result.arguments.put("camera_id", cameraId);
    }
    else {
      __result.arguments.put("camera_id", 0L);
    }
    // calibrated has no default: a bundle without it makes the whole call fail, so every instance
    // built here holds this key.
    if(bundle.containsKey("calibrated")) {
      boolean calibrated;
      calibrated = bundle.getBoolean("calibrated");
      __result.arguments.put("calibrated", calibrated);
    }
    else {
      throw new IllegalArgumentException("Required argument \"calibrated\" is missing and does not have an android:defaultValue");
    }
    if(bundle.containsKey("supports_calibration")) {
      boolean supportsCalibration;
      supportsCalibration = bundle.getBoolean("supports_calibration");
      __result.arguments.put("supports_calibration", supportsCalibration);
    }
    else {
      // Absent means true; only an explicit false turns the flag off.
      __result.arguments.put("supports_calibration", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("LocalSuppress")
  public static RosieSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RosieSettingsFragmentArgs __result = new RosieSettingsFragmentArgs();
    // Follows the same rules as fromBundle, reading from a SavedStateHandle instead. For the
    // numeric and boolean keys, the object from get is unboxed into the local variable.
    if(savedStateHandle.contains("firmware_version")) {
      @NonNull String firmwareVersion;
      firmwareVersion = savedStateHandle.get("firmware_version");
      if(firmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"firmware_version\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("firmware_version", firmwareVersion);
    }
    else {
      __result.arguments.put("firmware_version", "");
    }
    if(savedStateHandle.contains("network_id")) {
      long networkId;
      networkId = savedStateHandle.get("network_id");
      __result.arguments.put("network_id", networkId);
    }
    else {
      __result.arguments.put("network_id", 0L);
    }
    if(savedStateHandle.contains("camera_id")) {
      long cameraId;
      cameraId = savedStateHandle.get("camera_id");
      __result.arguments.put("camera_id", cameraId);
    }
    else {
      __result.arguments.put("camera_id", 0L);
    }
    if(savedStateHandle.contains("calibrated")) {
      boolean calibrated;
      calibrated = savedStateHandle.get("calibrated");
      __result.arguments.put("calibrated", calibrated);
    }
    else {
      throw new IllegalArgumentException("Required argument \"calibrated\" is missing and does not have an android:defaultValue");
    }
    if(savedStateHandle.contains("supports_calibration")) {
      boolean supportsCalibration;
      supportsCalibration = savedStateHandle.get("supports_calibration");
      __result.arguments.put("supports_calibration", supportsCalibration);
    }
    else {
      __result.arguments.put("supports_calibration", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFirmwareVersion() {
    // Instances from fromBundle or fromSavedStateHandle always hold a string here, at least "".
    return (String) arguments.get("firmware_version");
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // The cast unboxes the stored Long.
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
  public boolean getSupportsCalibration() {
    return (boolean) arguments.get("supports_calibration");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("LocalSuppress")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each present key is copied. An absent firmware_version, id or supports_calibration is
    // written with its default, so fromBundle reads the result back to the same values.
    if(arguments.containsKey("firmware_version")) {
      String firmwareVersion = (String) arguments.get("firmware_version");
      __result.putString("firmware_version", firmwareVersion);
    }
    else {
      __result.putString("firmware_version", "");
    }
    if(arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.putLong("network_id", networkId);
    }
    else {
      __result.putLong("network_id", 0L);
    }
    if(arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.putLong("camera_id", cameraId);
    }
    else {
      __result.putLong("camera_id", 0L);
    }
    // Unlike the other keys, calibrated is written only if it is present and has no default
    // branch. A bundle without it would make fromBundle throw.
    if(arguments.containsKey("calibrated")) {
      boolean calibrated = (boolean) arguments.get("calibrated");
      __result.putBoolean("calibrated", calibrated);
    }
    if(arguments.containsKey("supports_calibration")) {
      boolean supportsCalibration = (boolean) arguments.get("supports_calibration");
      __result.putBoolean("supports_calibration", supportsCalibration);
    }
    else {
      __result.putBoolean("supports_calibration", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("LocalSuppress")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key and default for default, but targets a SavedStateHandle.
    if(arguments.containsKey("firmware_version")) {
      String firmwareVersion = (String) arguments.get("firmware_version");
      __result.set("firmware_version", firmwareVersion);
    }
    else {
      __result.set("firmware_version", "");
    }
    if(arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.set("network_id", networkId);
    }
    else {
      __result.set("network_id", 0L);
    }
    if(arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.set("camera_id", cameraId);
    }
    else {
      __result.set("camera_id", 0L);
    }
    if(arguments.containsKey("calibrated")) {
      boolean calibrated = (boolean) arguments.get("calibrated");
      __result.set("calibrated", calibrated);
    }
    if(arguments.containsKey("supports_calibration")) {
      boolean supportsCalibration = (boolean) arguments.get("supports_calibration");
      __result.set("supports_calibration", supportsCalibration);
    }
    else {
      __result.set("supports_calibration", true);
    }
    return __result;
  }

  @SuppressWarnings({"EqualsReplaceableByObjectsCall", "unchecked"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RosieSettingsFragmentArgs that = (RosieSettingsFragmentArgs) object;
    // Key presence is compared before the value. Two instances therefore differ when one holds a
    // key and the other lacks it, even if their getters would return the same result.
    if (arguments.containsKey("firmware_version") != that.arguments.containsKey("firmware_version")) {
      return false;
    }
    // Null-safe string comparison: the strings match when both are null or when equals returns
    // true.
    if (getFirmwareVersion() != null ? !getFirmwareVersion().equals(that.getFirmwareVersion()) : that.getFirmwareVersion() != null) {
      return false;
    }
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
    if (arguments.containsKey("supports_calibration") != that.arguments.containsKey("supports_calibration")) {
      return false;
    }
    if (getSupportsCalibration() != that.getSupportsCalibration()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the five values using the multiplier 31. Each long is folded into an int by xoring
    // its high and low halves; for example, networkId 1L<<32 gives 0x100000001, which casts to 1.
    // With firmware "", both ids 0, calibrated false and supportsCalibration true, the running
    // result goes 31, 961, 29791, 923521, and finally 923521·31+1 = 28629152.
    result = 31 * result + (getFirmwareVersion() != null ? getFirmwareVersion().hashCode() : 0);
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (getCalibrated() ? 1 : 0);
    result = 31 * result + (getSupportsCalibration() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so it reads all five keys.
    return "RosieSettingsFragmentArgs{"
        + "firmwareVersion=" + getFirmwareVersion()
        + ", networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + ", calibrated=" + getCalibrated()
        + ", supportsCalibration=" + getSupportsCalibration()
        + "}";
  }

  /**
   * A mutable builder. Each build call copies the current map into a new instance, so one builder
   * can produce several independent instances.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RosieSettingsFragmentArgs original) {
      // Starts from every entry of an existing instance, including any defaults it holds.
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("LocalSuppress")
    @SuppressWarnings("unchecked")
    public Builder(boolean calibrated) {
      // Only calibrated is seeded. The other keys stay absent until they are set, and toBundle
      // then writes their defaults.
      this.arguments.put("calibrated", calibrated);
    }

    @NonNull
    public RosieSettingsFragmentArgs build() {
      RosieSettingsFragmentArgs result = new RosieSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFirmwareVersion(@NonNull String firmwareVersion) {
      // Checks for null at runtime, because the annotation alone does not stop a null argument
      // from being passed.
      if (firmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"firmware_version\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmware_version", firmwareVersion);
      return this;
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

    @NonNull
    public Builder setSupportsCalibration(boolean supportsCalibration) {
      this.arguments.put("supports_calibration", supportsCalibration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmwareVersion() {
      // Reads the builder's current entry as it stands; no default is applied here.
      return (String) arguments.get("firmware_version");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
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
    public boolean getSupportsCalibration() {
      return (boolean) arguments.get("supports_calibration");
    }
  }
}
