/*
 * Carries one navigation argument, onboardState, a FloodlightMountOnboardSteps value for the
 * floodlight mount setup screen, stored under that string key in a HashMap. fromBundle and
 * fromSavedStateHandle read it in, fall back to REMOVE_MOUNTING_BRACKET when the key is absent,
 * and reject an explicit null. toBundle and toSavedStateHandle write it out and use the same
 * default when the map lacks the key. Builder copies or starts a map to produce instances, and
 * equals, hashCode and toString all read through getOnboardState.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class FloodlightMountSetupFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name, used by the read, export and comparison methods. It lacks the key
   * only when the instance came from a Builder on which setOnboardState was never called.
   */
  private final HashMap arguments = new HashMap();

  private FloodlightMountSetupFragmentArgs() {
  }

  private FloodlightMountSetupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FloodlightMountSetupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FloodlightMountSetupFragmentArgs __result = new FloodlightMountSetupFragmentArgs();
    // Sets the class loader so the bundle can rebuild the stored value's class when it reads it
    // back.
    bundle.setClassLoader(FloodlightMountSetupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("onboardState")) {
      // A type that is neither Parcelable nor Serializable fails here with
      // UnsupportedOperationException instead of being cast.
      if (Parcelable.class.isAssignableFrom(FloodlightMountOnboardSteps.class) || Serializable.class.isAssignableFrom(FloodlightMountOnboardSteps.class)) {
        FloodlightMountOnboardSteps onboardState = (FloodlightMountOnboardSteps) bundle.get("onboardState");
        if (onboardState == null) {
          throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("onboardState", onboardState);
      } else {
        throw new UnsupportedOperationException(FloodlightMountOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is not an error: the screen starts at REMOVE_MOUNTING_BRACKET.
      __result.arguments.put("onboardState", FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FloodlightMountSetupFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FloodlightMountSetupFragmentArgs __result = new FloodlightMountSetupFragmentArgs();
    // Same rules as fromBundle: an absent key gives REMOVE_MOUNTING_BRACKET, and a key present
    // with null throws IllegalArgumentException.
    if (savedStateHandle.contains("onboardState")) {
      FloodlightMountOnboardSteps onboardState = (FloodlightMountOnboardSteps) savedStateHandle.get("onboardState");
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("onboardState", onboardState);
    } else {
      __result.arguments.put("onboardState", FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET);
    }
    return __result;
  }

  @NonNull
  public FloodlightMountOnboardSteps getOnboardState() {
    // Returns null only for an instance built from an empty Builder. Instances from fromBundle or
    // fromSavedStateHandle always hold a non-null value.
    return (FloodlightMountOnboardSteps) arguments.get("onboardState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("onboardState")) {
      FloodlightMountOnboardSteps onboardState = (FloodlightMountOnboardSteps) arguments.get("onboardState");
      // Parcelable is tried first, and a null value also takes this branch, so null is stored as a
      // null parcelable entry.
      if (Parcelable.class.isAssignableFrom(FloodlightMountOnboardSteps.class) || onboardState == null) {
        __result.putParcelable("onboardState", (Parcelable) Parcelable.class.cast(onboardState));
      } else if (Serializable.class.isAssignableFrom(FloodlightMountOnboardSteps.class)) {
        __result.putSerializable("onboardState", (Serializable) Serializable.class.cast(onboardState));
      } else {
        throw new UnsupportedOperationException(FloodlightMountOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still exports the default, so reading the bundle back with fromBundle yields
      // REMOVE_MOUNTING_BRACKET.
      __result.putSerializable("onboardState", FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("onboardState")) {
      FloodlightMountOnboardSteps onboardState = (FloodlightMountOnboardSteps) arguments.get("onboardState");
      if (Parcelable.class.isAssignableFrom(FloodlightMountOnboardSteps.class) || onboardState == null) {
        __result.set("onboardState", (Parcelable) Parcelable.class.cast(onboardState));
      } else if (Serializable.class.isAssignableFrom(FloodlightMountOnboardSteps.class)) {
        __result.set("onboardState", (Serializable) Serializable.class.cast(onboardState));
      } else {
        throw new UnsupportedOperationException(FloodlightMountOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("onboardState", FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET);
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
    FloodlightMountSetupFragmentArgs that = (FloodlightMountSetupFragmentArgs) object;
    // Presence of the key is compared before the value, so an instance with no key is unequal to
    // one that holds REMOVE_MOUNTING_BRACKET explicitly, although both export the same bundle.
    if (arguments.containsKey("onboardState") != that.arguments.containsKey("onboardState")) {
      return false;
    }
    if (getOnboardState() != null ? !getOnboardState().equals(that.getOnboardState()) : that.getOnboardState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the value's hash into a start of 1. A value hashing to 7 gives 31 * 1 + 7 = 38, and a
    // missing value gives 31.
    result = 31 * result + (getOnboardState() != null ? getOnboardState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FloodlightMountSetupFragmentArgs{"
        + "onboardState=" + getOnboardState()
        + "}";
  }

  /**
   * Collects arguments in its own map. build copies that map into the new instance, so later
   * setter calls don't change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's map, so setOnboardState can replace the value
     * without touching the original.
     */
    public Builder(@NonNull FloodlightMountSetupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FloodlightMountSetupFragmentArgs build() {
      FloodlightMountSetupFragmentArgs result = new FloodlightMountSetupFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOnboardState(@NonNull FloodlightMountOnboardSteps onboardState) {
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("onboardState", onboardState);
      return this;
    }

    @NonNull
    public FloodlightMountOnboardSteps getOnboardState() {
      return (FloodlightMountOnboardSteps) arguments.get("onboardState");
    }
  }
}
