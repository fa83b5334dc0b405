/*
 * Carries the single required navigation argument, an AlterTrialAction stored under the key
 * "alterTrialAction", between a Bundle or SavedStateHandle and typed access. fromBundle and
 * fromSavedStateHandle reject a missing or null value. toBundle and toSavedStateHandle write the
 * value back as Parcelable or Serializable depending on its type. The nested Builder assembles a
 * new instance by copying its own map.
 */
package com.talnonex.blink.apphome.ui.account.altertrial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AlterTrialFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the only key used is "alterTrialAction", and a missing key
   * reads back as null.
   */
  private final HashMap arguments = new HashMap();

  private AlterTrialFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the Builder's map do not
   * reach an instance already built.
   */
  private AlterTrialFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlterTrialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlterTrialFragmentArgs __result = new AlterTrialFragmentArgs();
    // The class loader is set before reading so that a Parcelable value of an app class can be
    // unmarshalled from the bundle.
    bundle.setClassLoader(AlterTrialFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alterTrialAction")) {
      // The check is on the class itself, not on the value; if AlterTrialAction is neither
      // Parcelable nor Serializable, any present value fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AlterTrialAction.class) || Serializable.class.isAssignableFrom(AlterTrialAction.class)) {
        AlterTrialAction alterTrialAction = (AlterTrialAction) bundle.get("alterTrialAction");
        if (alterTrialAction == null) {
          throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alterTrialAction", alterTrialAction);
      } else {
        throw new UnsupportedOperationException(AlterTrialAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"alterTrialAction\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AlterTrialFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlterTrialFragmentArgs __result = new AlterTrialFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no type check; a stored value of
    // another type fails with ClassCastException on the assignment below.
    if (savedStateHandle.contains("alterTrialAction")) {
      AlterTrialAction alterTrialAction = savedStateHandle.get("alterTrialAction");
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alterTrialAction", alterTrialAction);
    } else {
      throw new IllegalArgumentException("Required argument \"alterTrialAction\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AlterTrialAction getAlterTrialAction() {
    // Every public path that builds an instance stores a non-null value, so this returns that
    // value.
    return (AlterTrialAction) arguments.get("alterTrialAction");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alterTrialAction")) {
      AlterTrialAction alterTrialAction = (AlterTrialAction) arguments.get("alterTrialAction");
      // Parcelable is tried first, so a type implementing both interfaces is written with
      // putParcelable; a null value also takes this branch, since Class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(AlterTrialAction.class) || alterTrialAction == null) {
        __result.putParcelable("alterTrialAction", (Parcelable) Parcelable.class.cast(alterTrialAction));
      } else if (Serializable.class.isAssignableFrom(AlterTrialAction.class)) {
        __result.putSerializable("alterTrialAction", (Serializable) Serializable.class.cast(alterTrialAction));
      } else {
        throw new UnsupportedOperationException(AlterTrialAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, choosing the Parcelable or Serializable overload of set by the same rules.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alterTrialAction")) {
      AlterTrialAction alterTrialAction = (AlterTrialAction) arguments.get("alterTrialAction");
      if (Parcelable.class.isAssignableFrom(AlterTrialAction.class) || alterTrialAction == null) {
        __result.set("alterTrialAction", (Parcelable) Parcelable.class.cast(alterTrialAction));
      } else if (Serializable.class.isAssignableFrom(AlterTrialAction.class)) {
        __result.set("alterTrialAction", (Serializable) Serializable.class.cast(alterTrialAction));
      } else {
        throw new UnsupportedOperationException(AlterTrialAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AlterTrialFragmentArgs that = (AlterTrialFragmentArgs) object;
    // Key presence is compared first; the value check then treats two absent or null values as
    // equal.
    if (arguments.containsKey("alterTrialAction") != that.arguments.containsKey("alterTrialAction")) {
      return false;
    }
    if (getAlterTrialAction() != null ? !getAlterTrialAction().equals(that.getAlterTrialAction()) : that.getAlterTrialAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so an instance with no value hashes to 31 and one with a value hashes to 31
    // plus that value's hash.
    result = 31 * result + (getAlterTrialAction() != null ? getAlterTrialAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlterTrialFragmentArgs{"
        + "alterTrialAction=" + getAlterTrialAction()
        + "}";
  }

  /**
   * The builder's map is separate from any built instance; build copies it, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AlterTrialFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AlterTrialAction alterTrialAction) {
      // This explicit check is needed because @NonNull is only an annotation and does not stop a
      // null at run time.
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
    }

    @NonNull
    public AlterTrialFragmentArgs build() {
      AlterTrialFragmentArgs result = new AlterTrialFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAlterTrialAction(@NonNull AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlterTrialAction getAlterTrialAction() {
      return (AlterTrialAction) arguments.get("alterTrialAction");
    }
  }
}
