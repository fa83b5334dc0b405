/*
 * Holds the one required string argument, securityType, in a map and moves it between a Bundle, a
 * SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle each read the key, reject a
 * missing or null value with IllegalArgumentException, and store what they read. toBundle and
 * toSavedStateHandle write the value back under the same key. That key text must match what
 * OtherNetworkFragmentDirections.NavigateToEnterWifiInfo writes in getArguments, or fromBundle
 * throws when the screen opens.
 */
package com.talnonex.blink.device.wifi.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterWifiInfoFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every instance made through fromBundle, fromSavedStateHandle or
   * Builder.build holds a non-null securityType entry.
   */
  private final HashMap arguments = new HashMap();

  private EnterWifiInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EnterWifiInfoFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map, so later Builder.setSecurityType calls leave an already built
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterWifiInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterWifiInfoFragmentArgs __result = new EnterWifiInfoFragmentArgs();
    // Sets the class loader before any read, so values in the bundle unmarshal against this app's
    // classes.
    bundle.setClassLoader(EnterWifiInfoFragmentArgs.class.getClassLoader());
    // A missing key and a key present but holding null both end in IllegalArgumentException,
    // because there is no default value.
    if (bundle.containsKey("securityType")) {
      String securityType;
      securityType = bundle.getString("securityType");
      if (securityType == null) {
        throw new IllegalArgumentException("Argument \"securityType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("securityType", securityType);
    } else {
      throw new IllegalArgumentException("Required argument \"securityType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterWifiInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterWifiInfoFragmentArgs __result = new EnterWifiInfoFragmentArgs();
    // Same checks as fromBundle, but reads from a SavedStateHandle and has no class loader step.
    if (savedStateHandle.contains("securityType")) {
      String securityType;
      securityType = savedStateHandle.get("securityType");
      if (securityType == null) {
        throw new IllegalArgumentException("Argument \"securityType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("securityType", securityType);
    } else {
      throw new IllegalArgumentException("Required argument \"securityType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getSecurityType() {
    // Unchecked cast from the raw map. It would return null only if the entry were absent, and the
    // creation paths above never allow that.
    return (String) arguments.get("securityType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check leaves an absent entry out of the bundle rather than writing a null.
    if (arguments.containsKey("securityType")) {
      String securityType = (String) arguments.get("securityType");
      __result.putString("securityType", securityType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("securityType")) {
      String securityType = (String) arguments.get("securityType");
      __result.set("securityType", securityType);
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
    EnterWifiInfoFragmentArgs that = (EnterWifiInfoFragmentArgs) object;
    // Two instances are equal when both hold or both lack the key and their values match by
    // String.equals, with null matching null.
    if (arguments.containsKey("securityType") != that.arguments.containsKey("securityType")) {
      return false;
    }
    if (getSecurityType() != null ? !getSecurityType().equals(that.getSecurityType()) : that.getSecurityType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash starts at 1, so the result is 31 plus the string's hash; for "a" (hash 97) it is
    // 128, and equal arguments give equal hashes.
    result = 31 * result + (getSecurityType() != null ? getSecurityType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterWifiInfoFragmentArgs{"
        + "securityType=" + getSecurityType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EnterWifiInfoFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so edits made through this builder never
      // reach that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String securityType) {
      // The null check runs at run time because @NonNull alone does not stop a caller from passing
      // null.
      if (securityType == null) {
        throw new IllegalArgumentException("Argument \"securityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("securityType", securityType);
    }

    @NonNull
    public EnterWifiInfoFragmentArgs build() {
      // The private constructor copies the map, so one builder can produce several independent
      // instances.
      EnterWifiInfoFragmentArgs result = new EnterWifiInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSecurityType(@NonNull String securityType) {
      if (securityType == null) {
        throw new IllegalArgumentException("Argument \"securityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("securityType", securityType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSecurityType() {
      return (String) arguments.get("securityType");
    }
  }
}
