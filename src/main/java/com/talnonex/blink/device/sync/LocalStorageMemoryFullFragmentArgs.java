/*
 * Holds the single required argument isFromOtherStatusScreen for the memory-full screen and
 * converts it between a Bundle, a SavedStateHandle and a typed getter. fromBundle and
 * fromSavedStateHandle read the flag and throw IllegalArgumentException when it is absent, so
 * every instance made by them or by Builder holds the key. toBundle and toSavedStateHandle write
 * it back under the same key that the directions classes put in their Bundles.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocalStorageMemoryFullFragmentArgs implements NavArgs {
  /**
   * Maps argument name to autoboxed value; the no-argument constructor leaves it empty until a
   * factory fills it.
   */
  private final HashMap arguments = new HashMap();

  private LocalStorageMemoryFullFragmentArgs() {
  }

  private LocalStorageMemoryFullFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the builder do not reach an object
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocalStorageMemoryFullFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocalStorageMemoryFullFragmentArgs __result = new LocalStorageMemoryFullFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, before containsKey
    // reads it.
    bundle.setClassLoader(LocalStorageMemoryFullFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen;
      isFromOtherStatusScreen = bundle.getBoolean("isFromOtherStatusScreen");
      __result.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    } else {
      // There is no default for this argument, so a Bundle without the key is rejected rather than
      // read as false.
      throw new IllegalArgumentException("Required argument \"isFromOtherStatusScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocalStorageMemoryFullFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocalStorageMemoryFullFragmentArgs __result = new LocalStorageMemoryFullFragmentArgs();
    if (savedStateHandle.contains("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen;
      // get returns a Boolean, which is unboxed into the local variable.
      isFromOtherStatusScreen = savedStateHandle.get("isFromOtherStatusScreen");
      __result.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromOtherStatusScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromOtherStatusScreen() {
    return (boolean) arguments.get("isFromOtherStatusScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
      // Mirrors fromBundle, so fromBundle(toBundle()) gives back an equal object.
      __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Each call creates a new handle that holds only this one key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
      __result.set("isFromOtherStatusScreen", isFromOtherStatusScreen);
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
    LocalStorageMemoryFullFragmentArgs that = (LocalStorageMemoryFullFragmentArgs) object;
    if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
      return false;
    }
    // Unlike the directions classes there is no action id to compare, only the flag.
    if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocalStorageMemoryFullFragmentArgs{"
        + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries, so one flag can be changed without altering the
     * original.
     */
    public Builder(LocalStorageMemoryFullFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public LocalStorageMemoryFullFragmentArgs build() {
      // Each build call makes a new instance from the current entries, so the builder can keep
      // being changed and built again.
      LocalStorageMemoryFullFragmentArgs result = new LocalStorageMemoryFullFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public LocalStorageMemoryFullFragmentArgs.Builder setIsFromOtherStatusScreen(
        boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }
  }
}
