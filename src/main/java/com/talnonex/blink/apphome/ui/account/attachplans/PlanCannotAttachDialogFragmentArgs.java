/*
 * Holds the single required navigation argument of the cannot-attach dialog, the boolean
 * isCovered, in a map keyed by its name. fromBundle and fromSavedStateHandle throw if the key is
 * absent. toBundle and toSavedStateHandle write it back under the same name. Builder starts from a
 * value or from a copy of an existing instance, so every instance holds the key.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlanCannotAttachDialogFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private PlanCannotAttachDialogFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private PlanCannotAttachDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanCannotAttachDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanCannotAttachDialogFragmentArgs __result = new PlanCannotAttachDialogFragmentArgs();
    // Sets the class loader the Bundle uses when unparcelling, before the key is read.
    bundle.setClassLoader(PlanCannotAttachDialogFragmentArgs.class.getClassLoader());
    // Bundle.getBoolean returns false for a missing key, so presence is checked first to keep a
    // missing argument from being read as false.
    if (bundle.containsKey("isCovered")) {
      boolean isCovered;
      isCovered = bundle.getBoolean("isCovered");
      __result.arguments.put("isCovered", isCovered);
    } else {
      throw new IllegalArgumentException("Required argument \"isCovered\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanCannotAttachDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlanCannotAttachDialogFragmentArgs __result = new PlanCannotAttachDialogFragmentArgs();
    if (savedStateHandle.contains("isCovered")) {
      boolean isCovered;
      // The value from the handle is unboxed into a primitive boolean.
      isCovered = savedStateHandle.get("isCovered");
      __result.arguments.put("isCovered", isCovered);
    } else {
      throw new IllegalArgumentException("Required argument \"isCovered\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCovered() {
    // Unboxes the stored Boolean. The key is present on every construction path.
    return (boolean) arguments.get("isCovered");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key that fromBundle reads, so converting to a Bundle and back gives an equal
    // instance.
    if (arguments.containsKey("isCovered")) {
      boolean isCovered = (boolean) arguments.get("isCovered");
      __result.putBoolean("isCovered", isCovered);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isCovered")) {
      boolean isCovered = (boolean) arguments.get("isCovered");
      __result.set("isCovered", isCovered);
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
    PlanCannotAttachDialogFragmentArgs that = (PlanCannotAttachDialogFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking the argument never equals
    // one that has it.
    if (arguments.containsKey("isCovered") != that.arguments.containsKey("isCovered")) {
      return false;
    }
    if (getIsCovered() != that.getIsCovered()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Adds 1 for true and 0 for false, so true hashes to 32 and false to 31.
    result = 31 * result + (getIsCovered() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PlanCannotAttachDialogFragmentArgs{"
        + "isCovered=" + getIsCovered()
        + "}";
  }

  /**
   * Builds or edits the dialog's arguments. build copies the map into a new instance, so later
   * setter calls leave built instances unchanged.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits on this builder do not reach the original.
     */
    public Builder(@NonNull PlanCannotAttachDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isCovered) {
      this.arguments.put("isCovered", isCovered);
    }

    @NonNull
    public PlanCannotAttachDialogFragmentArgs build() {
      PlanCannotAttachDialogFragmentArgs result = new PlanCannotAttachDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsCovered(boolean isCovered) {
      this.arguments.put("isCovered", isCovered);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCovered() {
      return (boolean) arguments.get("isCovered");
    }
  }
}
