/*
 * Carries one required LotusEventResponseActivity.Purpose under the key "purpose" and converts it
 * between a Bundle, a SavedStateHandle and this typed form. The from* factories read and validate
 * the value, the to* methods write it back, and Builder assembles instances in code. Every
 * construction path either stores a non-null purpose or throws, and nothing changes the map after
 * construction.
 */
package com.talnonex.blink.device.camera.doorbell.status;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LotusEventResponseActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LotusEventResponseActivityArgs() {
  }

  /**
   * Copies the builder's entries, so a later setPurpose on that Builder leaves instances it
   * already built unchanged.
   */
  private LotusEventResponseActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LotusEventResponseActivityArgs fromBundle(Bundle bundle) {
    LotusEventResponseActivityArgs __result = new LotusEventResponseActivityArgs();
    // Set before reading so that a Parcelable or Serializable Purpose is restored with this
    // class's class loader.
    bundle.setClassLoader(LotusEventResponseActivityArgs.class.getClassLoader());
    if (bundle.containsKey("purpose")) {
      // An enum passes this test because every Java enum implements Serializable; the exception
      // branch is reached only for a Purpose type that is neither.
      if (Parcelable.class.isAssignableFrom(LotusEventResponseActivity.Purpose.class) || Serializable.class.isAssignableFrom(LotusEventResponseActivity.Purpose.class)) {
        // bundle.get returns Object, so a value of some other type under "purpose" fails here with
        // ClassCastException rather than with the messages below.
        LotusEventResponseActivity.Purpose purpose = (LotusEventResponseActivity.Purpose) bundle.get("purpose");
        if (purpose == null) {
          throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("purpose", purpose);
      } else {
        throw new UnsupportedOperationException(LotusEventResponseActivity.Purpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
      // own message.
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LotusEventResponseActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LotusEventResponseActivityArgs __result = new LotusEventResponseActivityArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is made;
    // the handle must already hold a Purpose.
    if (savedStateHandle.contains("purpose")) {
      LotusEventResponseActivity.Purpose purpose = (LotusEventResponseActivity.Purpose) savedStateHandle.get("purpose");
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("purpose", purpose);
    } else {
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LotusEventResponseActivity.Purpose getPurpose() {
    // Cannot be null on a built instance, since every construction path rejects a null or missing
    // purpose.
    return (LotusEventResponseActivity.Purpose) arguments.get("purpose");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("purpose")) {
      LotusEventResponseActivity.Purpose purpose = (LotusEventResponseActivity.Purpose) arguments.get("purpose");
      // Parcelable is tested first, so a Purpose implementing both is written with putParcelable;
      // a null value would also take this branch, as casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(LotusEventResponseActivity.Purpose.class) || purpose == null) {
        __result.putParcelable("purpose", Parcelable.class.cast(purpose));
      } else if (Serializable.class.isAssignableFrom(LotusEventResponseActivity.Purpose.class)) {
        // An enum Purpose that is not Parcelable reaches this branch.
        __result.putSerializable("purpose", Serializable.class.cast(purpose));
      } else {
        throw new UnsupportedOperationException(LotusEventResponseActivity.Purpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("purpose")) {
      LotusEventResponseActivity.Purpose purpose = (LotusEventResponseActivity.Purpose) arguments.get("purpose");
      // Uses the same Parcelable-then-Serializable order as toBundle, so both outputs pick the
      // same branch for a given Purpose type.
      if (Parcelable.class.isAssignableFrom(LotusEventResponseActivity.Purpose.class) || purpose == null) {
        __result.set("purpose", Parcelable.class.cast(purpose));
      } else if (Serializable.class.isAssignableFrom(LotusEventResponseActivity.Purpose.class)) {
        __result.set("purpose", Serializable.class.cast(purpose));
      } else {
        throw new UnsupportedOperationException(LotusEventResponseActivity.Purpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    LotusEventResponseActivityArgs that = (LotusEventResponseActivityArgs) object;
    // Key presence is compared first, so an instance without "purpose" never equals one that has
    // it.
    if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
      return false;
    }
    // Null-safe comparison: two nulls match, otherwise Purpose.equals decides.
    if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("HashCodeUseSameFields")
  public int hashCode() {
    int result = 1;
    // Uses only purpose, matching equals; a purpose whose hash code is 7 gives 31 * 1 + 7 = 38,
    // and null gives 31.
    result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LotusEventResponseActivityArgs{"
        + "purpose=" + getPurpose()
        + "}";
  }

  /**
   * Keeps its own map, so one Builder can build several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LotusEventResponseActivity.Purpose purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    public Builder(LotusEventResponseActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public LotusEventResponseActivityArgs build() {
      LotusEventResponseActivityArgs result = new LotusEventResponseActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPurpose(LotusEventResponseActivity.Purpose purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @SuppressWarnings("unchecked")
    public LotusEventResponseActivity.Purpose getPurpose() {
      return (LotusEventResponseActivity.Purpose) arguments.get("purpose");
    }
  }
}
