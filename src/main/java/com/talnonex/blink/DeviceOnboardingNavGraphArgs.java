/*
 * Reads, holds and writes the single required argument source, of type OnboardingSource, for the
 * onboarding navigation graph. A receiver rebuilds an instance with fromBundle or
 * fromSavedStateHandle. Both throw IllegalArgumentException when source is missing or null. A
 * sender creates an instance through Builder, and toBundle or toSavedStateHandle convert it back.
 * All state lives in one private map keyed by argument name, and equality depends only on the
 * source value.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.common.log.event.OnboardingSource;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceOnboardingNavGraphArgs implements NavArgs {
  /**
   * Filled only by fromBundle, fromSavedStateHandle or Builder.build. The first two store a
   * non-null source or throw, so their results never return null from getSource.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeviceOnboardingNavGraphArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceOnboardingNavGraphArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later Builder changes do not
    // affect an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceOnboardingNavGraphArgs fromBundle(@NonNull Bundle bundle) {
    DeviceOnboardingNavGraphArgs __result = new DeviceOnboardingNavGraphArgs();
    // Sets this class's loader on the Bundle before reading, so a Parcelable or Serializable value
    // of an app class can be unmarshalled.
    bundle.setClassLoader(DeviceOnboardingNavGraphArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      // The check looks only at the declared class OnboardingSource, so it either always passes or
      // always throws before anything is read.
      if (!Parcelable.class.isAssignableFrom(OnboardingSource.class) && !Serializable.class.isAssignableFrom(OnboardingSource.class)) {
        throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OnboardingSource source;
      // A value of another type under this key fails here with ClassCastException rather than
      // IllegalArgumentException.
      source = (OnboardingSource) bundle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceOnboardingNavGraphArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceOnboardingNavGraphArgs __result = new DeviceOnboardingNavGraphArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check; it only enforces
    // that source is present and non-null.
    if (savedStateHandle.contains("source")) {
      OnboardingSource source;
      source = (OnboardingSource) savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OnboardingSource getSource() {
    return (OnboardingSource) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("source")) {
      OnboardingSource source = (OnboardingSource) arguments.get("source");
      // The branch depends on the declared type, not the runtime value. A null value would go
      // through putParcelable, but the factories never store null.
      if (Parcelable.class.isAssignableFrom(OnboardingSource.class) || source == null) {
        __result.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(OnboardingSource.class)) {
        __result.putSerializable("source", (Serializable) Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes source under the same key that fromSavedStateHandle reads, so the two methods
    // round-trip. The Parcelable or Serializable cast only selects the static type passed to set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source")) {
      OnboardingSource source = (OnboardingSource) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(OnboardingSource.class) || source == null) {
        __result.set("source", (Parcelable) Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(OnboardingSource.class)) {
        __result.set("source", (Serializable) Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(OnboardingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Compares only source. Unlike the directions classes, there is no action id to include.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceOnboardingNavGraphArgs that = (DeviceOnboardingNavGraphArgs) object;
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a source hash h, the result is 31 + h.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceOnboardingNavGraphArgs{"
        + "source=" + getSource()
        + "}";
  }

  /**
   * Keeps its own map. The copy constructor takes over an existing instance's entries, and the
   * other constructor stores a null-checked source; build then copies the map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceOnboardingNavGraphArgs original) {
      // Copies the entries, so setSource on this builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OnboardingSource source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    public DeviceOnboardingNavGraphArgs build() {
      DeviceOnboardingNavGraphArgs result = new DeviceOnboardingNavGraphArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSource(@NonNull OnboardingSource source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OnboardingSource getSource() {
      return (OnboardingSource) arguments.get("source");
    }
  }
}
