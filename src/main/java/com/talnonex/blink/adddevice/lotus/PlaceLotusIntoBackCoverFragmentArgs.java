/*
 * Holds the navigation arguments for the back-cover placement screen, whose only argument is a
 * required destination. The destination is read from a Bundle or a SavedStateHandle, and a missing
 * or null value is rejected. It is written back out as a Parcelable or a Serializable, depending
 * on the destination's type. All state lives in one map keyed by name, which the Builder fills and
 * copies into each new instance, and equality and hashing compare only the destination.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PlaceLotusIntoBackCoverFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only the "destination" key is ever written, and each getter
   * casts the stored value back to the destination type.
   */
  private final HashMap arguments = new HashMap();

  private PlaceLotusIntoBackCoverFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlaceLotusIntoBackCoverFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later changes to the builder
    // leave an already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlaceLotusIntoBackCoverFragmentArgs fromBundle(Bundle bundle) {
    PlaceLotusIntoBackCoverFragmentArgs __result = new PlaceLotusIntoBackCoverFragmentArgs();
    // Set before reading, so the bundle can rebuild the destination object with this app's
    // classes.
    bundle.setClassLoader(PlaceLotusIntoBackCoverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("destination")) {
      PlaceLotusIntoBackCoverDestination destination;
      // Checks the declared class rather than the value, so the branch is fixed for the type. A
      // type that is neither Parcelable nor Serializable throws even when a value is present.
      if (Parcelable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class) || Serializable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class)) {
        destination = (PlaceLotusIntoBackCoverDestination) bundle.get("destination");
      } else {
        throw new UnsupportedOperationException(PlaceLotusIntoBackCoverDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing key, only with a different
      // message.
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destination", destination);
    } else {
      throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlaceLotusIntoBackCoverFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PlaceLotusIntoBackCoverFragmentArgs __result = new PlaceLotusIntoBackCoverFragmentArgs();
    // Unlike fromBundle, this path does no type check and sets no class loader; it casts the
    // stored object directly.
    if (savedStateHandle.contains("destination")) {
      PlaceLotusIntoBackCoverDestination destination;
      destination = (PlaceLotusIntoBackCoverDestination) savedStateHandle.get("destination");
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destination", destination);
    } else {
      throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PlaceLotusIntoBackCoverDestination getDestination() {
    return (PlaceLotusIntoBackCoverDestination) arguments.get("destination");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("destination")) {
      PlaceLotusIntoBackCoverDestination destination = (PlaceLotusIntoBackCoverDestination) arguments.get("destination");
      // A null value would also take the putParcelable path, because casting null always succeeds.
      // The map never holds null, though, since every writer shown rejects it.
      if (Parcelable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class) || destination == null) {
        __result.putParcelable("destination", Parcelable.class.cast(destination));
      } else if (Serializable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class)) {
        __result.putSerializable("destination", Serializable.class.cast(destination));
      } else {
        throw new UnsupportedOperationException(PlaceLotusIntoBackCoverDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("destination")) {
      PlaceLotusIntoBackCoverDestination destination = (PlaceLotusIntoBackCoverDestination) arguments.get("destination");
      // Makes the same Parcelable-or-Serializable choice as toBundle, but stores the value in a
      // SavedStateHandle entry.
      if (Parcelable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class) || destination == null) {
        __result.set("destination", Parcelable.class.cast(destination));
      } else if (Serializable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class)) {
        __result.set("destination", Serializable.class.cast(destination));
      } else {
        throw new UnsupportedOperationException(PlaceLotusIntoBackCoverDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PlaceLotusIntoBackCoverFragmentArgs that = (PlaceLotusIntoBackCoverFragmentArgs) object;
    // Presence is compared before the values, because an absent key and a stored null both read
    // back as null.
    if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
      return false;
    }
    if (getDestination() != null ? !getDestination().equals(that.getDestination()) : that.getDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument, the hash is 31 plus the destination's hash, or 31 when there is none. For
    // example, a destination that hashes to 5 gives 31*1+5 = 36.
    result = 31 * result + (getDestination() != null ? getDestination().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaceLotusIntoBackCoverFragmentArgs{"
        + "destination=" + getDestination()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PlaceLotusIntoBackCoverDestination destination) {
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destination", destination);
    }

    @SuppressWarnings("unchecked")
    public Builder(PlaceLotusIntoBackCoverFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public PlaceLotusIntoBackCoverFragmentArgs build() {
      // Each call makes a new instance from the current entries, so one builder can produce
      // several independent argument objects.
      PlaceLotusIntoBackCoverFragmentArgs result = new PlaceLotusIntoBackCoverFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDestination(PlaceLotusIntoBackCoverDestination destination) {
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destination", destination);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PlaceLotusIntoBackCoverDestination getDestination() {
      return (PlaceLotusIntoBackCoverDestination) arguments.get("destination");
    }
  }
}
