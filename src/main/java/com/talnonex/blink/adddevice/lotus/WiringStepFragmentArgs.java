/*
 * Holds one required, non-null WiringStep navigation argument in a private map under the key
 * "step". The two readers reject a missing key or a null value with IllegalArgumentException. The
 * writers choose the parcel or serialize path from WiringStep's type at run time. Builder requires
 * a step up front, or copies an existing instance, and build copies its map into a new instance.
 * Equality, hash code and string form depend only on the step.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class WiringStepFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every construction path stores a non-null step, so
   * getStep never returns null.
   */
  private final HashMap arguments = new HashMap();

  private WiringStepFragmentArgs() {
  }

  private WiringStepFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WiringStepFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WiringStepFragmentArgs __result = new WiringStepFragmentArgs();
    // Sets the class loader before bundle.get, so a parcelled WiringStep can be rebuilt with this
    // app's classes.
    bundle.setClassLoader(WiringStepFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("step")) {
      WiringStep step;
      // Reads the value as Object and casts it. A WiringStep that is neither Parcelable nor
      // Serializable (every enum is Serializable) throws before anything is read.
      if (Parcelable.class.isAssignableFrom(WiringStep.class) || Serializable.class.isAssignableFrom(WiringStep.class)) {
        step = (WiringStep) bundle.get("step");
      } else {
        throw new UnsupportedOperationException(WiringStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected here, separately from a missing key.
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("step", step);
    } else {
      throw new IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WiringStepFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WiringStepFragmentArgs __result = new WiringStepFragmentArgs();
    if (savedStateHandle.contains("step")) {
      WiringStep step;
      // Unlike fromBundle, this path does no Parcelable or Serializable type check, because
      // SavedStateHandle returns the stored object as it is.
      step = savedStateHandle.get("step");
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("step", step);
    } else {
      throw new IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WiringStep getStep() {
    return (WiringStep) arguments.get("step");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("step")) {
      WiringStep step = (WiringStep) arguments.get("step");
      // Parcelable is preferred when WiringStep implements it. Otherwise a Serializable type,
      // including any enum, is stored with putSerializable. A type that is neither throws.
      if (Parcelable.class.isAssignableFrom(WiringStep.class) || step == null) {
        __result.putParcelable("step", Parcelable.class.cast(step));
      } else if (Serializable.class.isAssignableFrom(WiringStep.class)) {
        __result.putSerializable("step", Serializable.class.cast(step));
      } else {
        throw new UnsupportedOperationException(WiringStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("step")) {
      WiringStep step = (WiringStep) arguments.get("step");
      // Uses the same type-based choice as toBundle. The cast only fixes which overload is chosen;
      // set stores the same object either way.
      if (Parcelable.class.isAssignableFrom(WiringStep.class) || step == null) {
        __result.set("step", Parcelable.class.cast(step));
      } else if (Serializable.class.isAssignableFrom(WiringStep.class)) {
        __result.set("step", Serializable.class.cast(step));
      } else {
        throw new UnsupportedOperationException(WiringStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    WiringStepFragmentArgs that = (WiringStepFragmentArgs) object;
    if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
      return false;
    }
    // Null-tolerant comparison of the two steps, although every instance holds a non-null step.
    if (getStep() != null ? !getStep().equals(that.getStep()) : that.getStep() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a step whose hashCode is 12 gives 31*1+12 = 43.
    result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WiringStepFragmentArgs{"
        + "step=" + getStep()
        + "}";
  }

  /**
   * Mutable builder whose map is copied on each build, so later setStep calls do not change
   * instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull WiringStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
    }

    /**
     * Copies the original's entries without checking them again, since the original already holds
     * a non-null step.
     */
    public Builder(@NonNull WiringStepFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WiringStepFragmentArgs build() {
      WiringStepFragmentArgs result = new WiringStepFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStep(@NonNull WiringStep step) {
      // Checked at run time because Java callers can pass null despite the annotation.
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WiringStep getStep() {
      return (WiringStep) arguments.get("step");
    }
  }
}
