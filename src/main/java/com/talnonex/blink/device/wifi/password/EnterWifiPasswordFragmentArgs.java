/*
 * Carries the one required AccessPoint navigation argument for the password-entry screen, stored
 * under the string key "accessPoint" in an internal map. Instances come from fromBundle or
 * fromSavedStateHandle, which reject a missing or null value, or from Builder. toBundle and
 * toSavedStateHandle write the value back under the same key. equals, hashCode and toString all
 * read it through getAccessPoint, so two instances are equal when both hold equal access points.
 */
package com.talnonex.blink.device.wifi.password;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.device.wifi.AccessPoint;

import java.io.Serializable;
import java.util.HashMap;

public class EnterWifiPasswordFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; "accessPoint" is the only key ever stored, and every read
   * casts the value back to AccessPoint.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty and is filled only by the static factory methods below, which throw rather than
   * return an instance without the key.
   */
  private EnterWifiPasswordFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later changes to the builder's map do not
   * reach this instance.
   */
  private EnterWifiPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterWifiPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterWifiPasswordFragmentArgs __result = new EnterWifiPasswordFragmentArgs();
    // Points the Bundle at this app's class loader before bundle.get reads the value, so the
    // Bundle can load the app-defined AccessPoint class.
    bundle.setClassLoader(EnterWifiPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("accessPoint")) {
      // Checks whether AccessPoint can be stored in a Bundle at all; if it implements neither
      // Parcelable nor Serializable, the else branch throws UnsupportedOperationException instead
      // of reading.
      if (Parcelable.class.isAssignableFrom(AccessPoint.class) || Serializable.class.isAssignableFrom(AccessPoint.class)) {
        AccessPoint accessPoint = (AccessPoint) bundle.get("accessPoint");
        // A key that is present but maps to null is rejected like a missing one, so any returned
        // instance holds a non-null access point.
        if (accessPoint == null) {
          throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("accessPoint", accessPoint);
      } else {
        throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so an absent key is an error rather than an empty result.
      throw new IllegalArgumentException("Required argument \"accessPoint\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterWifiPasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterWifiPasswordFragmentArgs __result = new EnterWifiPasswordFragmentArgs();
    // Same contract as fromBundle, without the class-loader step or the Parcelable/Serializable
    // check.
    if (savedStateHandle.contains("accessPoint")) {
      AccessPoint accessPoint = (AccessPoint) savedStateHandle.get("accessPoint");
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessPoint", accessPoint);
    } else {
      throw new IllegalArgumentException("Required argument \"accessPoint\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public AccessPoint getAccessPoint() {
    // Returns null only if the key is absent, and neither the factory methods nor Builder allow
    // that.
    return (AccessPoint) arguments.get("accessPoint");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, an empty Bundle is returned instead of failing.
    if (arguments.containsKey("accessPoint")) {
      AccessPoint accessPoint = (AccessPoint) arguments.get("accessPoint");
      // Parcelable is tried first. A null value also takes this branch: casting null succeeds, and
      // null is stored under the key. Serializable is the fallback, and a type that is neither
      // throws.
      if (Parcelable.class.isAssignableFrom(AccessPoint.class) || accessPoint == null) {
        __result.putParcelable("accessPoint", (Parcelable) Parcelable.class.cast(accessPoint));
      } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
        __result.putSerializable("accessPoint", (Serializable) Serializable.class.cast(accessPoint));
      } else {
        throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing into a new SavedStateHandle with the same Parcelable-first choice.
    if (arguments.containsKey("accessPoint")) {
      AccessPoint accessPoint = (AccessPoint) arguments.get("accessPoint");
      if (Parcelable.class.isAssignableFrom(AccessPoint.class) || accessPoint == null) {
        __result.set("accessPoint", (Parcelable) Parcelable.class.cast(accessPoint));
      } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
        __result.set("accessPoint", (Serializable) Serializable.class.cast(accessPoint));
      } else {
        throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EnterWifiPasswordFragmentArgs that = (EnterWifiPasswordFragmentArgs) object;
    // Key presence is compared first, so an instance without the key differs from one mapping it
    // to null, which getAccessPoint alone could not tell apart.
    if (arguments.containsKey("accessPoint") != that.arguments.containsKey("accessPoint")) {
      return false;
    }
    if (getAccessPoint() != null ? !getAccessPoint().equals(that.getAccessPoint()) : that.getAccessPoint() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-based hash over the single argument; a null access point contributes 0, giving 31 * 1 + 0
    // = 31.
    result = 31 * result + (getAccessPoint() != null ? getAccessPoint().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterWifiPasswordFragmentArgs{"
        + "accessPoint=" + getAccessPoint()
        + "}";
  }

  /**
   * Mutable assembler for the arguments; both constructors leave the key set, so build yields an
   * instance that holds an access point.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AccessPoint accessPoint) {
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
    }

    public Builder(@NonNull EnterWifiPasswordFragmentArgs original) {
      // Copies the original's entries, so setAccessPoint on this builder leaves the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EnterWifiPasswordFragmentArgs build() {
      // The private constructor copies the map again, so reusing the builder after build does not
      // alter instances already returned.
      EnterWifiPasswordFragmentArgs result = new EnterWifiPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccessPoint(@NonNull AccessPoint accessPoint) {
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
      return this;
    }

    @NonNull
    public AccessPoint getAccessPoint() {
      return (AccessPoint) arguments.get("accessPoint");
    }
  }
}
