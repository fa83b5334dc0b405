/*
 * Carries the one required long argument, syncModuleId, stored under the key "syncModuleId". It is
 * read from a Bundle or a SavedStateHandle, and both readers throw IllegalArgumentException when
 * the key is missing. toBundle and toSavedStateHandle write it back to either form, and the nested
 * Builder creates it or copies it. Equality, hash and toString depend only on this one value.
 */
package com.talnonex.blink.device.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SyncModuleFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, "syncModuleId", boxed as a Long.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map or throw before they return.
   */
  private SyncModuleFragmentArgs() {
  }

  private SyncModuleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SyncModuleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SyncModuleFragmentArgs __result = new SyncModuleFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before any read, as Android needs when
    // a Bundle holds parcelable values.
    bundle.setClassLoader(SyncModuleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("syncModuleId")) {
      long syncModuleId;
      syncModuleId = bundle.getLong("syncModuleId");
      __result.arguments.put("syncModuleId", syncModuleId);
    } else {
      // No default value is declared, so a missing ID fails here rather than later in
      // getSyncModuleId, where unboxing a null would throw.
      throw new IllegalArgumentException("Required argument \"syncModuleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SyncModuleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SyncModuleFragmentArgs __result = new SyncModuleFragmentArgs();
    if (savedStateHandle.contains("syncModuleId")) {
      long syncModuleId;
      // Unlike the Bundle path, this casts the stored object to Long: a null value under the key
      // throws NullPointerException, and a value of another type throws ClassCastException.
      syncModuleId = (Long) savedStateHandle.get("syncModuleId");
      __result.arguments.put("syncModuleId", syncModuleId);
    } else {
      throw new IllegalArgumentException("Required argument \"syncModuleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public long getSyncModuleId() {
    // Never meets an absent key, because every way of building an instance either stores the ID or
    // throws.
    return (long) arguments.get("syncModuleId");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("syncModuleId")) {
      long syncModuleId = (long) arguments.get("syncModuleId");
      __result.putLong("syncModuleId", syncModuleId);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("syncModuleId")) {
      long syncModuleId = (long) arguments.get("syncModuleId");
      __result.set("syncModuleId", syncModuleId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SyncModuleFragmentArgs that = (SyncModuleFragmentArgs) object;
    if (arguments.containsKey("syncModuleId") != that.arguments.containsKey("syncModuleId")) {
      return false;
    }
    if (getSyncModuleId() != that.getSyncModuleId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into 32 bits, as Long.hashCode does. For syncModuleId 5 the upper
    // half is 0, so 5 ^ 0 = 5 and the result is 31 + 5 = 36.
    result = 31 * result + (int)(getSyncModuleId() ^ (getSyncModuleId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SyncModuleFragmentArgs{"
        + "syncModuleId=" + getSyncModuleId()
        + "}";
  }

  /**
   * Builds new arguments from an ID, or copies existing arguments so single values can be changed.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long syncModuleId) {
      this.arguments.put("syncModuleId", syncModuleId);
    }

    public Builder(@NonNull SyncModuleFragmentArgs original) {
      // Copies the entries, so later setter calls on this builder leave the original arguments
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SyncModuleFragmentArgs build() {
      // The private constructor copies the map with putAll, so using the builder again after build
      // does not alter arguments that were already built.
      SyncModuleFragmentArgs result = new SyncModuleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSyncModuleId(long syncModuleId) {
      this.arguments.put("syncModuleId", syncModuleId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getSyncModuleId() {
      return (long) arguments.get("syncModuleId");
    }
  }
}
