/*
 * Carries the one required navigation argument, updateType, for the new-device-updates dialog, in
 * a map keyed by the argument name. fromBundle and fromSavedStateHandle read it and reject a
 * missing or null value. toBundle and toSavedStateHandle write it back, choosing Parcelable or
 * Serializable storage by what NewDeviceUpdateType implements. Builder copies or fills a map, and
 * build() hands that map to the private constructor. equals, hashCode and toString look only at
 * updateType.
 */
package com.talnonex.blink.apphome.ui.systems;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class NewDeviceUpdatesDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value whose only key is "updateType"; an Args made by
   * fromBundle, fromSavedStateHandle or Builder always holds it with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private NewDeviceUpdatesDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewDeviceUpdatesDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setUpdateType calls on the Builder do not change an Args
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewDeviceUpdatesDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewDeviceUpdatesDialogFragmentArgs __result = new NewDeviceUpdatesDialogFragmentArgs();
    // Set before reading, so the Bundle uses this class's loader when it unparcels a custom class.
    bundle.setClassLoader(NewDeviceUpdatesDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("updateType")) {
      // Checked at run time; an enum passes because every Java enum implements Serializable.
      if (!Parcelable.class.isAssignableFrom(NewDeviceUpdateType.class) && !Serializable.class.isAssignableFrom(NewDeviceUpdateType.class)) {
        throw new UnsupportedOperationException(NewDeviceUpdateType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object, so a non-null value of another type fails here with
      // ClassCastException.
      NewDeviceUpdateType updateType = (NewDeviceUpdateType) bundle.get("updateType");
      if (updateType == null) {
        throw new IllegalArgumentException("Argument \"updateType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("updateType", updateType);
    } else {
      throw new IllegalArgumentException("Required argument \"updateType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @SuppressWarnings("unchecked")
  public static NewDeviceUpdatesDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewDeviceUpdatesDialogFragmentArgs __result = new NewDeviceUpdatesDialogFragmentArgs();
    if (savedStateHandle.contains("updateType")) {
      // Unlike fromBundle, this path has no Parcelable or Serializable check and no class-loader
      // step.
      NewDeviceUpdateType updateType = (NewDeviceUpdateType) savedStateHandle.get("updateType");
      if (updateType == null) {
        throw new IllegalArgumentException("Argument \"updateType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("updateType", updateType);
    } else {
      throw new IllegalArgumentException("Required argument \"updateType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NewDeviceUpdateType getUpdateType() {
    // Unchecked cast; it returns null only if the key is absent, which the creation paths rule
    // out.
    return (NewDeviceUpdateType) arguments.get("updateType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An Args without updateType yields an empty Bundle instead of an error.
    if (arguments.containsKey("updateType")) {
      NewDeviceUpdateType updateType = (NewDeviceUpdateType) arguments.get("updateType");
      // The null test sends a null value to putParcelable, where Parcelable.class.cast(null)
      // succeeds; a non-null value that is not Parcelable falls through to the Serializable
      // branch.
      if (Parcelable.class.isAssignableFrom(NewDeviceUpdateType.class) || updateType == null) {
        __result.putParcelable("updateType", (Parcelable) Parcelable.class.cast(updateType));
      } else if (Serializable.class.isAssignableFrom(NewDeviceUpdateType.class)) {
        __result.putSerializable("updateType", (Serializable) Serializable.class.cast(updateType));
      } else {
        throw new UnsupportedOperationException(NewDeviceUpdateType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("updateType")) {
      NewDeviceUpdateType updateType = (NewDeviceUpdateType) arguments.get("updateType");
      // Uses the same type choice as toBundle, so both forms store the value the same way.
      if (Parcelable.class.isAssignableFrom(NewDeviceUpdateType.class) || updateType == null) {
        __result.set("updateType", (Parcelable) Parcelable.class.cast(updateType));
      } else if (Serializable.class.isAssignableFrom(NewDeviceUpdateType.class)) {
        __result.set("updateType", (Serializable) Serializable.class.cast(updateType));
      } else {
        throw new UnsupportedOperationException(NewDeviceUpdateType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    NewDeviceUpdatesDialogFragmentArgs that = (NewDeviceUpdatesDialogFragmentArgs) object;
    // Key presence is compared first, so an Args without the key never equals one that holds it.
    if (arguments.containsKey("updateType") != that.arguments.containsKey("updateType")) {
      return false;
    }
    if (getUpdateType() != null ? !getUpdateType().equals(that.getUpdateType()) : that.getUpdateType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 * 1 plus the value's hash, or 31 for null; it agrees with equals because both use
    // only updateType.
    result = 31 * result + (getUpdateType() != null ? getUpdateType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewDeviceUpdatesDialogFragmentArgs{"
        + "updateType=" + getUpdateType()
        + "}";
  }

  /**
   * Mutable builder with its own map; because build() copies the map, later changes never reach an
   * Args already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NewDeviceUpdatesDialogFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull NewDeviceUpdateType updateType) {
      if (updateType == null) {
        throw new IllegalArgumentException("Argument \"updateType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updateType", updateType);
    }

    @NonNull
    public NewDeviceUpdatesDialogFragmentArgs build() {
      NewDeviceUpdatesDialogFragmentArgs result = new NewDeviceUpdatesDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUpdateType(@NonNull NewDeviceUpdateType updateType) {
      if (updateType == null) {
        throw new IllegalArgumentException("Argument \"updateType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updateType", updateType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewDeviceUpdateType getUpdateType() {
      return (NewDeviceUpdateType) arguments.get("updateType");
    }
  }
}
