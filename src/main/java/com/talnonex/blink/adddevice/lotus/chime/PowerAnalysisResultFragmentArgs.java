/*
 * Carries the arguments for the power analysis result screen: a required non-null
 * PowerAnalysisResult under "result" and a boolean "showInstallationComplete" that defaults to
 * true. fromBundle and fromSavedStateHandle read and check these keys into a private map. The
 * getters read from that map, and toBundle and toSavedStateHandle write it back out, so a round
 * trip keeps both values. The nested Builder fills the same kind of map, starting from either a
 * result or existing args.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PowerAnalysisResultFragmentArgs implements NavArgs {
  /**
   * Raw map from key name to boxed value. Its only keys are "result" and
   * "showInstallationComplete", and a key is absent until a factory method or the builder puts it
   * there.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PowerAnalysisResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PowerAnalysisResultFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PowerAnalysisResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PowerAnalysisResultFragmentArgs __result = new PowerAnalysisResultFragmentArgs();
    // The class loader is set before any value is read, so the bundle can rebuild app classes
    // while unparceling.
    bundle.setClassLoader(PowerAnalysisResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("result")) {
      PowerAnalysisResult result;
      // Checks at run time that the type can be stored in a bundle. A type that is neither
      // Parcelable nor Serializable throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
        result = (PowerAnalysisResult) bundle.get("result");
      } else {
        throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected just like a missing key, so args read
      // here never hold a null result.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("result", result);
    } else {
      throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showInstallationComplete")) {
      boolean showInstallationComplete;
      showInstallationComplete = bundle.getBoolean("showInstallationComplete");
      __result.arguments.put("showInstallationComplete", showInstallationComplete);
    } else {
      // An absent flag becomes true, the same default that toBundle and toSavedStateHandle write.
      __result.arguments.put("showInstallationComplete", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PowerAnalysisResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PowerAnalysisResultFragmentArgs __result = new PowerAnalysisResultFragmentArgs();
    if (savedStateHandle.contains("result")) {
      PowerAnalysisResult result;
      // Unlike fromBundle, this path casts the stored value directly, with no Parcelable or
      // Serializable check.
      result = (PowerAnalysisResult) savedStateHandle.get("result");
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("result", result);
    } else {
      throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showInstallationComplete")) {
      boolean showInstallationComplete;
      showInstallationComplete = (boolean) savedStateHandle.get("showInstallationComplete");
      __result.arguments.put("showInstallationComplete", showInstallationComplete);
    } else {
      __result.arguments.put("showInstallationComplete", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PowerAnalysisResult getResult() {
    return (PowerAnalysisResult) arguments.get("result");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowInstallationComplete() {
    return (boolean) arguments.get("showInstallationComplete");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("result")) {
      PowerAnalysisResult result = (PowerAnalysisResult) arguments.get("result");
      // A null result would pass the Parcelable branch, because casting null succeeds, and would
      // be stored as null. The readers and the builder both reject null.
      if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || result == null) {
        __result.putParcelable("result", (Parcelable) Parcelable.class.cast(result));
      } else if (Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
        __result.putSerializable("result", (Serializable) Serializable.class.cast(result));
      } else {
        throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showInstallationComplete")) {
      boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
      __result.putBoolean("showInstallationComplete", showInstallationComplete);
    } else {
      // A missing flag is written as true, which matches the readers' default, so reading the
      // bundle back gives the same value.
      __result.putBoolean("showInstallationComplete", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("result")) {
      PowerAnalysisResult result = (PowerAnalysisResult) arguments.get("result");
      if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || result == null) {
        // Picks the branch the same way toBundle does and uses the same keys, so
        // fromSavedStateHandle can read the values back.
        __result.set("result", (Parcelable) Parcelable.class.cast(result));
      } else if (Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
        __result.set("result", (Serializable) Serializable.class.cast(result));
      } else {
        throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showInstallationComplete")) {
      boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
      __result.set("showInstallationComplete", showInstallationComplete);
    } else {
      __result.set("showInstallationComplete", true);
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
    PowerAnalysisResultFragmentArgs that = (PowerAnalysisResultFragmentArgs) object;
    // Key presence is compared before values, so args missing a key never equal args that hold it.
    if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
      return false;
    }
    if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
      return false;
    }
    if (arguments.containsKey("showInstallationComplete") != that.arguments.containsKey("showInstallationComplete")) {
      return false;
    }
    if (getShowInstallationComplete() != that.getShowInstallationComplete()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash with multiplier 31 over both values. For a result with hash h and the flag true, it is
    // 31*(31+h)+1 = 962+31h; with the flag false, 961+31h.
    result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
    result = 31 * result + (getShowInstallationComplete() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PowerAnalysisResultFragmentArgs{"
        + "result=" + getResult()
        + ", showInstallationComplete=" + getShowInstallationComplete()
        + "}";
  }

  /**
   * Start from a result or a copy of existing args, change values with the setters, then call
   * build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PowerAnalysisResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PowerAnalysisResult result) {
      // Rejects null at run time, since the @NonNull annotation alone does not stop a null
      // argument.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      // Only the result is stored here. "showInstallationComplete" stays absent until
      // setShowInstallationComplete runs, and toBundle then writes true for it.
      this.arguments.put("result", result);
    }

    @NonNull
    public PowerAnalysisResultFragmentArgs build() {
      // Each call returns a new instance with its own copy of the map, so further builder edits
      // leave earlier results unchanged.
      PowerAnalysisResultFragmentArgs result = new PowerAnalysisResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setResult(@NonNull PowerAnalysisResult result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShowInstallationComplete(boolean showInstallationComplete) {
      this.arguments.put("showInstallationComplete", showInstallationComplete);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerAnalysisResult getResult() {
      return (PowerAnalysisResult) arguments.get("result");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInstallationComplete() {
      // Unboxes the stored flag, so the key must be present: set it with
      // setShowInstallationComplete first, or copy from args that hold it.
      return (boolean) arguments.get("showInstallationComplete");
    }
  }
}
