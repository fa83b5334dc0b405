/*
 * Holds the single required boolean navigation argument hasPlusPlan in a map keyed by its name and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is absent, because it has no default. toBundle and
 * toSavedStateHandle write the key only when the map holds it. Builder starts from an existing
 * instance or a value, and build copies its map into a new instance.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * <p>Navigation arguments for ManagePlansHostFragment.</p>
 *
 */
 public class ManagePlansHostFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Readers cast and unbox, so reading a key that is
   * absent would throw NullPointerException.
   */
  private final HashMap arguments = new HashMap();
  private ManagePlansHostFragmentArgs() {
  }
  private ManagePlansHostFragmentArgs(HashMap argumentsInput) {
    // Copies the entries so the new instance does not share the builder's map.
    this.arguments.putAll(argumentsInput);
  }
  @NonNull
  @SuppressWarnings("CatchAndPrintStackTrace")
  public static ManagePlansHostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ManagePlansHostFragmentArgs __result = new ManagePlansHostFragmentArgs();
    bundle.setClassLoader(ManagePlansHostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hasPlusPlan")) {
      boolean hasPlusPlan;
      hasPlusPlan = bundle.getBoolean("hasPlusPlan");
      __result.arguments.put("hasPlusPlan", hasPlusPlan);
    } else {
      throw new IllegalArgumentException("Required argument \"hasPlusPlan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }
  @NonNull
  @SuppressWarnings("CatchAndPrintStackTrace")
  public static ManagePlansHostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ManagePlansHostFragmentArgs __result = new ManagePlansHostFragmentArgs();
    if (savedStateHandle.contains("hasPlusPlan")) {
      boolean hasPlusPlan;
      // get returns a boxed Boolean, so a key stored with a null value throws NullPointerException
      // when it is unboxed here.
      hasPlusPlan = savedStateHandle.get("hasPlusPlan");
      __result.arguments.put("hasPlusPlan", hasPlusPlan);
    } else {
      throw new IllegalArgumentException("Required argument \"hasPlusPlan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }
  public boolean getHasPlusPlan() {
    // Every public way of creating an instance puts this key, so the unboxing cast finds a value.
    return (boolean) arguments.get("hasPlusPlan");
  }
  @SuppressWarnings("CatchAndPrintStackTrace")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hasPlusPlan")) {
      boolean hasPlusPlan = (boolean) arguments.get("hasPlusPlan");
      __result.putBoolean("hasPlusPlan", hasPlusPlan);
    }
    return __result;
  }
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hasPlusPlan")) {
      boolean hasPlusPlan = (boolean) arguments.get("hasPlusPlan");
      __result.set("hasPlusPlan", hasPlusPlan);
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
    ManagePlansHostFragmentArgs that = (ManagePlansHostFragmentArgs) object;
    // Key presence is compared first so that instances differ when only one of them holds the
    // argument.
    if (arguments.containsKey("hasPlusPlan") != that.arguments.containsKey("hasPlusPlan")) {
      return false;
    }
    if (getHasPlusPlan() != that.getHasPlusPlan()) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    int result = 1;
    // For example, true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + ((getHasPlusPlan() ? 1 : 0));
    return result;
  }
  @Override
  public String toString() {
    return "ManagePlansHostFragmentArgs{"
        + "hasPlusPlan=" + getHasPlusPlan()
        + "}";
  }
  public static final class Builder {
    private final HashMap arguments = new HashMap();
    public Builder(ManagePlansHostFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }
    public Builder(boolean hasPlusPlan) {
      this.arguments.put("hasPlusPlan", hasPlusPlan);
    }
    @NonNull
    public ManagePlansHostFragmentArgs build() {
      // The constructor copies the map, so later setHasPlusPlan calls on this builder leave
      // instances already built unchanged.
      ManagePlansHostFragmentArgs result = new ManagePlansHostFragmentArgs(arguments);
      return result;
    }
    @NonNull
    public Builder setHasPlusPlan(boolean hasPlusPlan) {
      // Overwrites the single entry, so repeated calls keep only the last value.
      arguments.put("hasPlusPlan", hasPlusPlan);
      return this;
    }
    public boolean getHasPlusPlan() {
      return (boolean) arguments.get("hasPlusPlan");
    }
  }
}
