/*
 * Provides the navigation action from the serial number help screen to the instructions screen,
 * carrying one required DeviceQrOption argument. The factory method builds a
 * NavigateToSerialNumberInstructionsFragment whose raw map holds the option under
 * "device_qr_option". getArguments turns that map into a Bundle for the navigation library. equals
 * and hashCode compare the option and the action id.
 */
package com.talnonex.blink.support.scanner.qrcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.device.onboard.serial.DeviceQrOption;

import java.io.Serializable;
import java.util.HashMap;

public class SerialNumberHelpFragmentDirections {
  private SerialNumberHelpFragmentDirections() {
  }

  @NonNull
  public static NavigateToSerialNumberInstructionsFragment navigateToSerialNumberInstructionsFragment(
      @NonNull DeviceQrOption deviceQrOption) {
    return new NavigateToSerialNumberInstructionsFragment(deviceQrOption);
  }

  public static class NavigateToSerialNumberInstructionsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts the option and nothing removes
     * it, so getArguments always finds the key.
     */
    private final HashMap arguments =
        new HashMap();

    private NavigateToSerialNumberInstructionsFragment(@NonNull DeviceQrOption deviceQrOption) {
      // Checked at runtime because Java callers can pass null despite the annotation.
      if (deviceQrOption == null) {
        throw new IllegalArgumentException("Argument \"device_qr_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device_qr_option", deviceQrOption);
    }

    @NonNull
    public NavigateToSerialNumberInstructionsFragment setDeviceQrOption(
        @NonNull DeviceQrOption deviceQrOption) {
      if (deviceQrOption == null) {
        throw new IllegalArgumentException("Argument \"device_qr_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device_qr_option", deviceQrOption);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("device_qr_option")) {
        DeviceQrOption deviceQrOption = (DeviceQrOption) arguments.get("device_qr_option");
        // Parcelable is tried first. The null test also routes a null value to putParcelable,
        // since casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(DeviceQrOption.class) || deviceQrOption == null) {
          __result.putParcelable("device_qr_option", (Parcelable) Parcelable.class.cast(deviceQrOption));
        } else if (Serializable.class.isAssignableFrom(DeviceQrOption.class)) {
          __result.putSerializable("device_qr_option", (Serializable) Serializable.class.cast(deviceQrOption));
        } else {
          // The check is by class, so for a given DeviceQrOption type it either always fires or
          // never does.
          throw new UnsupportedOperationException(DeviceQrOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToSerialNumberInstructionsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeviceQrOption getDeviceQrOption() {
      return (DeviceQrOption) arguments.get("device_qr_option");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToSerialNumberInstructionsFragment that = (NavigateToSerialNumberInstructionsFragment) object;
      // Compares presence of the key first, then the option values with null-safe equals, then the
      // action id.
      if (arguments.containsKey("device_qr_option") != that.arguments.containsKey("device_qr_option")) {
        return false;
      }
      if (getDeviceQrOption() != null ? !getDeviceQrOption().equals(that.getDeviceQrOption()) : that.getDeviceQrOption() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the option and action id with the 31 multiplier, matching the fields equals
      // compares. A null option contributes 0.
      result = 31 * result + (getDeviceQrOption() != null ? getDeviceQrOption().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToSerialNumberInstructionsFragment(actionId=" + getActionId() + "){"
          + "deviceQrOption=" + getDeviceQrOption()
          + "}";
    }
  }
}
