/*
 * Carries the one required NewAccessory navigation argument for the new-accessory dialog, stored
 * under the key "newAccessory" in a private map. An instance is rebuilt from an incoming Bundle or
 * SavedStateHandle by the static factories, which reject a missing key or a null value, or is
 * assembled with Builder, whose NewAccessory constructor and setter also reject null. toBundle and
 * toSavedStateHandle write the value back under the same key, as a Parcelable when NewAccessory
 * implements Parcelable and otherwise as a Serializable. equals, hashCode and toString all derive
 * from that single entry.
 */
package com.talnonex.blink.apphome.ui.systems;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.db.accessories.NewAccessory;

import java.io.Serializable;
import java.util.HashMap;

public class NewAccessoryDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key written in this class is "newAccessory", and each
   * accessor casts the stored value back to NewAccessory.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the static factories, which fill the map directly before returning it.
   */
  private NewAccessoryDialogFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later changes to the Builder do
   * not reach it; the NewAccessory object itself is shared, not copied.
   */
  @SuppressWarnings("unchecked")
  private NewAccessoryDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewAccessoryDialogFragmentArgs fromBundle(Bundle bundle) {
    NewAccessoryDialogFragmentArgs __result = new NewAccessoryDialogFragmentArgs();
    // Sets the class loader before reading so the stored NewAccessory can be rebuilt from the
    // bundle using this app's classes.
    bundle.setClassLoader(NewAccessoryDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newAccessory")) {
      // Only a Parcelable or Serializable type can travel in a Bundle; any other type throws
      // UnsupportedOperationException here instead of being read.
      if (Parcelable.class.isAssignableFrom(NewAccessory.class) || Serializable.class.isAssignableFrom(NewAccessory.class)) {
        // The untyped get returns whichever form was stored, and the cast restores the concrete
        // type.
        NewAccessory newAccessory = (NewAccessory) bundle.get("newAccessory");
        if (newAccessory == null) {
          throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("newAccessory", newAccessory);
        }
      } else {
        throw new UnsupportedOperationException(NewAccessory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so an absent key is an error rather than a null result.
      throw new IllegalArgumentException("Required argument \"newAccessory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NewAccessoryDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    NewAccessoryDialogFragmentArgs __result = new NewAccessoryDialogFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check and no class loader step happen here;
    // the handle's stored object is assigned as it is.
    if (savedStateHandle.contains("newAccessory")) {
      NewAccessory newAccessory = savedStateHandle.get("newAccessory");
      if (newAccessory == null) {
        throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("newAccessory", newAccessory);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"newAccessory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Instances built by the factories or by the NewAccessory Builder constructor always hold a
   * non-null value, so for them this never returns null.
   */
  @SuppressWarnings("unchecked")
  public NewAccessory getNewAccessory() {
    return (NewAccessory) arguments.get("newAccessory");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no entry the result is an empty Bundle, not an error.
    if (arguments.containsKey("newAccessory")) {
      NewAccessory newAccessory = (NewAccessory) arguments.get("newAccessory");
      // Parcelable is chosen first when the type supports both interfaces; a null value also takes
      // this branch.
      if (Parcelable.class.isAssignableFrom(NewAccessory.class) || newAccessory == null) {
        __result.putParcelable("newAccessory", (Parcelable) Parcelable.class.cast(newAccessory));
      } else if (Serializable.class.isAssignableFrom(NewAccessory.class)) {
        __result.putSerializable("newAccessory", (Serializable) Serializable.class.cast(newAccessory));
      } else {
        throw new UnsupportedOperationException(NewAccessory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: same key and same Parcelable-first choice, written into a fresh
    // SavedStateHandle.
    if (arguments.containsKey("newAccessory")) {
      NewAccessory newAccessory = (NewAccessory) arguments.get("newAccessory");
      if (Parcelable.class.isAssignableFrom(NewAccessory.class) || newAccessory == null) {
        __result.set("newAccessory", (Parcelable) Parcelable.class.cast(newAccessory));
      } else if (Serializable.class.isAssignableFrom(NewAccessory.class)) {
        __result.set("newAccessory", (Serializable) Serializable.class.cast(newAccessory));
      } else {
        throw new UnsupportedOperationException(NewAccessory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    NewAccessoryDialogFragmentArgs that = (NewAccessoryDialogFragmentArgs) object;
    // Key presence is compared before the values, so one instance lacking the entry never equals
    // one that has it.
    if (arguments.containsKey("newAccessory") != that.arguments.containsKey("newAccessory")) {
      return false;
    }
    // Null-safe comparison: two nulls match, otherwise NewAccessory.equals decides.
    if (getNewAccessory() != null ? !getNewAccessory().equals(that.getNewAccessory()) : that.getNewAccessory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-based scheme over the single argument; a null value contributes 0, giving
    // 31 * 1 + 0 = 31.
    result = 31 * result + (getNewAccessory() != null ? getNewAccessory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewAccessoryDialogFragmentArgs{"
        + "newAccessory=" + getNewAccessory()
        + "}";
  }

  /**
   * Mutable builder with its own map; build copies that map into a new Args, so one Builder can
   * yield several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries, so a caller can replace one argument and keep
     * the rest.
     */
    @SuppressWarnings("unchecked")
    public Builder(NewAccessoryDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(NewAccessory newAccessory) {
      if (newAccessory == null) {
        throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newAccessory", newAccessory);
    }

    public NewAccessoryDialogFragmentArgs build() {
      NewAccessoryDialogFragmentArgs result = new NewAccessoryDialogFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this builder for chaining; null is rejected just as in
     * the constructor.
     */
    @SuppressWarnings("unchecked")
    public Builder setNewAccessory(NewAccessory newAccessory) {
      if (newAccessory == null) {
        throw new IllegalArgumentException("Argument \"newAccessory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newAccessory", newAccessory);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NewAccessory getNewAccessory() {
      return (NewAccessory) arguments.get("newAccessory");
    }
  }
}
