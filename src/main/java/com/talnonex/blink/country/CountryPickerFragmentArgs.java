/*
 * Holds the one boolean navigation argument, accountCreation, for the country picker and moves it
 * between a Bundle, a SavedStateHandle and an untyped map. fromBundle and fromSavedStateHandle
 * always store a value, defaulting to false when the key is absent. toBundle and
 * toSavedStateHandle write it back under the same key. Builder fills or copies a map of the same
 * kind and hands it to the private constructor, and equals, hashCode and toString read the value
 * through getAccountCreation.
 */
package com.talnonex.blink.country;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CountryPickerFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CountryPickerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CountryPickerFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to the map passed in do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CountryPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CountryPickerFragmentArgs __result = new CountryPickerFragmentArgs();
    // Sets the class loader before any read, so parcelled values in the bundle are resolved with
    // this app's classes.
    bundle.setClassLoader(CountryPickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("accountCreation")) {
      boolean accountCreation;
      accountCreation = bundle.getBoolean("accountCreation");
      __result.arguments.put("accountCreation", accountCreation);
    }  else {
      // A missing key falls back to false, so args built on this path always hold a value for
      // getAccountCreation to unbox.
      __result.arguments.put("accountCreation", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CountryPickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CountryPickerFragmentArgs __result = new CountryPickerFragmentArgs();
    if (savedStateHandle.contains("accountCreation")) {
      boolean accountCreation;
      // SavedStateHandle.get returns an untyped value that is unboxed to boolean here, so a
      // non-Boolean value stored under this key throws ClassCastException.
      accountCreation = savedStateHandle.get("accountCreation");
      __result.arguments.put("accountCreation", accountCreation);
    }  else {
      __result.arguments.put("accountCreation", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getAccountCreation() {
    // Unboxes the stored entry; this needs the key to be present, which the from methods guarantee
    // and Builder only guarantees after setAccountCreation.
    return (boolean) arguments.get("accountCreation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("accountCreation")) {
      boolean accountCreation = (boolean) arguments.get("accountCreation");
      __result.putBoolean("accountCreation", accountCreation);
    }  else {
      // Args from an empty Builder still write false, so a later fromBundle reads back the same
      // default.
      __result.putBoolean("accountCreation", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("accountCreation")) {
      boolean accountCreation = (boolean) arguments.get("accountCreation");
      __result.set("accountCreation", accountCreation);
    }  else {
      __result.set("accountCreation", false);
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
    CountryPickerFragmentArgs that = (CountryPickerFragmentArgs) object;
    // Key presence is compared first, so args holding false and args with no entry are unequal,
    // even though toBundle writes false for both.
    if (arguments.containsKey("accountCreation") != that.arguments.containsKey("accountCreation")) {
      return false;
    }
    if (getAccountCreation() != that.getAccountCreation()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getAccountCreation() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CountryPickerFragmentArgs{"
        + "accountCreation=" + getAccountCreation()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(CountryPickerFragmentArgs original) {
      // Copies into this builder's own map, so setters called here leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty, and unlike fromBundle stores no default, so call setAccountCreation before
     * build if the value will be read.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CountryPickerFragmentArgs build() {
      // The constructor copies the map again, so setter calls made after build do not change the
      // returned args.
      CountryPickerFragmentArgs result = new CountryPickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAccountCreation(boolean accountCreation) {
      this.arguments.put("accountCreation", accountCreation);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getAccountCreation() {
      return (boolean) arguments.get("accountCreation");
    }
  }
}
