/*
 * Carries the single required boolean argument replacingDoorbellNoChime for a navigation
 * destination, converting it between a Bundle or SavedStateHandle and a typed object. Values sit
 * in a raw HashMap keyed by the argument name. fromBundle and fromSavedStateHandle fill that map
 * or throw, and Builder fills its own map before build copies it into a new instance. Every
 * creation path puts the key, so each instance holds it, and the containsKey checks in toBundle,
 * toSavedStateHandle and equals always find it.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BackPlatePlaceDoorbellFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with values stored as boxed Booleans that the getters unbox.
   */
  private final HashMap arguments = new HashMap();

  private BackPlatePlaceDoorbellFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later Builder setters do not
   * change an instance that is already built.
   */
  private BackPlatePlaceDoorbellFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BackPlatePlaceDoorbellFragmentArgs fromBundle(Bundle bundle) {
    BackPlatePlaceDoorbellFragmentArgs __result = new BackPlatePlaceDoorbellFragmentArgs();
    // Sets the class loader before any read so that parcelled values in the bundle can be
    // resolved.
    bundle.setClassLoader(BackPlatePlaceDoorbellFragmentArgs.class.getClassLoader());
    // The argument has no default, so a missing key throws instead of falling back;
    // Bundle.getBoolean alone would return false for an absent key.
    if (bundle.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      replacingDoorbellNoChime = bundle.getBoolean("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static BackPlatePlaceDoorbellFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BackPlatePlaceDoorbellFragmentArgs __result = new BackPlatePlaceDoorbellFragmentArgs();
    if (savedStateHandle.contains("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      // The stored object is unboxed into a boolean on assignment.
      replacingDoorbellNoChime = savedStateHandle.get("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getReplacingDoorbellNoChime() {
    // Unboxes the stored Boolean; the key is present on every instance because each construction
    // path puts it.
    return (boolean) arguments.get("replacingDoorbellNoChime");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Copies the value only if it is set, which on this class is always, so the bundle reads back
    // through fromBundle into an equal instance.
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      __result.set("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BackPlatePlaceDoorbellFragmentArgs that = (BackPlatePlaceDoorbellFragmentArgs) object;
    // Compares presence of the key first and then the values; since the key is always present,
    // this reduces to comparing the two booleans.
    if (arguments.containsKey("replacingDoorbellNoChime") != that.arguments.containsKey("replacingDoorbellNoChime")) {
      return false;
    }
    if (getReplacingDoorbellNoChime() != that.getReplacingDoorbellNoChime()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the flag as 1 or 0, so true gives 31*1+1 = 32 and false gives 31,
    // which stays consistent with equals.
    result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BackPlatePlaceDoorbellFragmentArgs{"
        + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder keeps its own map, and Builder(original) copies the original's entries, so
     * setters never touch the original instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder(BackPlatePlaceDoorbellFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    public BackPlatePlaceDoorbellFragmentArgs build() {
      // build may be called more than once, and each call copies the current map into a fresh
      // instance.
      BackPlatePlaceDoorbellFragmentArgs result = new BackPlatePlaceDoorbellFragmentArgs(arguments);
      return result;
    }

    public Builder setReplacingDoorbellNoChime(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
    }
  }
}
