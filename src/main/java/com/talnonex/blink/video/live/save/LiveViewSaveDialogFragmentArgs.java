/*
 * Holds the one required navigation argument, a SaveDiscardDisplayState stored under the key
 * "saveDisplayState", and converts it between a Bundle, a SavedStateHandle and this typed object.
 * fromBundle and fromSavedStateHandle read the key and check it, throwing IllegalArgumentException
 * when it is missing or holds null. toBundle and toSavedStateHandle write it back, using
 * Parcelable storage when the type is Parcelable and Serializable storage otherwise. The Builder
 * fills a map with the same key, and build() passes that map to the private constructor, so every
 * path uses one map layout keyed by that string.
 */
package com.talnonex.blink.video.live.save;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LiveViewSaveDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "saveDisplayState" is ever put into it, and equals
   * compares whether the key is present as well as its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which fill the empty map themselves.
   */
  private LiveViewSaveDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LiveViewSaveDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the Builder's map do
    // not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LiveViewSaveDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LiveViewSaveDialogFragmentArgs __result = new LiveViewSaveDialogFragmentArgs();
    // The class loader is set before reading so the bundle can resolve the app's own
    // SaveDiscardDisplayState class when it unparcels the value.
    bundle.setClassLoader(LiveViewSaveDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("saveDisplayState")) {
      // Checks the declared class, not the value: the check passes when SaveDiscardDisplayState
      // implements Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(SaveDiscardDisplayState.class) || Serializable.class.isAssignableFrom(SaveDiscardDisplayState.class)) {
        SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) bundle.get("saveDisplayState");
        // A key that is present but holds null is rejected, because the argument is non-null.
        if (saveDisplayState == null) {
          throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("saveDisplayState", saveDisplayState);
      } else {
        throw new UnsupportedOperationException(SaveDiscardDisplayState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a missing key is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"saveDisplayState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LiveViewSaveDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LiveViewSaveDialogFragmentArgs __result = new LiveViewSaveDialogFragmentArgs();
    // Unlike fromBundle, there is no class loader step and no type check; the stored object is
    // cast directly, so a value of another type fails with ClassCastException.
    if (savedStateHandle.contains("saveDisplayState")) {
      SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) savedStateHandle.get("saveDisplayState");
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("saveDisplayState", saveDisplayState);
    } else {
      throw new IllegalArgumentException("Required argument \"saveDisplayState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SaveDiscardDisplayState getSaveDisplayState() {
    // Returns null only when the key is absent; instances from fromBundle, fromSavedStateHandle or
    // a Builder always have it.
    return (SaveDiscardDisplayState) arguments.get("saveDisplayState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the result is an empty Bundle rather than an error.
    if (arguments.containsKey("saveDisplayState")) {
      SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) arguments.get("saveDisplayState");
      // Parcelable comes first: when the type is Parcelable, or the value is null, putParcelable
      // is used; otherwise putSerializable is used.
      if (Parcelable.class.isAssignableFrom(SaveDiscardDisplayState.class) || saveDisplayState == null) {
        __result.putParcelable("saveDisplayState", Parcelable.class.cast(saveDisplayState));
      } else if (Serializable.class.isAssignableFrom(SaveDiscardDisplayState.class)) {
        __result.putSerializable("saveDisplayState", Serializable.class.cast(saveDisplayState));
      } else {
        throw new UnsupportedOperationException(SaveDiscardDisplayState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("saveDisplayState")) {
      SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) arguments.get("saveDisplayState");
      // Makes the same choice as toBundle, but both branches store through set, and the cast only
      // fixes the declared kind of the value.
      if (Parcelable.class.isAssignableFrom(SaveDiscardDisplayState.class) || saveDisplayState == null) {
        __result.set("saveDisplayState", Parcelable.class.cast(saveDisplayState));
      } else if (Serializable.class.isAssignableFrom(SaveDiscardDisplayState.class)) {
        __result.set("saveDisplayState", Serializable.class.cast(saveDisplayState));
      } else {
        throw new UnsupportedOperationException(SaveDiscardDisplayState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    LiveViewSaveDialogFragmentArgs that = (LiveViewSaveDialogFragmentArgs) object;
    // Key presence is compared before the values are compared.
    if (arguments.containsKey("saveDisplayState") != that.arguments.containsKey("saveDisplayState")) {
      return false;
    }
    // Null-safe comparison that relies on SaveDiscardDisplayState.equals.
    if (getSaveDisplayState() != null ? !getSaveDisplayState().equals(that.getSaveDisplayState()) : that.getSaveDisplayState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computed as 31 * 1 plus the value's hash; for example, a value hash of 5 gives 36, and a
    // null value gives 31.
    result = 31 * result + (getSaveDisplayState() != null ? getSaveDisplayState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveViewSaveDialogFragmentArgs{"
        + "saveDisplayState=" + getSaveDisplayState()
        + "}";
  }

  public static final class Builder {
    /**
     * A map separate from any built instance; build() copies it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LiveViewSaveDialogFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SaveDiscardDisplayState saveDisplayState) {
      // Rejects null at run time for callers that ignore the @NonNull annotation.
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveDisplayState", saveDisplayState);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LiveViewSaveDialogFragmentArgs build() {
      // Each call returns a new instance holding a snapshot of the current map.
      LiveViewSaveDialogFragmentArgs result = new LiveViewSaveDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSaveDisplayState(@NonNull SaveDiscardDisplayState saveDisplayState) {
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveDisplayState", saveDisplayState);
      // Returns this so that calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveDiscardDisplayState getSaveDisplayState() {
      return (SaveDiscardDisplayState) arguments.get("saveDisplayState");
    }
  }
}
