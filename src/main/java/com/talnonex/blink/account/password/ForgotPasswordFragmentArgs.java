/*
 * Holds a forgot-password screen's navigation arguments: one optional, non-null String stored
 * under "email". The from methods read a bundle or saved state handle and store "" when the key is
 * missing, but throw when the key is present with a null value. Builder starts empty and rejects
 * null in setEmail. The to methods write the stored email, or "" if no entry exists.
 */
package com.talnonex.blink.account.password;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPasswordFragmentArgs implements NavArgs {
  /**
   * Raw map holding at most the "email" entry; getters cast it back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ForgotPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ForgotPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ForgotPasswordFragmentArgs fromBundle(Bundle bundle) {
    ForgotPasswordFragmentArgs __result = new ForgotPasswordFragmentArgs();
    // The bundle gets this class's loader before it is read, so any parcelled values inside it can
    // be unmarshalled with the app's classes.
    bundle.setClassLoader(ForgotPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // A present key holding null is rejected, even though a missing key is allowed.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      // A missing key falls back to the empty default instead of failing.
      __result.arguments.put("email", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ForgotPasswordFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ForgotPasswordFragmentArgs __result = new ForgotPasswordFragmentArgs();
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      // Applies the same rule as fromBundle: a null value under a present key throws.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    } else {
      // Instances built from an empty Builder have no entry, so this branch writes the empty
      // default for them.
      __result.putString("email", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    } else {
      __result.set("email", "");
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
    ForgotPasswordFragmentArgs that = (ForgotPasswordFragmentArgs) object;
    // An instance with no entry differs from one holding "", even though both serialise the same
    // way.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computes 31 * 1 plus the email's hash, or 31 when getEmail returns null, as it does for an
    // instance with no entry.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgotPasswordFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ForgotPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no email entry. Built instances then return null from getEmail until setEmail is
     * called.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public ForgotPasswordFragmentArgs build() {
      ForgotPasswordFragmentArgs result = new ForgotPasswordFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEmail(String email) {
      // Null is rejected here, so a Builder can never store a null email.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
