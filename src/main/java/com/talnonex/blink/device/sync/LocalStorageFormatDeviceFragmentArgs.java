/*
 * Carries one required boolean navigation argument, isFromOtherStatusScreen, stored in a private
 * map and read through typed getters. The two static readers take it from a Bundle or
 * SavedStateHandle, and each throws IllegalArgumentException when the key is missing. The two
 * writers put it back under the same key. Builder copies an existing instance or starts from the
 * value given to it, then builds a new instance whose map is a copy of its own.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocalStorageFormatDeviceFragmentArgs implements NavArgs {

  /**
   * Keys are argument names; the value under the one key must be a Boolean for the casts below to
   * unbox it.
   */
  private final HashMap arguments = new HashMap();

  private LocalStorageFormatDeviceFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the Builder do not reach an instance it
   * already built.
   */
  private LocalStorageFormatDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocalStorageFormatDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocalStorageFormatDeviceFragmentArgs __result = new LocalStorageFormatDeviceFragmentArgs();
    // Setting the class loader before reading lets the Bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(LocalStorageFormatDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen;
      // getBoolean returns false when the entry holds some other type, so such a Bundle reads as
      // false rather than failing.
      isFromOtherStatusScreen = bundle.getBoolean("isFromOtherStatusScreen");
      __result.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    } else {
      // No default exists, so every navigation to this screen must state where it came from.
      throw new IllegalArgumentException("Required argument \"isFromOtherStatusScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocalStorageFormatDeviceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocalStorageFormatDeviceFragmentArgs __result = new LocalStorageFormatDeviceFragmentArgs();
    if (savedStateHandle.contains("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen;
      // The stored value is unboxed into a primitive here.
      isFromOtherStatusScreen = savedStateHandle.get("isFromOtherStatusScreen");
      __result.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromOtherStatusScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromOtherStatusScreen() {
    // Each construction path puts this key, so the lookup finds a Boolean and the cast unboxes it.
    return (boolean) arguments.get("isFromOtherStatusScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard mirrors the map, so the output holds the key exactly when this object does, which
    // here is always.
    if (arguments.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
      __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    LocalStorageFormatDeviceFragmentArgs that = (LocalStorageFormatDeviceFragmentArgs) object;
    // Key presence is compared before the values, so the value comparison runs only when both
    // sides hold the key.
    if (arguments.containsKey("isFromOtherStatusScreen") != that.arguments.containsKey("isFromOtherStatusScreen")) {
      return false;
    }
    if (getIsFromOtherStatusScreen() != that.getIsFromOtherStatusScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Maps true to 1 and false to 0, giving 32 for true and 31 for false.
    result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocalStorageFormatDeviceFragmentArgs{"
        + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LocalStorageFormatDeviceFragmentArgs original) {
      // Starts from a copy of the original's entries, so editing and building leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required flag comes through the constructor, so build never produces an instance without
     * it.
     */
    public Builder(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public LocalStorageFormatDeviceFragmentArgs build() {
      LocalStorageFormatDeviceFragmentArgs result = new LocalStorageFormatDeviceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromOtherStatusScreen(boolean isFromOtherStatusScreen) {
      // Overwrites the earlier value and returns this Builder so calls can be chained before
      // build.
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }
  }
}
