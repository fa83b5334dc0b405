/*
 * Holds the single required ThirdPartyAuthorization argument for the authorization screen and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read
 * the value, reject a missing or null entry, and store it in a private map. toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder creates or edits a copy
 * of the arguments before build produces a new instance.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty.revoke;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.settings.account.managedata.ThirdPartyAuthorization;

import java.io.Serializable;
import java.util.HashMap;

public class ThirdPartyAuthorizationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. After any public factory or the builder, this map holds
   * thirdPartyAuthorization with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map before returning.
   */
  private ThirdPartyAuthorizationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ThirdPartyAuthorizationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ThirdPartyAuthorizationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ThirdPartyAuthorizationFragmentArgs __result = new ThirdPartyAuthorizationFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the app's own ThirdPartyAuthorization
    // class when the value is read.
    bundle.setClassLoader(ThirdPartyAuthorizationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("thirdPartyAuthorization")) {
      // This check runs before the read, so a type that is neither Parcelable nor Serializable
      // fails with UnsupportedOperationException even when the key is present.
      if (!Parcelable.class.isAssignableFrom(ThirdPartyAuthorization.class) && !Serializable.class.isAssignableFrom(ThirdPartyAuthorization.class)) {
        throw new UnsupportedOperationException(ThirdPartyAuthorization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ThirdPartyAuthorization thirdPartyAuthorization = (ThirdPartyAuthorization) bundle.get("thirdPartyAuthorization");
      if (thirdPartyAuthorization == null) {
        throw new IllegalArgumentException("Argument \"thirdPartyAuthorization\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("thirdPartyAuthorization", thirdPartyAuthorization);
    } else {
      // No default value exists, so an absent key is an error rather than an empty result.
      throw new IllegalArgumentException("Required argument \"thirdPartyAuthorization\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ThirdPartyAuthorizationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ThirdPartyAuthorizationFragmentArgs __result = new ThirdPartyAuthorizationFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check happens here, and the value is cast
    // directly from the handle.
    if (savedStateHandle.contains("thirdPartyAuthorization")) {
      ThirdPartyAuthorization thirdPartyAuthorization = (ThirdPartyAuthorization) savedStateHandle.get("thirdPartyAuthorization");
      if (thirdPartyAuthorization == null) {
        throw new IllegalArgumentException("Argument \"thirdPartyAuthorization\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("thirdPartyAuthorization", thirdPartyAuthorization);
    } else {
      throw new IllegalArgumentException("Required argument \"thirdPartyAuthorization\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ThirdPartyAuthorization getThirdPartyAuthorization() {
    return (ThirdPartyAuthorization) arguments.get("thirdPartyAuthorization");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("thirdPartyAuthorization")) {
      ThirdPartyAuthorization thirdPartyAuthorization = (ThirdPartyAuthorization) arguments.get("thirdPartyAuthorization");
      // Writes the value as a Parcelable when the class allows it, otherwise as a Serializable,
      // under the same key fromBundle reads.
      if (Parcelable.class.isAssignableFrom(ThirdPartyAuthorization.class) || thirdPartyAuthorization == null) {
        __result.putParcelable("thirdPartyAuthorization", Parcelable.class.cast(thirdPartyAuthorization));
      } else if (Serializable.class.isAssignableFrom(ThirdPartyAuthorization.class)) {
        __result.putSerializable("thirdPartyAuthorization", Serializable.class.cast(thirdPartyAuthorization));
      } else {
        throw new UnsupportedOperationException(ThirdPartyAuthorization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores into a new SavedStateHandle, so fromSavedStateHandle can read
    // the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("thirdPartyAuthorization")) {
      ThirdPartyAuthorization thirdPartyAuthorization = (ThirdPartyAuthorization) arguments.get("thirdPartyAuthorization");
      if (Parcelable.class.isAssignableFrom(ThirdPartyAuthorization.class) || thirdPartyAuthorization == null) {
        __result.set("thirdPartyAuthorization", Parcelable.class.cast(thirdPartyAuthorization));
      } else if (Serializable.class.isAssignableFrom(ThirdPartyAuthorization.class)) {
        __result.set("thirdPartyAuthorization", Serializable.class.cast(thirdPartyAuthorization));
      } else {
        throw new UnsupportedOperationException(ThirdPartyAuthorization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ThirdPartyAuthorizationFragmentArgs that = (ThirdPartyAuthorizationFragmentArgs) object;
    // Two instances are equal when both hold the key or both lack it and the values match by
    // equals. Unlike the directions class, no action id takes part.
    if (arguments.containsKey("thirdPartyAuthorization") != that.arguments.containsKey("thirdPartyAuthorization")) {
      return false;
    }
    if (getThirdPartyAuthorization() != null ? !getThirdPartyAuthorization().equals(that.getThirdPartyAuthorization()) : that.getThirdPartyAuthorization() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a value hash of 7, the result is 31 * 1 + 7 = 38, so equal arguments give equal hashes.
    result = 31 * result + (getThirdPartyAuthorization() != null ? getThirdPartyAuthorization().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThirdPartyAuthorizationFragmentArgs{"
        + "thirdPartyAuthorization=" + getThirdPartyAuthorization()
        + "}";
  }

  /**
   * Lets callers start from an existing instance or a fresh value, change the value, and build a
   * new instance without touching the original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(
        @SuppressWarnings("unused") @NonNull ThirdPartyAuthorizationFragmentArgs original) {
      // Copies the entries, so setters on the builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ThirdPartyAuthorization thirdPartyAuthorization) {
      if (thirdPartyAuthorization == null) {
        throw new IllegalArgumentException("Argument \"thirdPartyAuthorization\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("thirdPartyAuthorization", thirdPartyAuthorization);
    }

    @NonNull
    public ThirdPartyAuthorizationFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed after build without
      // affecting instances already returned.
      ThirdPartyAuthorizationFragmentArgs result = new ThirdPartyAuthorizationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setThirdPartyAuthorization(@NonNull ThirdPartyAuthorization thirdPartyAuthorization) {
      if (thirdPartyAuthorization == null) {
        throw new IllegalArgumentException("Argument \"thirdPartyAuthorization\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("thirdPartyAuthorization", thirdPartyAuthorization);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ThirdPartyAuthorization getThirdPartyAuthorization() {
      return (ThirdPartyAuthorization) arguments.get("thirdPartyAuthorization");
    }
  }
}
