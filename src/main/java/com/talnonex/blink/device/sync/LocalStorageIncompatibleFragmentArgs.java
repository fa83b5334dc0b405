/*
 * Carries the one required boolean, isFromOtherStatusScreen, for the incompatible-storage screen,
 * and reads it from a Bundle or a SavedStateHandle. Both readers fail at once when the key is
 * missing, so every instance they create holds the value. The value can be written back out to
 * either container. Builder creates new instances or edits copies of existing ones, using the same
 * private map.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocalStorageIncompatibleFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Boolean, filled only by the factories and the Builder.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LocalStorageIncompatibleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LocalStorageIncompatibleFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocalStorageIncompatibleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocalStorageIncompatibleFragmentArgs __result = new LocalStorageIncompatibleFragmentArgs();
    // The class loader is set before any read, so the Bundle unparcels its values with this
    // class's loader.
    bundle.setClassLoader(LocalStorageIncompatibleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen;
      isFromOtherStatusScreen = bundle.getBoolean("isFromOtherStatusScreen");
      __result.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    } else {
      // The argument has no default value, so a missing key is treated as an error rather than
      // read as false.
      throw new IllegalArgumentException("Required argument \"isFromOtherStatusScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocalStorageIncompatibleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocalStorageIncompatibleFragmentArgs __result = new LocalStorageIncompatibleFragmentArgs();
    if (savedStateHandle.contains("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen;
      // The value is unboxed when it is assigned to the primitive local variable.
      isFromOtherStatusScreen = savedStateHandle.get("isFromOtherStatusScreen");
      __result.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromOtherStatusScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromOtherStatusScreen() {
    // Unboxes the stored value; the factories and the Builder always set the key.
    return (boolean) arguments.get("isFromOtherStatusScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
      __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is built on each call; the map only supplies its value.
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
    LocalStorageIncompatibleFragmentArgs that = (LocalStorageIncompatibleFragmentArgs) object;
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
    // Gives 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocalStorageIncompatibleFragmentArgs{"
        + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
        + "}";
  }

  /**
   * Changes to a Builder touch only its own map until build() copies that map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LocalStorageIncompatibleFragmentArgs original) {
      // Copies the original's entries, so calling setters on the Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    @NonNull
    public LocalStorageIncompatibleFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this Builder never
      // change an instance that was already built.
      LocalStorageIncompatibleFragmentArgs result = new LocalStorageIncompatibleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromOtherStatusScreen(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOtherStatusScreen() {
      return (boolean) arguments.get("isFromOtherStatusScreen");
    }
  }
}
