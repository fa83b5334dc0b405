/*
 * Carries the result screen's one required argument, a PowerAnalysisResult under the key "result",
 * between a Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle parse
 * incoming state and throw IllegalArgumentException when the key is missing or its value is null.
 * toBundle and toSavedStateHandle write the value back out under the same type rules. The Builder
 * makes a new instance, either from a value or from an existing instance.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisResult;

import java.io.Serializable;
import java.util.HashMap;

public class MigrationPowerAnalysisResultFragmentArgs implements NavArgs {
  /**
   * Each instance owns its own map. Builders and parsers copy entries into it rather than sharing
   * theirs.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the parsers below, which fill the map right after creating the instance.
   */
  private MigrationPowerAnalysisResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MigrationPowerAnalysisResultFragmentArgs(HashMap argumentsMap) {
    // Because the entries are copied, later setResult calls on a Builder leave an instance it
    // already built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static MigrationPowerAnalysisResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MigrationPowerAnalysisResultFragmentArgs __result = new MigrationPowerAnalysisResultFragmentArgs();
    // Without the app's class loader, the bundle may fail to unparcel PowerAnalysisResult, because
    // it is not a framework class.
    bundle.setClassLoader(MigrationPowerAnalysisResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("result")) {
      PowerAnalysisResult result;
      // Reading with bundle.get works for either a Parcelable or a Serializable value. A declared
      // type that is neither makes parsing throw before any value is read.
      if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
        result = (PowerAnalysisResult) bundle.get("result");
      } else {
        throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just as a missing key is, because the
      // argument has no default.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("result", result);
    } else {
      throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MigrationPowerAnalysisResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MigrationPowerAnalysisResultFragmentArgs __result = new MigrationPowerAnalysisResultFragmentArgs();
    if (savedStateHandle.contains("result")) {
      PowerAnalysisResult result;
      // The type argument is inferred from the variable, so a stored value of another type raises
      // ClassCastException at this assignment, before the null check runs.
      result = savedStateHandle.get("result");
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("result", result);
    } else {
      throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PowerAnalysisResult getResult() {
    return (PowerAnalysisResult) arguments.get("result");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("result")) {
      PowerAnalysisResult result = (PowerAnalysisResult) arguments.get("result");
      // Uses the same declared-type choice as the directions class: Parcelable first, then
      // Serializable, otherwise an exception.
      if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || result == null) {
        __result.putParcelable("result", Parcelable.class.cast(result));
      } else if (Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
        __result.putSerializable("result", Serializable.class.cast(result));
      } else {
        throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call. The map is only read, so this instance stays unchanged.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("result")) {
      PowerAnalysisResult result = (PowerAnalysisResult) arguments.get("result");
      if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || result == null) {
        __result.set("result", Parcelable.class.cast(result));
      } else if (Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
        __result.set("result", Serializable.class.cast(result));
      } else {
        throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    MigrationPowerAnalysisResultFragmentArgs that = (MigrationPowerAnalysisResultFragmentArgs) object;
    // Two instances are equal when both hold the key and their results compare equal. There is no
    // action id to compare here.
    if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
      return false;
    }
    if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a result that hashes to 7 gives 31 + 7 = 38, and no action id enters the sum.
    result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MigrationPowerAnalysisResultFragmentArgs{"
        + "result=" + getResult()
        + "}";
  }

  /**
   * A Builder starts either from an existing instance, to change a copy of it, or from a new
   * non-null result.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MigrationPowerAnalysisResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PowerAnalysisResult result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @NonNull
    public MigrationPowerAnalysisResultFragmentArgs build() {
      // Each build() copies the builder's current map, so one builder can make several independent
      // instances.
      MigrationPowerAnalysisResultFragmentArgs result = new MigrationPowerAnalysisResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setResult(@NonNull PowerAnalysisResult result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public PowerAnalysisResult getResult() {
      return (PowerAnalysisResult) arguments.get("result");
    }
  }
}
