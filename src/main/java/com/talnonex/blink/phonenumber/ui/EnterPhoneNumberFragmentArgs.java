/*
 * Holds the one optional navigation argument of the phone-number entry screen, a nullable String
 * under the key "password", in a raw HashMap. The static fromBundle and fromSavedStateHandle read
 * it in, toBundle and toSavedStateHandle write it out, and Builder copies or edits a map that
 * build then copies into a new instance. Equality treats a key that is absent differently from one
 * present with a null value.
 */
package com.talnonex.blink.phonenumber.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterPhoneNumberFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; whether the key is present matters to equals, not only its
   * value.
   */
  private final HashMap arguments = new HashMap();

  private EnterPhoneNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EnterPhoneNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterPhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterPhoneNumberFragmentArgs __result = new EnterPhoneNumberFragmentArgs();
    // Points the bundle at this class's loader before any read, so values unparcelled from it load
    // through the same loader as this class.
    bundle.setClassLoader(EnterPhoneNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("password")) {
      String password;
      password = bundle.getString("password");
      __result.arguments.put("password", password);
    } else {
      // A missing key is stored as an explicit null, so instances read from a bundle or handle
      // always contain the key.
      __result.arguments.put("password", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterPhoneNumberFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EnterPhoneNumberFragmentArgs __result = new EnterPhoneNumberFragmentArgs();
    if (savedStateHandle.contains("password")) {
      String password;
      password = savedStateHandle.get("password");
      __result.arguments.put("password", password);
    } else {
      __result.arguments.put("password", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    } else {
      // When the key is absent the bundle still gets "password" mapped to null, so a round trip
      // through toBundle and fromBundle yields an object whose map holds the key.
      __result.putString("password", null);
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
    } else {
      __result.set("password", null);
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
    EnterPhoneNumberFragmentArgs that = (EnterPhoneNumberFragmentArgs) object;
    // Example: new Builder().build() has no "password" key while fromBundle(new Bundle()) stores
    // it as null, so the two compare unequal even though getPassword returns null for both.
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
    int __result = 1;
    // Only the value feeds the hash, so objects that differ just in key presence share a hash,
    // which equals still tells apart.
    __result = 31 * __result + (getPassword() != null ? getPassword().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "EnterPhoneNumberFragmentArgs{"
        + "password=" + getPassword()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EnterPhoneNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public EnterPhoneNumberFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so later setter calls on this
      // builder do not change instances already built.
      EnterPhoneNumberFragmentArgs result = new EnterPhoneNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPassword(@Nullable String password) {
      this.arguments.put("password", password);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPassword() {
      return (String) arguments.get("password");
    }
  }
}
