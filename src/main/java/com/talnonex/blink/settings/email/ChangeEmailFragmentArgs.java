/*
 * Carries one required navigation argument, a non-null String under the key "password", between
 * typed code and a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle fill the map
 * and throw IllegalArgumentException when the key is missing or its value is null. toBundle and
 * toSavedStateHandle write the value back out. Builder starts from a password or from existing
 * args, and build hands its map to the private constructor, which copies it.
 */
package com.talnonex.blink.settings.email;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeEmailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every path that fills it puts a non-null String under
   * "password", so getPassword on a built object never returns null.
   */
  private final HashMap arguments = new HashMap();

  private ChangeEmailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChangeEmailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so setting a new password on a Builder after build does not change args
    // that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeEmailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeEmailFragmentArgs __result = new ChangeEmailFragmentArgs();
    // Sets the class loader the Bundle uses when it unpacks its contents, before any key is read.
    bundle.setClassLoader(ChangeEmailFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, with different messages; there is no
    // default value to fall back on.
    if (bundle.containsKey("password")) {
      String password;
      password = bundle.getString("password");
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeEmailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChangeEmailFragmentArgs __result = new ChangeEmailFragmentArgs();
    if (savedStateHandle.contains("password")) {
      String password;
      password = savedStateHandle.get("password");
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    ChangeEmailFragmentArgs that = (ChangeEmailFragmentArgs) object;
    // Compares key presence first, then the values with String.equals. For example, two args
    // holding "abc" are equal, while "abc" and "abd" are not.
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    return getPassword() != null ? getPassword().equals(that.getPassword()) : that.getPassword() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the password's hash as 31 * 1 + hash, so args that are equal by
    // equals hash alike.
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangeEmailFragmentArgs{"
        + "password=" + getPassword()
        + "}";
  }

  /**
   * Keeps a mutable map of its own. Each setter writes into it, and each build copies it into a
   * new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChangeEmailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
    }

    @NonNull
    public ChangeEmailFragmentArgs build() {
      return new ChangeEmailFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPassword(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      // Returns this so setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }
  }
}
