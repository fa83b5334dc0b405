/*
 * Holds one required navigation argument, a SerialNumberHelpDeviceCategory stored under the key
 * "serial_resources", and converts it between a Bundle, a SavedStateHandle and this object.
 * fromBundle and fromSavedStateHandle read the key and reject a missing or null value. toBundle
 * and toSavedStateHandle write the value back, choosing Parcelable or Serializable storage from
 * the category type. The nested Builder fills a map of the same shape, and build copies that map
 * into a new instance. Equality and hashing depend only on the stored category.
 */
package com.talnonex.blink.device.onboard.serial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SerialInstructionsFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; "serial_resources" is the only key any method here reads or
   * writes.
   */
  private final HashMap arguments = new HashMap();

  private SerialInstructionsFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setSerialResources calls on the Builder do not change an
   * instance that was already built.
   */
  private SerialInstructionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SerialInstructionsFragmentArgs fromBundle(Bundle bundle) {
    SerialInstructionsFragmentArgs __result = new SerialInstructionsFragmentArgs();
    // Sets the class loader before reading, so that a value of an app class can be unmarshalled
    // from the bundle.
    bundle.setClassLoader(SerialInstructionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("serial_resources")) {
      // The type is checked at run time. If the category type is neither Parcelable nor
      // Serializable, the method throws UnsupportedOperationException instead of reading the
      // value.
      if (Parcelable.class.isAssignableFrom(SerialNumberHelpDeviceCategory.class) || Serializable.class.isAssignableFrom(SerialNumberHelpDeviceCategory.class)) {
        SerialNumberHelpDeviceCategory serialResources = (SerialNumberHelpDeviceCategory) bundle.get("serial_resources");
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (serialResources == null) {
          throw new IllegalArgumentException("Argument \"serial_resources\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("serial_resources", serialResources);
      } else {
        throw new UnsupportedOperationException(SerialNumberHelpDeviceCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"serial_resources\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SerialInstructionsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SerialInstructionsFragmentArgs __result = new SerialInstructionsFragmentArgs();
    // Unlike fromBundle, this makes no Parcelable or Serializable check and casts the stored value
    // directly, so a value of another type fails with ClassCastException.
    if (savedStateHandle.contains("serial_resources")) {
      SerialNumberHelpDeviceCategory serialResources;
      serialResources = (SerialNumberHelpDeviceCategory) savedStateHandle.get("serial_resources");
      if (serialResources == null) {
        throw new IllegalArgumentException("Argument \"serial_resources\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serial_resources", serialResources);
    } else {
      throw new IllegalArgumentException("Required argument \"serial_resources\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SerialNumberHelpDeviceCategory getSerialResources() {
    // Returns null only if the key is absent. The factory methods and Builder constructors here
    // never produce an instance without the key.
    return (SerialNumberHelpDeviceCategory) arguments.get("serial_resources");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serial_resources")) {
      SerialNumberHelpDeviceCategory serialResources = (SerialNumberHelpDeviceCategory) arguments.get("serial_resources");
      // With a null value the first branch is taken and writes null through putParcelable. When
      // the type implements both interfaces, Parcelable is preferred over Serializable.
      if (Parcelable.class.isAssignableFrom(SerialNumberHelpDeviceCategory.class) || serialResources == null) {
        __result.putParcelable("serial_resources", Parcelable.class.cast(serialResources));
      } else if (Serializable.class.isAssignableFrom(SerialNumberHelpDeviceCategory.class)) {
        __result.putSerializable("serial_resources", Serializable.class.cast(serialResources));
      } else {
        throw new UnsupportedOperationException(SerialNumberHelpDeviceCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serial_resources")) {
      SerialNumberHelpDeviceCategory serialResources = (SerialNumberHelpDeviceCategory) arguments.get("serial_resources");
      // Uses the same branch order as toBundle, so both targets store the value in the same form.
      if (Parcelable.class.isAssignableFrom(SerialNumberHelpDeviceCategory.class) || serialResources == null) {
        __result.set("serial_resources", Parcelable.class.cast(serialResources));
      } else if (Serializable.class.isAssignableFrom(SerialNumberHelpDeviceCategory.class)) {
        __result.set("serial_resources", Serializable.class.cast(serialResources));
      } else {
        throw new UnsupportedOperationException(SerialNumberHelpDeviceCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SerialInstructionsFragmentArgs that = (SerialInstructionsFragmentArgs) object;
    // Key presence is compared before the values, so an instance without the entry never equals
    // one that has it.
    if (arguments.containsKey("serial_resources") != that.arguments.containsKey("serial_resources")) {
      return false;
    }
    if (getSerialResources() != null ? !getSerialResources().equals(that.getSerialResources()) : that.getSerialResources() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier scheme over the one field; a null category gives 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getSerialResources() != null ? getSerialResources().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SerialInstructionsFragmentArgs{"
        + "serialResources=" + getSerialResources()
        + "}";
  }

  /**
   * Lets callers assemble args in code, starting either from a category or from a copy of existing
   * args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SerialInstructionsFragmentArgs original) {
      // Copies the entries, so edits made through this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SerialNumberHelpDeviceCategory serialResources) {
      // Checks explicitly because @NonNull is not enforced at run time.
      if (serialResources == null) {
        throw new IllegalArgumentException("Argument \"serial_resources\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_resources", serialResources);
    }

    @NonNull
    public SerialInstructionsFragmentArgs build() {
      SerialInstructionsFragmentArgs result = new SerialInstructionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSerialResources(@NonNull SerialNumberHelpDeviceCategory serialResources) {
      if (serialResources == null) {
        throw new IllegalArgumentException("Argument \"serial_resources\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_resources", serialResources);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SerialNumberHelpDeviceCategory getSerialResources() {
      return (SerialNumberHelpDeviceCategory) arguments.get("serial_resources");
    }
  }
}
