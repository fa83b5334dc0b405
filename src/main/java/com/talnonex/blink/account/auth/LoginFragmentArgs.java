/*
 * Holds a login screen's navigation arguments: one required String stored under "redirectUrl" in a
 * private map. Values come in through fromBundle or fromSavedStateHandle, which throw when the key
 * is absent, or through Builder. They go back out through toBundle or toSavedStateHandle. equals
 * checks whether the key is present, but hashCode looks only at the value, so equal objects still
 * hash alike.
 */
package com.talnonex.blink.account.auth;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only "redirectUrl" is ever stored, so each getter casts
   * its entry back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // The bundle gets this class's loader before it is read, so any parcelled values inside it can
    // be unmarshalled with the app's classes.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    // Only the key's presence is required. A stored null comes back from getString as null and is
    // kept as the value.
    if (bundle.containsKey("redirectUrl")) {
      String redirectUrl;
      redirectUrl = bundle.getString("redirectUrl");
      __result.arguments.put("redirectUrl", redirectUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Uses the same rule as fromBundle: a missing key throws, while a present key holding null is
    // accepted.
    if (savedStateHandle.contains("redirectUrl")) {
      String redirectUrl;
      redirectUrl = savedStateHandle.get("redirectUrl");
      __result.arguments.put("redirectUrl", redirectUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRedirectUrl() {
    // Returns null when the stored value is null. Every construction path stores the key, so
    // absence is not the usual cause.
    return (String) arguments.get("redirectUrl");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every factory and Builder path stores the key, so the resulting bundle always carries
    // "redirectUrl", possibly as null.
    if (arguments.containsKey("redirectUrl")) {
      String redirectUrl = (String) arguments.get("redirectUrl");
      __result.putString("redirectUrl", redirectUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("redirectUrl")) {
      String redirectUrl = (String) arguments.get("redirectUrl");
      __result.set("redirectUrl", redirectUrl);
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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Key presence is compared first, then the values, with two nulls counted as equal.
    if (arguments.containsKey("redirectUrl") != that.arguments.containsKey("redirectUrl")) {
      return false;
    }
    if (getRedirectUrl() != null ? !getRedirectUrl().equals(that.getRedirectUrl()) : that.getRedirectUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a null URL gives 31 * 1 + 0 = 31.
    result = 31 * result + (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "redirectUrl=" + getRedirectUrl()
        + "}";
  }

  /**
   * Mutable staging copy of the arguments. build() copies this map again into the new instance, so
   * later setter calls leave instances already built unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String redirectUrl) {
      // Stores the value as given, with no null check.
      this.arguments.put("redirectUrl", redirectUrl);
    }

    public LoginFragmentArgs build() {
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setRedirectUrl(String redirectUrl) {
      this.arguments.put("redirectUrl", redirectUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getRedirectUrl() {
      return (String) arguments.get("redirectUrl");
    }
  }
}
