/*
 * Typed holder for the required boolean replacingDoorbellNoChime passed to its destination. The
 * static readers load it from a Bundle or a SavedStateHandle and throw if the key is absent. The
 * writers emit it again under the same key, so reading the output yields an equal object. The
 * Builder edits a separate map, and build copies that map into a new instance.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WedgeCornerScrewFragmentArgs implements NavArgs {
  /**
   * Single-entry map keyed by "replacingDoorbellNoChime". Every creating path writes the key, so
   * the getters can cast and unbox safely.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private WedgeCornerScrewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WedgeCornerScrewFragmentArgs(HashMap argumentsMap) {
    // Copying here isolates the built object from further Builder setter calls.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WedgeCornerScrewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WedgeCornerScrewFragmentArgs __result = new WedgeCornerScrewFragmentArgs();
    // Set first so that any parcelled content in the bundle is read with this class's loader.
    bundle.setClassLoader(WedgeCornerScrewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = bundle.getBoolean("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      // Only a missing key lands here. A present false value passes the containsKey check.
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static WedgeCornerScrewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WedgeCornerScrewFragmentArgs __result = new WedgeCornerScrewFragmentArgs();
    if (savedStateHandle.contains("replacingDoorbellNoChime")) {
      // Unboxes the handle's entry, so the value stored under this key has to be a Boolean.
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
      // Uses the key that fromBundle reads, so this Bundle converts back to an equal object.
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
      // Same key as fromSavedStateHandle, so a handle produced here can be read back.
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
    WedgeCornerScrewFragmentArgs that = (WedgeCornerScrewFragmentArgs) object;
    // Checks key presence before comparing the unboxed flags.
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
    // True hashes to 31*1+1 = 32 and false to 31, consistent with equals, which looks only at the
    // flag.
    result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WedgeCornerScrewFragmentArgs{"
        + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(WedgeCornerScrewFragmentArgs original) {
      // Copies the original's entries, so later setter calls leave the original intact.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    public WedgeCornerScrewFragmentArgs build() {
      // Returns a fresh instance holding its own copy of the current map.
      WedgeCornerScrewFragmentArgs result = new WedgeCornerScrewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReplacingDoorbellNoChime(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      // Returns this builder so that a setter call can be chained straight into build.
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
    }
  }
}
