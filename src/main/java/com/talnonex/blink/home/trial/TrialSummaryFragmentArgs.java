/*
 * Holds the one required navigation argument, a ScreenVariation stored under the key "variation",
 * in a raw HashMap, and converts it to and from Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key and reject it when missing or null, while Builder sets it
 * directly and build copies the map into a new instance. toBundle and toSavedStateHandle write the
 * value back, picking Parcelable or Serializable storage from ScreenVariation's type. equals,
 * hashCode and toString look only at the variation entry.
 */
package com.talnonex.blink.home.trial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class TrialSummaryFragmentArgs implements NavArgs {
  /**
   * Only "variation" is ever put here, and the factory methods and Builder all refuse null, so
   * getVariation returns a non-null value for any instance obtained through them.
   */
  private final HashMap arguments = new HashMap();

  private TrialSummaryFragmentArgs() {
  }

  /**
   * The entries are copied into this instance's own map, so later Builder.setVariation calls leave
   * an already built instance unchanged.
   */
  private TrialSummaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrialSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrialSummaryFragmentArgs __result = new TrialSummaryFragmentArgs();
    // The bundle needs the app's class loader to unparcel ScreenVariation; the default loader may
    // not find application classes.
    bundle.setClassLoader(TrialSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("variation")) {
      // This tests the class, not the value, so it gives the same answer on every call; a
      // ScreenVariation that is neither Parcelable nor Serializable fails here even when the key
      // is present.
      if (Parcelable.class.isAssignableFrom(ScreenVariation.class) || Serializable.class.isAssignableFrom(ScreenVariation.class)) {
        // bundle.get returns Object, so a value of another type stored under this key fails this
        // cast with ClassCastException.
        ScreenVariation variation = (ScreenVariation) bundle.get("variation");
        if (variation == null) {
          throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("variation", variation);
      } else {
        throw new UnsupportedOperationException(ScreenVariation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"variation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrialSummaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TrialSummaryFragmentArgs __result = new TrialSummaryFragmentArgs();
    // Unlike fromBundle, there is no class-loader setup or type check here, and the stored value
    // is cast as it is.
    if (savedStateHandle.contains("variation")) {
      ScreenVariation variation = (ScreenVariation) savedStateHandle.get("variation");
      if (variation == null) {
        throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("variation", variation);
    } else {
      throw new IllegalArgumentException("Required argument \"variation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ScreenVariation getVariation() {
    return (ScreenVariation) arguments.get("variation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("variation")) {
      ScreenVariation variation = (ScreenVariation) arguments.get("variation");
      // A null entry also takes the putParcelable branch, so it is stored as null instead of
      // reaching the exception.
      if (Parcelable.class.isAssignableFrom(ScreenVariation.class) || variation == null) {
        __result.putParcelable("variation", (Parcelable) Parcelable.class.cast(variation));
      } else if (Serializable.class.isAssignableFrom(ScreenVariation.class)) {
        __result.putSerializable("variation", (Serializable) Serializable.class.cast(variation));
      } else {
        throw new UnsupportedOperationException(ScreenVariation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("variation")) {
      ScreenVariation variation = (ScreenVariation) arguments.get("variation");
      // This uses the same branch order as toBundle, so passing the result to fromSavedStateHandle
      // yields an equal instance.
      if (Parcelable.class.isAssignableFrom(ScreenVariation.class) || variation == null) {
        __result.set("variation", (Parcelable) Parcelable.class.cast(variation));
      } else if (Serializable.class.isAssignableFrom(ScreenVariation.class)) {
        __result.set("variation", (Serializable) Serializable.class.cast(variation));
      } else {
        throw new UnsupportedOperationException(ScreenVariation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TrialSummaryFragmentArgs that = (TrialSummaryFragmentArgs) object;
    // Presence is compared first because getVariation returns null both for a missing key and for
    // a key mapped to null, and those two states must not be equal.
    if (arguments.containsKey("variation") != that.arguments.containsKey("variation")) {
      return false;
    }
    if (getVariation() != null ? !getVariation().equals(that.getVariation()) : that.getVariation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With variation v the hash is 31 * 1 + v.hashCode(); with no variation it is 31.
    result = 31 * result + (getVariation() != null ? getVariation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrialSummaryFragmentArgs{"
        + "variation=" + getVariation()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copying the map means edits through this builder never reach the original instance.
     */
    public Builder(@NonNull TrialSummaryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ScreenVariation variation) {
      if (variation == null) {
        throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variation", variation);
    }

    @NonNull
    public TrialSummaryFragmentArgs build() {
      // Each build call creates a separate instance from the map's current contents, so instances
      // built earlier keep their values.
      TrialSummaryFragmentArgs result = new TrialSummaryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVariation(@NonNull ScreenVariation variation) {
      if (variation == null) {
        throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variation", variation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScreenVariation getVariation() {
      return (ScreenVariation) arguments.get("variation");
    }
  }
}
