/*
 * Wraps the required boolean replacingDoorbellNoChime for the assemble step in a private map keyed
 * by that exact string. fromBundle and fromSavedStateHandle each insist on the key and throw
 * IllegalArgumentException without it. Callers therefore get an instance that
 * getReplacingDoorbellNoChime can always read. toBundle and toSavedStateHandle reverse the
 * conversion, and Builder either starts from a value or copies an existing instance before build
 * creates a separate copy.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WedgeCornerAssembleFragmentArgs implements NavArgs {
  /**
   * Single-entry map from argument name to boxed Boolean, read and written only through the
   * literal key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the from* factories, which add the entry once they have checked it.
   */
  private WedgeCornerAssembleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WedgeCornerAssembleFragmentArgs(HashMap argumentsMap) {
    // Takes a copy, so the builder's map and this instance stay independent.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WedgeCornerAssembleFragmentArgs fromBundle(Bundle bundle) {
    WedgeCornerAssembleFragmentArgs __result = new WedgeCornerAssembleFragmentArgs();
    // Sets the bundle's class loader to this class's loader before the key lookup.
    bundle.setClassLoader(WedgeCornerAssembleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      // Read only after the presence check, since getBoolean returns false for an absent key and
      // would hide its absence.
      replacingDoorbellNoChime = bundle.getBoolean("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      // A missing key is rejected here because no default value exists for it.
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WedgeCornerAssembleFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WedgeCornerAssembleFragmentArgs __result = new WedgeCornerAssembleFragmentArgs();
    if (savedStateHandle.contains("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      // Unboxes the handle's Object value; a null stored under this key would raise
      // NullPointerException on this assignment.
      replacingDoorbellNoChime = savedStateHandle.get("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getReplacingDoorbellNoChime() {
    // Every construction path stores the key, so this unboxing always has a value.
    return (boolean) arguments.get("replacingDoorbellNoChime");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      // Round trip: fromBundle on this result yields an instance equal to this one.
      __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      // Stored under the same key that fromSavedStateHandle checks, so the two methods round-trip.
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
    WedgeCornerAssembleFragmentArgs that = (WedgeCornerAssembleFragmentArgs) object;
    // Presence has to match before the values are compared, which keeps the unboxing getters from
    // running on a missing entry.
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
    int __result = 1;
    // Yields 32 for true and 31 for false, consistent with equals, which compares only this flag.
    __result = 31 * __result + (getReplacingDoorbellNoChime() ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "WedgeCornerAssembleFragmentArgs{"
        + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
        + "}";
  }

  /**
   * Collects the argument before build; both constructors put the key, so the result always passes
   * the getter's unboxing.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WedgeCornerAssembleFragmentArgs original) {
      // Copies the source's entries, so changes made through this builder do not alter the source.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    public WedgeCornerAssembleFragmentArgs build() {
      // Each build returns a new instance holding a copy of the current map.
      WedgeCornerAssembleFragmentArgs result = new WedgeCornerAssembleFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setReplacingDoorbellNoChime(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      // Returns this so that calls can be chained before build.
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
    }
  }
}
