/*
 * Carries one required boolean, replacingDoorbellNoChime, into a navigation destination and
 * converts it between a Bundle, a SavedStateHandle and this typed object. The value sits in a
 * private raw HashMap under the key "replacingDoorbellNoChime". The read factories fill that map
 * or throw, and toBundle and toSavedStateHandle copy it back out under the same key. The nested
 * Builder keeps a map of its own and passes it to the private map constructor, which copies it.
 * Equality and hashing depend only on the flag.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WedgeCornerBackPlateAttachFragmentArgs implements NavArgs {
  /**
   * Backing store for the argument. Every factory and builder path stores the key before an
   * instance is returned, so the getters can unbox the value directly.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private WedgeCornerBackPlateAttachFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WedgeCornerBackPlateAttachFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later setter calls on the Builder
    // do not change an instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WedgeCornerBackPlateAttachFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WedgeCornerBackPlateAttachFragmentArgs __result = new WedgeCornerBackPlateAttachFragmentArgs();
    // Set before any read so that values unparcelled from the bundle are resolved with this
    // class's loader.
    bundle.setClassLoader(WedgeCornerBackPlateAttachFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = bundle.getBoolean("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      // Reached only when the key is absent. A stored false still passes the containsKey test
      // above, so only a missing key fails here.
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static WedgeCornerBackPlateAttachFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WedgeCornerBackPlateAttachFragmentArgs __result = new WedgeCornerBackPlateAttachFragmentArgs();
    if (savedStateHandle.contains("replacingDoorbellNoChime")) {
      // The value read from the handle is unboxed into a boolean here, so the entry under this key
      // must hold a Boolean.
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
    // Writes the flag under the same key that fromBundle reads, so calling toBundle and then
    // fromBundle gives an equal object.
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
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
      // Uses the same key as fromSavedStateHandle, so that method can read back the handle built
      // here.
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
    WedgeCornerBackPlateAttachFragmentArgs that = (WedgeCornerBackPlateAttachFragmentArgs) object;
    // Compares whether the key is present first, then the unboxed values. Two instances that both
    // hold false are equal.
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
    // Starts from 1 and folds in the flag as 1 or 0. True gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getReplacingDoorbellNoChime() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WedgeCornerBackPlateAttachFragmentArgs{"
        + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(WedgeCornerBackPlateAttachFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    @NonNull
    public WedgeCornerBackPlateAttachFragmentArgs build() {
      // The constructor copies this map again, so each build call returns an independent snapshot
      // of the builder's current flag.
      WedgeCornerBackPlateAttachFragmentArgs result = new WedgeCornerBackPlateAttachFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReplacingDoorbellNoChime(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
    }
  }
}
