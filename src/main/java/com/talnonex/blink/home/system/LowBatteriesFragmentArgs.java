/*
 * Carries three navigation arguments for a low-batteries screen, a device name string and two int
 * values, in one private map keyed by argument name. fromBundle and fromSavedStateHandle read each
 * key and throw IllegalArgumentException when a key is absent or deviceName is null, so any
 * instance they return holds all three. toBundle and toSavedStateHandle write the same keys back
 * out. Builder starts from three explicit values or copies an existing instance, lets setters
 * overwrite single keys, and build copies its map into a new instance.
 */
package com.talnonex.blink.home.system;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LowBatteriesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Reached only from the two static readers, which fill the map themselves before returning it.
   */
  private LowBatteriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LowBatteriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LowBatteriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LowBatteriesFragmentArgs __result = new LowBatteriesFragmentArgs();
    // Sets the loader the bundle uses to unparcel stored values, before any key is read.
    bundle.setClassLoader(LowBatteriesFragmentArgs.class.getClassLoader());
    // Presence is checked first so that an absent key raises an exception instead of quietly
    // yielding the null or 0 that getString and getInt return for missing keys.
    if (bundle.containsKey("deviceName")) {
      String deviceName;
      deviceName = bundle.getString("deviceName");
      // A key that is present but maps to null still fails, because deviceName must be non-null.
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceName", deviceName);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("genericDeviceNameRes")) {
      int genericDeviceNameRes;
      // A value stored under this key with another type makes getInt return its default 0 rather
      // than throw.
      genericDeviceNameRes = bundle.getInt("genericDeviceNameRes");
      __result.arguments.put("genericDeviceNameRes", genericDeviceNameRes);
    } else {
      throw new IllegalArgumentException("Required argument \"genericDeviceNameRes\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("genericDeviceNamePluralRes")) {
      int genericDeviceNamePluralRes;
      genericDeviceNamePluralRes = bundle.getInt("genericDeviceNamePluralRes");
      __result.arguments.put("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
    } else {
      throw new IllegalArgumentException("Required argument \"genericDeviceNamePluralRes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LowBatteriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LowBatteriesFragmentArgs __result = new LowBatteriesFragmentArgs();
    // Same key-by-key checks as fromBundle, read from a SavedStateHandle instead of a Bundle.
    if (savedStateHandle.contains("deviceName")) {
      String deviceName;
      deviceName = savedStateHandle.get("deviceName");
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceName", deviceName);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("genericDeviceNameRes")) {
      int genericDeviceNameRes;
      // Assigning to an int unboxes the result of get, so a stored null throws
      // NullPointerException and a non-Integer throws ClassCastException; the Bundle path would
      // give 0 in those cases.
      genericDeviceNameRes = savedStateHandle.get("genericDeviceNameRes");
      __result.arguments.put("genericDeviceNameRes", genericDeviceNameRes);
    } else {
      throw new IllegalArgumentException("Required argument \"genericDeviceNameRes\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("genericDeviceNamePluralRes")) {
      int genericDeviceNamePluralRes;
      genericDeviceNamePluralRes = savedStateHandle.get("genericDeviceNamePluralRes");
      __result.arguments.put("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
    } else {
      throw new IllegalArgumentException("Required argument \"genericDeviceNamePluralRes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceName() {
    return (String) arguments.get("deviceName");
  }

  @SuppressWarnings("unchecked")
  public int getGenericDeviceNameRes() {
    // Unboxes the stored Integer; every instance made by the readers or the builder holds this
    // key, so the lookup never returns null.
    return (int) arguments.get("genericDeviceNameRes");
  }

  @SuppressWarnings("unchecked")
  public int getGenericDeviceNamePluralRes() {
    return (int) arguments.get("genericDeviceNamePluralRes");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each present key with putString or putInt, the typed setters that fromBundle reads
    // back with getString and getInt.
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceName")) {
      String deviceName = (String) arguments.get("deviceName");
      __result.putString("deviceName", deviceName);
    }
    if (arguments.containsKey("genericDeviceNameRes")) {
      int genericDeviceNameRes = (int) arguments.get("genericDeviceNameRes");
      __result.putInt("genericDeviceNameRes", genericDeviceNameRes);
    }
    if (arguments.containsKey("genericDeviceNamePluralRes")) {
      int genericDeviceNamePluralRes = (int) arguments.get("genericDeviceNamePluralRes");
      __result.putInt("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceName")) {
      String deviceName = (String) arguments.get("deviceName");
      __result.set("deviceName", deviceName);
    }
    if (arguments.containsKey("genericDeviceNameRes")) {
      int genericDeviceNameRes = (int) arguments.get("genericDeviceNameRes");
      __result.set("genericDeviceNameRes", genericDeviceNameRes);
    }
    if (arguments.containsKey("genericDeviceNamePluralRes")) {
      int genericDeviceNamePluralRes = (int) arguments.get("genericDeviceNamePluralRes");
      __result.set("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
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
    LowBatteriesFragmentArgs that = (LowBatteriesFragmentArgs) object;
    // For each key, presence must match on both sides before values are compared.
    if (arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
      return false;
    }
    // Null-tolerant comparison: two null names count as equal, and equals is only called on a
    // non-null name.
    if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
      return false;
    }
    if (arguments.containsKey("genericDeviceNameRes") != that.arguments.containsKey("genericDeviceNameRes")) {
      return false;
    }
    if (getGenericDeviceNameRes() != that.getGenericDeviceNameRes()) {
      return false;
    }
    if (arguments.containsKey("genericDeviceNamePluralRes") != that.arguments.containsKey("genericDeviceNamePluralRes")) {
      return false;
    }
    if (getGenericDeviceNamePluralRes() != that.getGenericDeviceNamePluralRes()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values in order with multiplier 31: for name hash h and ints a and b the
    // result is 29791 + 961h + 31a + b, wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
    result = 31 * result + getGenericDeviceNameRes();
    result = 31 * result + getGenericDeviceNamePluralRes();
    return result;
  }

  @Override
  public String toString() {
    // Yields text such as LowBatteriesFragmentArgs{deviceName=Hall, genericDeviceNameRes=5,
    // genericDeviceNamePluralRes=6}.
    return "LowBatteriesFragmentArgs{"
        + "deviceName=" + getDeviceName()
        + ", genericDeviceNameRes=" + getGenericDeviceNameRes()
        + ", genericDeviceNamePluralRes=" + getGenericDeviceNamePluralRes()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LowBatteriesFragmentArgs original) {
      // Copies an existing instance's entries, so setters here change only the builder's map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String deviceName, int genericDeviceNameRes,
        int genericDeviceNamePluralRes) {
      // Repeats the null check at runtime because @NonNull alone does not stop a caller from
      // passing null.
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      this.arguments.put("genericDeviceNameRes", genericDeviceNameRes);
      this.arguments.put("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
    }

    @NonNull
    public LowBatteriesFragmentArgs build() {
      LowBatteriesFragmentArgs result = new LowBatteriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeviceName(@NonNull String deviceName) {
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGenericDeviceNameRes(int genericDeviceNameRes) {
      // Returns this so calls chain, as in new Builder(name, 5,
      // 6).setGenericDeviceNameRes(3).build().
      this.arguments.put("genericDeviceNameRes", genericDeviceNameRes);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGenericDeviceNamePluralRes(int genericDeviceNamePluralRes) {
      this.arguments.put("genericDeviceNamePluralRes", genericDeviceNamePluralRes);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceName() {
      // Reads the builder's current map, so it reflects any setter called since construction.
      return (String) arguments.get("deviceName");
    }

    @SuppressWarnings("unchecked")
    public int getGenericDeviceNameRes() {
      return (int) arguments.get("genericDeviceNameRes");
    }

    @SuppressWarnings("unchecked")
    public int getGenericDeviceNamePluralRes() {
      return (int) arguments.get("genericDeviceNamePluralRes");
    }
  }
}
