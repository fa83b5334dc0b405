/*
 * Holds the single required step argument of the superior-install screen and converts it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read the
 * argument and reject a missing or null step. toBundle and toSavedStateHandle write it back,
 * choosing Parcelable or Serializable storage from the step type. The Builder starts either from a
 * step or from a copy of another instance's map, and build copies that map into the result.
 */
package com.talnonex.blink.adddevice.superior;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SuperiorInstallFragmentArgs implements NavArgs {
  /**
   * Every public way of creating an instance puts a non-null step here under "step", so getStep
   * returns a step for each of them.
   */
  private final HashMap arguments = new HashMap();

  private SuperiorInstallFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SuperiorInstallFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's mappings, so later setStep calls on that Builder leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuperiorInstallFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuperiorInstallFragmentArgs __result = new SuperiorInstallFragmentArgs();
    // The class loader is set before reading so the stored step can be rebuilt with the app's own
    // classes.
    bundle.setClassLoader(SuperiorInstallFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("step")) {
      // Fails fast when the step type can be stored neither as Parcelable nor as Serializable;
      // enums are Serializable and pass this check.
      if (!Parcelable.class.isAssignableFrom(SuperiorInstallStep.class) && !Serializable.class.isAssignableFrom(SuperiorInstallStep.class)) {
        throw new UnsupportedOperationException(SuperiorInstallStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SuperiorInstallStep step;
      step = (SuperiorInstallStep) bundle.get("step");
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("step", step);
    } else {
      // A bundle without the key is rejected because step has no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SuperiorInstallFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SuperiorInstallFragmentArgs __result = new SuperiorInstallFragmentArgs();
    // Unlike fromBundle, this path skips the Parcelable/Serializable check and the class-loader
    // setup, and relies on the typed get.
    if (savedStateHandle.contains("step")) {
      SuperiorInstallStep step;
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
  public SuperiorInstallStep getStep() {
    return (SuperiorInstallStep) arguments.get("step");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("step")) {
      SuperiorInstallStep step = (SuperiorInstallStep) arguments.get("step");
      // Parcelable storage is used when the step type implements it; a null step also takes this
      // branch, since casting null succeeds. A type that is not Parcelable, such as an enum, goes
      // to putSerializable.
      if (Parcelable.class.isAssignableFrom(SuperiorInstallStep.class) || step == null) {
        __result.putParcelable("step", (Parcelable) Parcelable.class.cast(step));
      } else if (Serializable.class.isAssignableFrom(SuperiorInstallStep.class)) {
        __result.putSerializable("step", (Serializable) Serializable.class.cast(step));
      } else {
        throw new UnsupportedOperationException(SuperiorInstallStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("step")) {
      SuperiorInstallStep step = (SuperiorInstallStep) arguments.get("step");
      if (Parcelable.class.isAssignableFrom(SuperiorInstallStep.class) || step == null) {
        // Makes the same Parcelable-then-Serializable choice as toBundle, but writes into a fresh
        // SavedStateHandle.
        __result.set("step", (Parcelable) Parcelable.class.cast(step));
      } else if (Serializable.class.isAssignableFrom(SuperiorInstallStep.class)) {
        __result.set("step", (Serializable) Serializable.class.cast(step));
      } else {
        throw new UnsupportedOperationException(SuperiorInstallStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

    SuperiorInstallFragmentArgs that = (SuperiorInstallFragmentArgs) object;
    // Presence of the key is compared first, then the steps by equals, with two null steps counted
    // as equal.
    if (arguments.containsKey("step") != that.arguments.containsKey("step")) {
      return false;
    }
    if (getStep() != null ? !getStep().equals(that.getStep()) : that.getStep() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: result is 31*1 + step.hashCode(), or 31 when no step is stored.
    result = 31 * result + (getStep() != null ? getStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuperiorInstallFragmentArgs{"
        + "step=" + getStep()
        + "}";
  }

  /**
   * A mutable builder with its own map; build hands a copy to each new instance, so one builder
   * can produce several independent results.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SuperiorInstallFragmentArgs original) {
      // Copies the original's mappings, so changing this builder afterwards leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SuperiorInstallStep step) {
      // The @NonNull annotation is not enforced at runtime, so null is checked explicitly to keep
      // the non-null step rule.
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
    }

    @NonNull
    public SuperiorInstallFragmentArgs build() {
      SuperiorInstallFragmentArgs result = new SuperiorInstallFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStep(@NonNull SuperiorInstallStep step) {
      if (step == null) {
        throw new IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("step", step);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SuperiorInstallStep getStep() {
      return (SuperiorInstallStep) arguments.get("step");
    }
  }
}
