/*
 * Holds the one required AccessPoints navigation argument for the Wi-Fi selection screen, kept
 * under the key "accessPoints" in a private map. fromBundle and fromSavedStateHandle read it and
 * fail on a missing or null value, Builder assembles it in code, and toBundle and
 * toSavedStateHandle write it back under the same key. Equality, hashing and the string form all
 * go through getAccessPoints.
 */
package com.talnonex.blink.device.wifi.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.device.wifi.AccessPoints;

import java.io.Serializable;
import java.util.HashMap;

public class SelectWifiFragmentArgs implements NavArgs {
  /**
   * Untyped name-to-value map whose only key is "accessPoints"; every reader casts the value back
   * to AccessPoints.
   */
  private final HashMap arguments = new HashMap();

  private SelectWifiFragmentArgs() {
  }

  /**
   * Builder.build passes its own map here; putAll copies it, so the new instance is detached from
   * the builder.
   */
  private SelectWifiFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectWifiFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectWifiFragmentArgs __result = new SelectWifiFragmentArgs();
    // Sets the app's class loader before bundle.get, so the app's own AccessPoints class can be
    // loaded while reading.
    bundle.setClassLoader(SelectWifiFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("accessPoints")) {
      // Fails with UnsupportedOperationException if AccessPoints can be neither parcelled nor
      // serialized, since no Bundle could carry it.
      if (Parcelable.class.isAssignableFrom(AccessPoints.class) || Serializable.class.isAssignableFrom(AccessPoints.class)) {
        AccessPoints accessPoints = (AccessPoints) bundle.get("accessPoints");
        // A present key holding null fails the same way as a missing key, so successful results
        // never carry null.
        if (accessPoints == null) {
          throw new IllegalArgumentException("Argument \"accessPoints\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("accessPoints", accessPoints);
      } else {
        throw new UnsupportedOperationException(AccessPoints.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value to fall back on, so the missing argument is reported as an
      // error.
      throw new IllegalArgumentException("Required argument \"accessPoints\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectWifiFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectWifiFragmentArgs __result = new SelectWifiFragmentArgs();
    // Same rules as fromBundle, without the class-loader step and the storability check.
    if (savedStateHandle.contains("accessPoints")) {
      AccessPoints accessPoints = (AccessPoints) savedStateHandle.get("accessPoints");
      if (accessPoints == null) {
        throw new IllegalArgumentException("Argument \"accessPoints\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessPoints", accessPoints);
    } else {
      throw new IllegalArgumentException("Required argument \"accessPoints\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public AccessPoints getAccessPoints() {
    // Returns null only if the key is absent, which neither construction path allows.
    return (AccessPoints) arguments.get("accessPoints");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key, the Bundle stays empty.
    if (arguments.containsKey("accessPoints")) {
      AccessPoints accessPoints = (AccessPoints) arguments.get("accessPoints");
      // Parcelable wins when AccessPoints implements both interfaces; a null value also lands here
      // and is stored as null. Otherwise Serializable is used, and a type that is neither throws.
      if (Parcelable.class.isAssignableFrom(AccessPoints.class) || accessPoints == null) {
        __result.putParcelable("accessPoints", (Parcelable) Parcelable.class.cast(accessPoints));
      } else if (Serializable.class.isAssignableFrom(AccessPoints.class)) {
        __result.putSerializable("accessPoints", (Serializable) Serializable.class.cast(accessPoints));
      } else {
        throw new UnsupportedOperationException(AccessPoints.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same branching as toBundle, but set on a new SavedStateHandle.
    if (arguments.containsKey("accessPoints")) {
      AccessPoints accessPoints = (AccessPoints) arguments.get("accessPoints");
      if (Parcelable.class.isAssignableFrom(AccessPoints.class) || accessPoints == null) {
        __result.set("accessPoints", (Parcelable) Parcelable.class.cast(accessPoints));
      } else if (Serializable.class.isAssignableFrom(AccessPoints.class)) {
        __result.set("accessPoints", (Serializable) Serializable.class.cast(accessPoints));
      } else {
        throw new UnsupportedOperationException(AccessPoints.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SelectWifiFragmentArgs that = (SelectWifiFragmentArgs) object;
    // Requires both instances to agree on whether the key exists before comparing values, since a
    // missing key and a null value both read as null.
    if (arguments.containsKey("accessPoints") != that.arguments.containsKey("accessPoints")) {
      return false;
    }
    if (getAccessPoints() != null ? !getAccessPoints().equals(that.getAccessPoints()) : that.getAccessPoints() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash starts at 1; a null value gives 31, otherwise 31 plus the AccessPoints hash.
    result = 31 * result + (getAccessPoints() != null ? getAccessPoints().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectWifiFragmentArgs{"
        + "accessPoints=" + getAccessPoints()
        + "}";
  }

  /**
   * Mutable assembler; both constructors leave "accessPoints" set, so build returns an instance
   * carrying the argument.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AccessPoints accessPoints) {
      if (accessPoints == null) {
        throw new IllegalArgumentException("Argument \"accessPoints\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoints", accessPoints);
    }

    public Builder(@NonNull SelectWifiFragmentArgs original) {
      // Takes a copy of the original's entries; later setAccessPoints calls leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectWifiFragmentArgs build() {
      // The constructor copies the map, so the builder can keep changing without affecting built
      // instances.
      SelectWifiFragmentArgs result = new SelectWifiFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccessPoints(@NonNull AccessPoints accessPoints) {
      if (accessPoints == null) {
        throw new IllegalArgumentException("Argument \"accessPoints\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoints", accessPoints);
      return this;
    }

    @NonNull
    public AccessPoints getAccessPoints() {
      return (AccessPoints) arguments.get("accessPoints");
    }
  }
}
