/*
 * Holds the one required navigation argument, "state", which is a BatteryPackInstructionState kept
 * in a private map, and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is missing or maps to null, so
 * an instance they return always carries a non-null state. toBundle and toSavedStateHandle write
 * the value back under the same key, checking the type at run time to choose the Parcelable or
 * Serializable path. The nested Builder fills its own map and passes it to the private constructor
 * that takes a map.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CameraBatteryPackInstructionFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument name "state". The factories, getters, converters, equals and hashCode
   * all use this map, so the key string must be the same in every one of them.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which put the value into the map themselves or throw before
   * returning.
   */
  private CameraBatteryPackInstructionFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later Builder.setState calls do
   * not change an instance that was already built.
   */
  private CameraBatteryPackInstructionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraBatteryPackInstructionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraBatteryPackInstructionFragmentArgs __result = new CameraBatteryPackInstructionFragmentArgs();
    // Set before any read so that the Bundle can unmarshal the app-defined
    // BatteryPackInstructionState class with this class's loader.
    bundle.setClassLoader(CameraBatteryPackInstructionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("state")) {
      // Guard for the cast below: the value can only have been stored as a Parcelable or a
      // Serializable, and Java enums are Serializable, so they pass.
      if (!Parcelable.class.isAssignableFrom(BatteryPackInstructionState.class) && !Serializable.class.isAssignableFrom(BatteryPackInstructionState.class)) {
        throw new UnsupportedOperationException(BatteryPackInstructionState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      BatteryPackInstructionState state;
      // Bundle.get returns an Object. If a value of another type was stored under "state", this
      // cast throws ClassCastException.
      state = (BatteryPackInstructionState) bundle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraBatteryPackInstructionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CameraBatteryPackInstructionFragmentArgs __result = new CameraBatteryPackInstructionFragmentArgs();
    // There is no class loader setup or type guard here. The value is cast straight from the
    // handle, with the same missing and null checks as fromBundle.
    if (savedStateHandle.contains("state")) {
      BatteryPackInstructionState state;
      state = (BatteryPackInstructionState) savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public BatteryPackInstructionState getState() {
    // Every construction path puts a non-null state, so this returns null only for a map that
    // never received the key, and none of the shown paths leaves it out.
    return (BatteryPackInstructionState) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("state")) {
      BatteryPackInstructionState state = (BatteryPackInstructionState) arguments.get("state");
      // A null value goes into the Parcelable branch, because casting null succeeds. A type that
      // is Serializable but not Parcelable falls through to the second branch.
      if (Parcelable.class.isAssignableFrom(BatteryPackInstructionState.class) || state == null) {
        __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(BatteryPackInstructionState.class)) {
        __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(BatteryPackInstructionState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("state")) {
      BatteryPackInstructionState state = (BatteryPackInstructionState) arguments.get("state");
      // Uses the same type dispatch as toBundle. Here the chosen cast only selects the set
      // overload, and the handle stores the object under "state".
      if (Parcelable.class.isAssignableFrom(BatteryPackInstructionState.class) || state == null) {
        __result.set("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(BatteryPackInstructionState.class)) {
        __result.set("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(BatteryPackInstructionState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CameraBatteryPackInstructionFragmentArgs that = (CameraBatteryPackInstructionFragmentArgs) object;
    // The key's presence is compared before the values. Without this check, a missing key and a
    // key mapped to null would look equal, since getState returns null for both.
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash starts at 1 and folds in one field. A state whose hashCode is h gives 31 + h, and a
    // null state gives 31.
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraBatteryPackInstructionFragmentArgs{"
        + "state=" + getState()
        + "}";
  }

  /**
   * A mutable holder that either copies an existing instance or starts from a required state, and
   * can then replace that state before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CameraBatteryPackInstructionFragmentArgs original) {
      // Copies only the map entries, so the builder and the original share the same state object.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull BatteryPackInstructionState state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public CameraBatteryPackInstructionFragmentArgs build() {
      // Each call creates a new instance from a copy of the current map, so the builder can go on
      // being changed and built again.
      CameraBatteryPackInstructionFragmentArgs result = new CameraBatteryPackInstructionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setState(@NonNull BatteryPackInstructionState state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BatteryPackInstructionState getState() {
      return (BatteryPackInstructionState) arguments.get("state");
    }
  }
}
