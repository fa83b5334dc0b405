/*
 * Carries one required boolean, usingWedgeCorner, into the back plate wires screen. fromBundle and
 * fromSavedStateHandle read it and throw if it is missing. toBundle and toSavedStateHandle write
 * it back under the same key. Builder copies an instance or starts from a value, lets the value
 * change, and builds a new instance. The value lives in a private map keyed by argument name,
 * which equals, hashCode and toString all read.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BackPlateConnectWiresFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to boxed Boolean; getters cast the value back to a primitive.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Creates an empty instance, used only by the two from methods, which fill the map right after.
   */
  private BackPlateConnectWiresFragmentArgs() {
  }

  private BackPlateConnectWiresFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes do not reach an instance that was already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BackPlateConnectWiresFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BackPlateConnectWiresFragmentArgs __result = new BackPlateConnectWiresFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(BackPlateConnectWiresFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("usingWedgeCorner")) {
      boolean usingWedgeCorner = bundle.getBoolean("usingWedgeCorner");
      __result.arguments.put("usingWedgeCorner", usingWedgeCorner);
    } else {
      // There is no default, so a bundle without the key fails here rather than later, when
      // getUsingWedgeCorner would unbox a missing value.
      throw new IllegalArgumentException("Required argument \"usingWedgeCorner\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BackPlateConnectWiresFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BackPlateConnectWiresFragmentArgs __result = new BackPlateConnectWiresFragmentArgs();
    if (savedStateHandle.contains("usingWedgeCorner")) {
      // Assigning the result to a primitive boolean unboxes it, so a null stored under this key
      // throws NullPointerException here.
      boolean usingWedgeCorner = savedStateHandle.get("usingWedgeCorner");
      __result.arguments.put("usingWedgeCorner", usingWedgeCorner);
    } else {
      throw new IllegalArgumentException("Required argument \"usingWedgeCorner\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getUsingWedgeCorner() {
    return (boolean) arguments.get("usingWedgeCorner");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance made by the factories or Builder holds this key, so the check always passes.
    if (arguments.containsKey("usingWedgeCorner")) {
      boolean usingWedgeCorner = (boolean) arguments.get("usingWedgeCorner");
      __result.putBoolean("usingWedgeCorner", usingWedgeCorner);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Each call returns a new SavedStateHandle that holds only this one argument.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("usingWedgeCorner")) {
      boolean usingWedgeCorner = (boolean) arguments.get("usingWedgeCorner");
      __result.set("usingWedgeCorner", usingWedgeCorner);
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
    BackPlateConnectWiresFragmentArgs that = (BackPlateConnectWiresFragmentArgs) object;
    // Compares whether the key is present before comparing the value, so unboxing only happens
    // once both sides have it.
    if (arguments.containsKey("usingWedgeCorner") != that.arguments.containsKey("usingWedgeCorner")) {
      return false;
    }
    if (getUsingWedgeCorner() != that.getUsingWedgeCorner()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Maps true to 1 and false to 0; for example, true gives 31 * 1 + 1 = 32.
    result = 31 * result + (getUsingWedgeCorner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BackPlateConnectWiresFragmentArgs{"
        + "usingWedgeCorner=" + getUsingWedgeCorner()
        + "}";
  }

  /**
   * Builds new argument sets from scratch or from a copy of an existing instance, without changing
   * the source instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BackPlateConnectWiresFragmentArgs original) {
      // Copies every entry of the original as the starting point for changing values.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean usingWedgeCorner) {
      this.arguments.put("usingWedgeCorner", usingWedgeCorner);
    }

    @NonNull
    public BackPlateConnectWiresFragmentArgs build() {
      // Each build passes the map to a constructor that copies it, so one Builder can produce
      // several independent instances.
      BackPlateConnectWiresFragmentArgs result = new BackPlateConnectWiresFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsingWedgeCorner(boolean usingWedgeCorner) {
      this.arguments.put("usingWedgeCorner", usingWedgeCorner);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getUsingWedgeCorner() {
      return (boolean) arguments.get("usingWedgeCorner");
    }
  }
}
