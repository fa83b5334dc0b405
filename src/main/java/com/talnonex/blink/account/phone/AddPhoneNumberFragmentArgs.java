/*
 * Carries the single required "password" navigation argument for AddPhoneNumberFragment in a map
 * keyed by argument name. It is read from a Bundle or a SavedStateHandle, and both readers throw
 * when the key is absent. It can be written back to either form and is compared by that value. The
 * nested Builder assembles or copies argument sets before build() snapshots them.
 */
package com.talnonex.blink.account.phone;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddPhoneNumberFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every accessor casts the "password" entry back to String.
   */
  private final HashMap arguments = new HashMap();

  private AddPhoneNumberFragmentArgs() {
  }

  private AddPhoneNumberFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later changes made through the builder do not alter this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPhoneNumberFragmentArgs __result = new AddPhoneNumberFragmentArgs();
    // The class loader is set before anything is read, so the bundle can unparcel its contents.
    bundle.setClassLoader(AddPhoneNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("password")) {
      String password;
      // A key that is present with a null value stores null; only a missing key is rejected.
      password = bundle.getString("password");
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPhoneNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddPhoneNumberFragmentArgs __result = new AddPhoneNumberFragmentArgs();
    // Same rules as fromBundle: the key must exist, but its value may be null.
    if (savedStateHandle.contains("password")) {
      String password;
      password = savedStateHandle.get("password");
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPassword() {
    // Returns null both when the stored value is null and when the key is absent.
    return (String) arguments.get("password");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys the map holds, so an absent password leaves the bundle empty rather than
    // storing null.
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.putString("password", password);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.set("password", password);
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
    AddPhoneNumberFragmentArgs that = (AddPhoneNumberFragmentArgs) object;
    // Key presence is compared first, so a side lacking the key differs from a side that holds
    // null.
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the password contributes to the hash. For example, a null password gives 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddPhoneNumberFragmentArgs{"
        + "password=" + getPassword()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits through this builder leave the original untouched.
     */
    public Builder(@NonNull AddPhoneNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String password) {
      this.arguments.put("password", password);
    }

    @NonNull
    public AddPhoneNumberFragmentArgs build() {
      AddPhoneNumberFragmentArgs result = new AddPhoneNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPassword(String password) {
      this.arguments.put("password", password);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getPassword() {
      return (String) arguments.get("password");
    }
  }
}
