/*
 * Holds and converts the arguments received by the sync module help screen, whose single required
 * value is a long syncModuleId. Instances come from fromBundle or fromSavedStateHandle, which
 * reject input missing that key, or from Builder, which always supplies it. toBundle and
 * toSavedStateHandle write the same key back, so the value can make a round trip. Equality and
 * hashing depend only on syncModuleId.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SyncModuleHelpFragmentArgs implements NavArgs {
  /**
   * Raw map holding the boxed id. Every path that produces an instance either stores the key or
   * throws, so the getters can unbox without a presence check.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SyncModuleHelpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SyncModuleHelpFragmentArgs(HashMap argumentsMap) {
    // Copies the given map into this instance's own map, so a Builder that keeps changing its
    // values never alters args it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SyncModuleHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SyncModuleHelpFragmentArgs __result = new SyncModuleHelpFragmentArgs();
    // Sets the class loader before any value is read, so anything the bundle has to unparcel
    // resolves through this class's loader.
    bundle.setClassLoader(SyncModuleHelpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("syncModuleId")) {
      long syncModuleId;
      syncModuleId = bundle.getLong("syncModuleId");
      __result.arguments.put("syncModuleId", syncModuleId);
    } else {
      // There is no default value, so a missing id fails right here rather than later as a null
      // unboxing in getSyncModuleId.
      throw new IllegalArgumentException("Required argument \"syncModuleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SyncModuleHelpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SyncModuleHelpFragmentArgs __result = new SyncModuleHelpFragmentArgs();
    if (savedStateHandle.contains("syncModuleId")) {
      long syncModuleId;
      // The handle returns a boxed value that is unboxed into the long, so the stored value must
      // be a Long.
      syncModuleId = savedStateHandle.get("syncModuleId");
      __result.arguments.put("syncModuleId", syncModuleId);
    } else {
      throw new IllegalArgumentException("Required argument \"syncModuleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSyncModuleId() {
    return (long) arguments.get("syncModuleId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("syncModuleId")) {
      long syncModuleId = (long) arguments.get("syncModuleId");
      // Uses putLong under the same key that fromBundle reads with getLong, so
      // fromBundle(args.toBundle()) equals args.
      __result.putLong("syncModuleId", syncModuleId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("syncModuleId")) {
      long syncModuleId = (long) arguments.get("syncModuleId");
      // Stores the id under the same key that fromSavedStateHandle checks, so that path can read
      // it back as well.
      __result.set("syncModuleId", syncModuleId);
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
    SyncModuleHelpFragmentArgs that = (SyncModuleHelpFragmentArgs) object;
    // Key presence is compared before the values are read through the unboxing getter.
    if (arguments.containsKey("syncModuleId") != that.arguments.containsKey("syncModuleId")) {
      return false;
    }
    if (getSyncModuleId() != that.getSyncModuleId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // XOR folds the long's two halves into an int. For id 5 the high half is 0, giving 5, so the
    // result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getSyncModuleId() ^ (getSyncModuleId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SyncModuleHelpFragmentArgs{"
        + "syncModuleId=" + getSyncModuleId()
        + "}";
  }

  /**
   * Mutable builder for the args. The long constructor requires an id up front, and the copy
   * constructor starts from an existing instance's values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long syncModuleId) {
      this.arguments.put("syncModuleId", syncModuleId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SyncModuleHelpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SyncModuleHelpFragmentArgs build() {
      // The new args copy this builder's map, so later setSyncModuleId calls on the builder leave
      // the result unchanged.
      SyncModuleHelpFragmentArgs result = new SyncModuleHelpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSyncModuleId(long syncModuleId) {
      this.arguments.put("syncModuleId", syncModuleId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterCanBeIgnored"})
    public long getSyncModuleId() {
      return (long) arguments.get("syncModuleId");
    }
  }
}
