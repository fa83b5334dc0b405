/*
 * Wraps one required boolean navigation argument, wasUsingCam2SmLocalStorage, in a private map.
 * fromBundle and fromSavedStateHandle copy it in and throw IllegalArgumentException if the key is
 * absent; toBundle and toSavedStateHandle write it back. Builder sets the value or copies it from
 * an existing instance, and build copies the map into a new instance.
 */
package com.talnonex.blink.home.trial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TrialCarouselFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the boolean is stored boxed and unboxed by each getter.
   */
  private final HashMap arguments = new HashMap();

  private TrialCarouselFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TrialCarouselFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrialCarouselFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrialCarouselFragmentArgs __result = new TrialCarouselFragmentArgs();
    // Sets the loader the bundle uses to unparcel values, before the key is read.
    bundle.setClassLoader(TrialCarouselFragmentArgs.class.getClassLoader());
    // Presence is checked first because getBoolean yields false for a missing key, which could not
    // be told apart from a real false.
    if (bundle.containsKey("wasUsingCam2SmLocalStorage")) {
      boolean wasUsingCam2SmLocalStorage;
      wasUsingCam2SmLocalStorage = bundle.getBoolean("wasUsingCam2SmLocalStorage");
      __result.arguments.put("wasUsingCam2SmLocalStorage", wasUsingCam2SmLocalStorage);
    } else {
      throw new IllegalArgumentException("Required argument \"wasUsingCam2SmLocalStorage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrialCarouselFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TrialCarouselFragmentArgs __result = new TrialCarouselFragmentArgs();
    if (savedStateHandle.contains("wasUsingCam2SmLocalStorage")) {
      boolean wasUsingCam2SmLocalStorage;
      // Unboxing the stored value throws NullPointerException for null and ClassCastException for
      // a non-Boolean.
      wasUsingCam2SmLocalStorage = savedStateHandle.get("wasUsingCam2SmLocalStorage");
      __result.arguments.put("wasUsingCam2SmLocalStorage", wasUsingCam2SmLocalStorage);
    } else {
      throw new IllegalArgumentException("Required argument \"wasUsingCam2SmLocalStorage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getWasUsingCam2SmLocalStorage() {
    // Unboxes; instances made by the readers or the builder always hold this key, so the lookup
    // never returns null.
    return (boolean) arguments.get("wasUsingCam2SmLocalStorage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes with putBoolean, matching the getBoolean that fromBundle uses to read it back.
    if (arguments.containsKey("wasUsingCam2SmLocalStorage")) {
      boolean wasUsingCam2SmLocalStorage = (boolean) arguments.get("wasUsingCam2SmLocalStorage");
      __result.putBoolean("wasUsingCam2SmLocalStorage", wasUsingCam2SmLocalStorage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("wasUsingCam2SmLocalStorage")) {
      boolean wasUsingCam2SmLocalStorage = (boolean) arguments.get("wasUsingCam2SmLocalStorage");
      __result.set("wasUsingCam2SmLocalStorage", wasUsingCam2SmLocalStorage);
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
    TrialCarouselFragmentArgs that = (TrialCarouselFragmentArgs) object;
    // Presence must match on both sides before the two values are compared.
    if (arguments.containsKey("wasUsingCam2SmLocalStorage") != that.arguments.containsKey("wasUsingCam2SmLocalStorage")) {
      return false;
    }
    if (getWasUsingCam2SmLocalStorage() != that.getWasUsingCam2SmLocalStorage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true hashes to 31 * 1 + 1 = 32 and false to 31.
    result = 31 * result + (getWasUsingCam2SmLocalStorage() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Yields text such as TrialCarouselFragmentArgs{wasUsingCam2SmLocalStorage=true}.
    return "TrialCarouselFragmentArgs{"
        + "wasUsingCam2SmLocalStorage=" + getWasUsingCam2SmLocalStorage()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TrialCarouselFragmentArgs original) {
      // Copies an existing instance's entry, so a later setter call changes only the builder.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean wasUsingCam2SmLocalStorage) {
      this.arguments.put("wasUsingCam2SmLocalStorage", wasUsingCam2SmLocalStorage);
    }

    @NonNull
    public TrialCarouselFragmentArgs build() {
      // The new instance gets its own copy of the map; later setter calls leave it unchanged.
      TrialCarouselFragmentArgs result = new TrialCarouselFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWasUsingCam2SmLocalStorage(boolean wasUsingCam2SmLocalStorage) {
      // Returns this so calls can chain before build.
      this.arguments.put("wasUsingCam2SmLocalStorage", wasUsingCam2SmLocalStorage);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getWasUsingCam2SmLocalStorage() {
      // Reads the builder's current value, including any change made by the setter.
      return (boolean) arguments.get("wasUsingCam2SmLocalStorage");
    }
  }
}
