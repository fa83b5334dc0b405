/*
 * Holds the arguments of the local storage unmounted screen, whose only argument is the required
 * isFromOtherStatusScreen flag. An instance comes from a Bundle, from a SavedStateHandle or from
 * the Builder. It can be turned back into either container, and every route keeps the flag in one
 * private map. Both readers throw IllegalArgumentException when the flag is absent.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocalStorageUnmountedFragmentArgs implements NavArgs {
  /**
   * Every public way to get an instance either puts the key or throws, so the getters below can
   * always unbox it.
   */
  private final HashMap arguments = new HashMap();

  private LocalStorageUnmountedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LocalStorageUnmountedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LocalStorageUnmountedFragmentArgs fromBundle(Bundle bundle) {
    LocalStorageUnmountedFragmentArgs __result = new LocalStorageUnmountedFragmentArgs();
    // Sets the class loader on the Bundle before it is read, so any parcelled values in it resolve
    // against this app's classes.
    bundle.setClassLoader(LocalStorageUnmountedFragmentArgs.class.getClassLoader());
    // The flag has no default value, so a Bundle without this key throws rather than falling back
    // to false.
    if (bundle.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen = bundle.getBoolean("isFromOtherStatusScreen");
      __result.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromOtherStatusScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LocalStorageUnmountedFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LocalStorageUnmountedFragmentArgs __result = new LocalStorageUnmountedFragmentArgs();
    if (savedStateHandle.contains("isFromOtherStatusScreen")) {
      // A present key must hold a non-null Boolean, since the value is unboxed into a primitive.
      boolean isFromOtherStatusScreen = (Boolean) savedStateHandle.get("isFromOtherStatusScreen");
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
  public Bundle toBundle() {
    // Returns a new Bundle each time, so the result can be changed without touching this object.
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromOtherStatusScreen")) {
      boolean isFromOtherStatusScreen = (boolean) arguments.get("isFromOtherStatusScreen");
      __result.putBoolean("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, which lets the value round-trip through
    // fromSavedStateHandle.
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
    LocalStorageUnmountedFragmentArgs that = (LocalStorageUnmountedFragmentArgs) object;
    // Equality covers key presence and flag value only; unlike the action classes, there is no
    // action ID to compare.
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
    // Worked values: true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getIsFromOtherStatusScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocalStorageUnmountedFragmentArgs{"
        + "isFromOtherStatusScreen=" + getIsFromOtherStatusScreen()
        + "}";
  }

  /**
   * Builds argument objects either from a flag or by copying an existing instance, which supports
   * changing one field of an existing set of arguments.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LocalStorageUnmountedFragmentArgs original) {
      // Copies the original's map, so setter calls here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isFromOtherStatusScreen) {
      this.arguments.put("isFromOtherStatusScreen", isFromOtherStatusScreen);
    }

    public LocalStorageUnmountedFragmentArgs build() {
      // Each build call copies the current map, so one Builder can produce several independent
      // instances.
      LocalStorageUnmountedFragmentArgs result = new LocalStorageUnmountedFragmentArgs(arguments);
      return result;
    }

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
