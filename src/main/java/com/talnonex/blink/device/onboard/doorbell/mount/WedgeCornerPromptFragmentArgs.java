/*
 * Parses, stores and re-serializes the single required boolean replacingDoorbellNoChime for its
 * destination. fromBundle and fromSavedStateHandle fill a private raw HashMap or throw when the
 * key is absent. toBundle and toSavedStateHandle write the value back under the identical key, so
 * a round trip keeps it. The Builder works on its own map, and build hands that map to a
 * constructor that copies it.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WedgeCornerPromptFragmentArgs implements NavArgs {
  /**
   * Holds the flag under "replacingDoorbellNoChime". Each creating path puts this key, so the
   * getter's cast never sees a missing entry.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private WedgeCornerPromptFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WedgeCornerPromptFragmentArgs(HashMap argumentsMap) {
    // Takes a copy so that the Builder's later edits stay out of the built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WedgeCornerPromptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WedgeCornerPromptFragmentArgs __result = new WedgeCornerPromptFragmentArgs();
    // Applied before reading so that parcelled values in the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(WedgeCornerPromptFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = bundle.getBoolean("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      // A false value is still present and passes the check above, so only an absent key throws.
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static WedgeCornerPromptFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WedgeCornerPromptFragmentArgs __result = new WedgeCornerPromptFragmentArgs();
    if (savedStateHandle.contains("replacingDoorbellNoChime")) {
      // Unboxes the handle's value, so the entry under this key must be a Boolean.
      boolean replacingDoorbellNoChime = savedStateHandle.get("replacingDoorbellNoChime");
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
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      // The key written here matches the one fromBundle expects, so the output can be parsed back
      // into an equal object.
      __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      // Stores the flag under the key that fromSavedStateHandle looks up.
      __result.set("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WedgeCornerPromptFragmentArgs that = (WedgeCornerPromptFragmentArgs) object;
    // Compares key presence first, then the unboxed flag values.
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
    // Gives 32 for true (31*1+1) and 31 for false, matching equals, which also depends only on the
    // flag.
    result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WedgeCornerPromptFragmentArgs{"
        + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(WedgeCornerPromptFragmentArgs original) {
      // Copies the source's entries, so changing this builder does not alter the source instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    public WedgeCornerPromptFragmentArgs build() {
      // Each call yields a fresh instance that holds its own copy of the current map.
      WedgeCornerPromptFragmentArgs result = new WedgeCornerPromptFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReplacingDoorbellNoChime(boolean replacingDoorbellNoChime) {
      // Overwrites the single entry and returns this builder so that calls can be chained.
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
    }
  }
}
