/*
 * Holds the single required DeviceQrOption argument of the serial number location screen and
 * converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read the value under "device_qr_option" and throw IllegalArgumentException
 * if it is missing or null. toBundle and toSavedStateHandle write it back under the same key.
 * Builder starts from an existing instance or a non-null option, and build copies its map into a
 * new instance.
 */
package com.talnonex.blink.support.scanner.qrcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.device.onboard.serial.DeviceQrOption;

import java.io.Serializable;
import java.util.HashMap;

public class SerialNumberLocationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every creation path here puts a non-null option, so a built
   * instance always holds one.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from methods, which fill the map before returning.
   */
  private SerialNumberLocationFragmentArgs() {
  }

  /**
   * Copies the entries rather than sharing the builder's map. Setting a new option on the builder
   * later leaves already built objects unchanged.
   */
  private SerialNumberLocationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SerialNumberLocationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SerialNumberLocationFragmentArgs __result = new SerialNumberLocationFragmentArgs();
    // Set before reading so a Parcelable or Serializable value is unpacked with a class loader
    // that can find DeviceQrOption.
    bundle.setClassLoader(SerialNumberLocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("device_qr_option")) {
      // This is a type check by class, made before any value is read. It fails the same way for
      // every bundle if the type is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(DeviceQrOption.class) && !Serializable.class.isAssignableFrom(DeviceQrOption.class)) {
        throw new UnsupportedOperationException(DeviceQrOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeviceQrOption deviceQrOption = (DeviceQrOption) bundle.get("device_qr_option");
      // A key present with a null value is rejected like a missing key, though with a different
      // message.
      if (deviceQrOption == null) {
        throw new IllegalArgumentException("Argument \"device_qr_option\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("device_qr_option", deviceQrOption);
    } else {
      throw new IllegalArgumentException("Required argument \"device_qr_option\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SerialNumberLocationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SerialNumberLocationFragmentArgs __result = new SerialNumberLocationFragmentArgs();
    // Same rules as fromBundle: the key must exist and its value must be non-null. A value of
    // another type fails the cast with ClassCastException.
    if (savedStateHandle.contains("device_qr_option")) {
      DeviceQrOption deviceQrOption = (DeviceQrOption) savedStateHandle.get("device_qr_option");
      if (deviceQrOption == null) {
        throw new IllegalArgumentException("Argument \"device_qr_option\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("device_qr_option", deviceQrOption);
    } else {
      throw new IllegalArgumentException("Required argument \"device_qr_option\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeviceQrOption getDeviceQrOption() {
    return (DeviceQrOption) arguments.get("device_qr_option");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("device_qr_option")) {
      DeviceQrOption deviceQrOption = (DeviceQrOption) arguments.get("device_qr_option");
      // Parcelable is preferred. A null value would also take this branch because casting null
      // succeeds, though the map holds no null here.
      if (Parcelable.class.isAssignableFrom(DeviceQrOption.class) || deviceQrOption == null) {
        __result.putParcelable("device_qr_option", (Parcelable) Parcelable.class.cast(deviceQrOption));
      } else if (Serializable.class.isAssignableFrom(DeviceQrOption.class)) {
        // Serializable path, used for example when DeviceQrOption is an enum that is not
        // Parcelable.
        __result.putSerializable("device_qr_option", (Serializable) Serializable.class.cast(deviceQrOption));
      } else {
        throw new UnsupportedOperationException(DeviceQrOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("device_qr_option")) {
      DeviceQrOption deviceQrOption = (DeviceQrOption) arguments.get("device_qr_option");
      // Mirrors toBundle and stores the value under the same key, so fromSavedStateHandle can read
      // it back.
      if (Parcelable.class.isAssignableFrom(DeviceQrOption.class) || deviceQrOption == null) {
        __result.set("device_qr_option", (Parcelable) Parcelable.class.cast(deviceQrOption));
      } else if (Serializable.class.isAssignableFrom(DeviceQrOption.class)) {
        __result.set("device_qr_option", (Serializable) Serializable.class.cast(deviceQrOption));
      } else {
        throw new UnsupportedOperationException(DeviceQrOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SerialNumberLocationFragmentArgs that = (SerialNumberLocationFragmentArgs) object;
    // Equal when both hold the key and their options are equal by equals. This class has no action
    // id to compare.
    if (arguments.containsKey("device_qr_option") != that.arguments.containsKey("device_qr_option")) {
      return false;
    }
    if (getDeviceQrOption() != null ? !getDeviceQrOption().equals(that.getDeviceQrOption()) : that.getDeviceQrOption() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Follows the same field as equals. The result is 31 plus the option's hash, or exactly 31
    // when the option is null.
    result = 31 * result + (getDeviceQrOption() != null ? getDeviceQrOption().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SerialNumberLocationFragmentArgs{"
        + "deviceQrOption=" + getDeviceQrOption()
        + "}";
  }

  /**
   * Mutable builder. The option must be supplied at construction, so build never yields an
   * instance without it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits on the builder leave the original unchanged.
     */
    public Builder(@NonNull SerialNumberLocationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull DeviceQrOption deviceQrOption) {
      if (deviceQrOption == null) {
        throw new IllegalArgumentException("Argument \"device_qr_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device_qr_option", deviceQrOption);
    }

    @NonNull
    public SerialNumberLocationFragmentArgs build() {
      // Each build call produces a separate instance with its own copy of the current map.
      SerialNumberLocationFragmentArgs result = new SerialNumberLocationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeviceQrOption(@NonNull DeviceQrOption deviceQrOption) {
      if (deviceQrOption == null) {
        throw new IllegalArgumentException("Argument \"device_qr_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device_qr_option", deviceQrOption);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeviceQrOption getDeviceQrOption() {
      return (DeviceQrOption) arguments.get("device_qr_option");
    }
  }
}
