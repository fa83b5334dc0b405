/*
 * Holds the required boolean replacingDoorbellNoChime for this destination and moves it between a
 * Bundle or SavedStateHandle and a typed getter. Both from-methods either store the value under
 * its name or throw, and Builder stores it before build copies the map into a new instance. Every
 * construction path puts the key, so toBundle, toSavedStateHandle and equals always find it, and a
 * round trip through a bundle yields an equal instance.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BackPlateScrewWallFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to a boxed Boolean; the getters unbox it.
   */
  private final HashMap arguments = new HashMap();

  private BackPlateScrewWallFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's entries, so later builder changes leave this instance unchanged.
   */
  private BackPlateScrewWallFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BackPlateScrewWallFragmentArgs fromBundle(Bundle bundle) {
    BackPlateScrewWallFragmentArgs __result = new BackPlateScrewWallFragmentArgs();
    // Sets the class loader before any read so that parcelled values in the bundle can be
    // resolved.
    bundle.setClassLoader(BackPlateScrewWallFragmentArgs.class.getClassLoader());
    // The argument has no default, so its absence throws; reading getBoolean on a missing key
    // would otherwise give false silently.
    if (bundle.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      replacingDoorbellNoChime = bundle.getBoolean("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static BackPlateScrewWallFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BackPlateScrewWallFragmentArgs __result = new BackPlateScrewWallFragmentArgs();
    if (savedStateHandle.contains("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      // The generic get result is unboxed into a boolean on assignment.
      replacingDoorbellNoChime = savedStateHandle.get("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getReplacingDoorbellNoChime() {
    return (boolean) arguments.get("replacingDoorbellNoChime");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true on this class, so the bundle always carries the flag under the same name that
    // fromBundle reads.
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
    BackPlateScrewWallFragmentArgs that = (BackPlateScrewWallFragmentArgs) object;
    // Checks presence and then value; since every instance has the key, only the boolean decides
    // the result.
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
    // Folds the flag into 1 as 1 or 0: true gives 32 and false gives 31, consistent with equals.
    result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BackPlateScrewWallFragmentArgs{"
        + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
        + "}";
  }

  public static final class Builder {
    /**
     * Separate from any built instance; the copying constructor duplicates the original's entries.
     */
    private final HashMap arguments = new HashMap();

    public Builder(BackPlateScrewWallFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    public BackPlateScrewWallFragmentArgs build() {
      // Each call copies the current map, so repeated builds give independent instances.
      BackPlateScrewWallFragmentArgs result = new BackPlateScrewWallFragmentArgs(arguments);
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
