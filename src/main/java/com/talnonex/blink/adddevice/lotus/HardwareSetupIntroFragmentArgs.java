/*
 * Holds one required navigation argument, a non-null HardwareSetupFlow stored under the key
 * "hardware_setup_flow", and converts it between a Bundle, a SavedStateHandle and this typed
 * object. Readers use fromBundle or fromSavedStateHandle, which fail fast when the key is absent
 * or null. Writers use the Builder, whose build copies its map into a new instance. toBundle and
 * toSavedStateHandle write the value as Parcelable when HardwareSetupFlow implements Parcelable,
 * and as Serializable otherwise. equals, hashCode and toString all depend on that one stored
 * value.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class HardwareSetupIntroFragmentArgs implements NavArgs {
  /**
   * Backing store keyed by argument name; only "hardware_setup_flow" is put here, and every
   * accessor casts the raw value back to HardwareSetupFlow.
   */
  @SuppressWarnings("serial")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private HardwareSetupIntroFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HardwareSetupIntroFragmentArgs(HashMap __argumentsMap) {
    arguments.putAll(__argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HardwareSetupIntroFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HardwareSetupIntroFragmentArgs __result = new HardwareSetupIntroFragmentArgs();
    // Sets the class loader before reading, so a HardwareSetupFlow value can be unparcelled or
    // deserialized from the bundle.
    bundle.setClassLoader(HardwareSetupIntroFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hardware_setup_flow")) {
      // Checks the declared class, not the value: it passes when HardwareSetupFlow implements
      // Parcelable or Serializable (an enum is Serializable), and otherwise every call throws.
      if (Parcelable.class.isAssignableFrom(HardwareSetupFlow.class) || Serializable.class.isAssignableFrom(HardwareSetupFlow.class)) {
        HardwareSetupFlow hardwareSetupFlow = (HardwareSetupFlow) bundle.get("hardware_setup_flow");
        // A key that is present but maps to null is rejected, just as a missing key is rejected
        // below, so the getter's non-null contract holds.
        if (hardwareSetupFlow == null) {
            throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("hardware_setup_flow", hardwareSetupFlow);
      } else {
        throw new UnsupportedOperationException(HardwareSetupFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"hardware_setup_flow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and null checks as fromBundle, without the class loader step or the
   * Parcelable/Serializable check. A stored value of another type fails at the cast with
   * ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static HardwareSetupIntroFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HardwareSetupIntroFragmentArgs __result = new HardwareSetupIntroFragmentArgs();
    if (savedStateHandle.contains("hardware_setup_flow")) {
      HardwareSetupFlow hardwareSetupFlow = (HardwareSetupFlow) savedStateHandle.get("hardware_setup_flow");
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hardware_setup_flow", hardwareSetupFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"hardware_setup_flow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public HardwareSetupFlow getHardwareSetupFlow() {
    // Returns null only for an instance with no entry, and neither the factories nor the Builder
    // produce one.
    return (HardwareSetupFlow) arguments.get("hardware_setup_flow");
  }

  /**
   * Writes the value back under the same key that fromBundle reads. An instance without the key
   * yields an empty Bundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hardware_setup_flow")) {
      HardwareSetupFlow hardwareSetupFlow = (HardwareSetupFlow) arguments.get("hardware_setup_flow");
      // The null test sends a null through putParcelable, because Class.cast(null) returns null. A
      // non-null value takes the branch chosen by the declared class, so a HardwareSetupFlow that
      // is only Serializable goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(HardwareSetupFlow.class) || hardwareSetupFlow == null) {
        __result.putParcelable("hardware_setup_flow", (Parcelable) Parcelable.class.cast(hardwareSetupFlow));
      } else if (Serializable.class.isAssignableFrom(HardwareSetupFlow.class)) {
        __result.putSerializable("hardware_setup_flow", (Serializable) Serializable.class.cast(hardwareSetupFlow));
      } else {
        throw new UnsupportedOperationException(HardwareSetupFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle, but stores into a new SavedStateHandle with set and picks the Parcelable or
   * Serializable cast by the same rules.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hardware_setup_flow")) {
      HardwareSetupFlow hardwareSetupFlow = (HardwareSetupFlow) arguments.get("hardware_setup_flow");
      if (Parcelable.class.isAssignableFrom(HardwareSetupFlow.class) || hardwareSetupFlow == null) {
        __result.set("hardware_setup_flow", (Parcelable) Parcelable.class.cast(hardwareSetupFlow));
      } else if (Serializable.class.isAssignableFrom(HardwareSetupFlow.class)) {
        __result.set("hardware_setup_flow", (Serializable) Serializable.class.cast(hardwareSetupFlow));
      } else {
        throw new UnsupportedOperationException(HardwareSetupFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    HardwareSetupIntroFragmentArgs that = (HardwareSetupIntroFragmentArgs) object;
    // Two instances differ if only one of them holds the key, before any values are compared.
    if (arguments.containsKey("hardware_setup_flow") != that.arguments.containsKey("hardware_setup_flow")) {
        return false;
    }
    // Compares values null-safely: two nulls count as equal, and otherwise
    // HardwareSetupFlow.equals decides.
    if (getHardwareSetupFlow() != null ? !getHardwareSetupFlow().equals(that.getHardwareSetupFlow()) : that.getHardwareSetupFlow() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the value's hash as 31 * 1 + hash, so a null value hashes to 31.
    // This agrees with equals, which compares the same single value.
    result = 31 * result + (getHardwareSetupFlow() != null ? getHardwareSetupFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HardwareSetupIntroFragmentArgs{"
        + "hardwareSetupFlow=" + getHardwareSetupFlow()
        + "}";
  }

  /**
   * Mutable builder that starts from a value in both constructors. build may be called repeatedly,
   * and each call yields an independent copy.
   */
  public static final class Builder {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at once, so an instance built from this Builder never lacks the flow.
     */
    public Builder(@NonNull HardwareSetupFlow hardwareSetupFlow) {
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
    }

    /**
     * Starts from an existing instance's value, so the flow can be replaced without touching the
     * original instance.
     */
    public Builder(@NonNull HardwareSetupIntroFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HardwareSetupIntroFragmentArgs build() {
      HardwareSetupIntroFragmentArgs result = new HardwareSetupIntroFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHardwareSetupFlow(@NonNull HardwareSetupFlow hardwareSetupFlow) {
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public HardwareSetupFlow getHardwareSetupFlow() {
      // Reads the Builder's current value, including any setHardwareSetupFlow call made since
      // construction.
      return (HardwareSetupFlow) arguments.get("hardware_setup_flow");
    }
  }
}
