/*
 * Holds one required navigation argument, a SaveDiscardDisplayState, and converts it between a
 * Bundle, a SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle reject a
 * missing or null value, so the instances they build always hold a non-null state, and the Builder
 * enforces the same rule. toBundle and toSavedStateHandle write the value back under the same key,
 * choosing the Parcelable or Serializable path from the declared type. Equality and hashing depend
 * only on that one value.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LiveViewSaveDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the key "saveDisplayState" is the same one used in the
   * Bundle and the SavedStateHandle, so a round trip keeps the value.
   */
  private final HashMap arguments = new HashMap();

  private LiveViewSaveDialogFragmentArgs() {
  }

  /**
   * Copies the given map into this instance's own map, so later changes to a Builder do not reach
   * args it has already built.
   */
  private LiveViewSaveDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LiveViewSaveDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LiveViewSaveDialogFragmentArgs __result = new LiveViewSaveDialogFragmentArgs();
    // Sets this class's loader on the Bundle before reading, so a custom Parcelable or
    // Serializable value can be unmarshalled; without it the stored class might not be found.
    bundle.setClassLoader(LiveViewSaveDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("saveDisplayState")) {
      // Checks before reading that the declared type can be stored in a Bundle at all; the check
      // depends only on the type, so it either always throws or never does.
      if (!Parcelable.class.isAssignableFrom(SaveDiscardDisplayState.class) && !Serializable.class.isAssignableFrom(SaveDiscardDisplayState.class)) {
        throw new UnsupportedOperationException(SaveDiscardDisplayState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) bundle.get("saveDisplayState");
      // A key that is present but holds null is treated as an error, the same as a missing key in
      // the branch below.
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
  public static LiveViewSaveDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LiveViewSaveDialogFragmentArgs __result = new LiveViewSaveDialogFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no type check; the same rules for a
    // missing or null value apply.
    if (savedStateHandle.contains("saveDisplayState")) {
      SaveDiscardDisplayState saveDisplayState = savedStateHandle.get("saveDisplayState");
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("saveDisplayState", saveDisplayState);
    } else {
      throw new IllegalArgumentException("Required argument \"saveDisplayState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SaveDiscardDisplayState getSaveDisplayState() {
    return (SaveDiscardDisplayState) arguments.get("saveDisplayState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("saveDisplayState")) {
      SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) arguments.get("saveDisplayState");
      // A null value would go through putParcelable. A non-null one uses putParcelable if the type
      // implements Parcelable, putSerializable if it implements only Serializable, and otherwise
      // throws.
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
      // Same type choice as toBundle, but the value is stored with set() under the same key.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LiveViewSaveDialogFragmentArgs that = (LiveViewSaveDialogFragmentArgs) object;
    // Compares the presence of the key first, then the value with a null-safe equals().
    if (arguments.containsKey("saveDisplayState") != that.arguments.containsKey("saveDisplayState")) {
      return false;
    }
    if (getSaveDisplayState() != null ? !getSaveDisplayState().equals(that.getSaveDisplayState()) : that.getSaveDisplayState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the hash is 31 plus the state's hashCode, or 31 when the state is null;
    // a state whose hash is 5 gives 36.
    result = 31 * result + (getSaveDisplayState() != null ? getSaveDisplayState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveViewSaveDialogFragmentArgs{"
        + "saveDisplayState=" + getSaveDisplayState()
        + "}";
  }

  /**
   * Mutable builder for new args. Both constructors leave the map holding a value, taken either
   * from a copy of an existing instance or from a non-null state.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LiveViewSaveDialogFragmentArgs original) {
      // The entries are copied into this builder's own map, so setting a new state here leaves the
      // original args unchanged; the state object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SaveDiscardDisplayState saveDisplayState) {
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveDisplayState", saveDisplayState);
    }

    @NonNull
    public LiveViewSaveDialogFragmentArgs build() {
      LiveViewSaveDialogFragmentArgs result = new LiveViewSaveDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSaveDisplayState(@NonNull SaveDiscardDisplayState saveDisplayState) {
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveDisplayState", saveDisplayState);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveDiscardDisplayState getSaveDisplayState() {
      return (SaveDiscardDisplayState) arguments.get("saveDisplayState");
    }
  }
}
