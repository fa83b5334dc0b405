/*
 * Builds the navigation action from the QR code location screen to the serial instructions screen.
 * The action carries one required SerialNumberHelpDeviceCategory argument under the key
 * "serial_resources". The argument stays in a map until getArguments() copies it into a Bundle for
 * the navigation controller. Equality and hashing cover the argument and the action id, so two
 * actions with equal arguments compare equal.
 */
package com.talnonex.blink.device.onboard.serial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class QrCodeLocationFragmentDirections {
  private QrCodeLocationFragmentDirections() {
  }

  public static NavigateToSerialInstructions navigateToSerialInstructions(
      SerialNumberHelpDeviceCategory serialResources) {
    return new NavigateToSerialInstructions(serialResources);
  }

  public static class NavigateToSerialInstructions implements NavDirections {
    /**
     * Maps argument names to values. The only key used is "serial_resources", written by the
     * constructor and by the setter.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToSerialInstructions(
        SerialNumberHelpDeviceCategory serialResources) {
      // Null is rejected here as well as in the setter, so the stored argument is never null.
      if (serialResources == null) {
        throw new IllegalArgumentException("Argument \"serial_resources\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_resources", serialResources);
    }

    public NavigateToSerialInstructions setSerialResources(
        SerialNumberHelpDeviceCategory serialResources) {
      if (serialResources == null) {
        throw new IllegalArgumentException("Argument \"serial_resources\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_resources", serialResources);
      // Returns this so the setter can be chained before the action is used.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("serial_resources")) {
        SerialNumberHelpDeviceCategory serialResources = (SerialNumberHelpDeviceCategory) arguments.get("serial_resources");
        // The branch is chosen by the argument's declared class, not by its runtime value. If the
        // class is Parcelable, the value goes in with putParcelable. If it is only Serializable,
        // it goes in with putSerializable. Otherwise the call throws. A null value would also take
        // the Parcelable branch.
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

    @Override
    public int getActionId() {
      // Resource id of the navigation action that the navigation controller resolves in the graph.
      return R.id.navigateToSerialInstructions;
    }

    @SuppressWarnings("unchecked")
    public SerialNumberHelpDeviceCategory getSerialResources() {
      return (SerialNumberHelpDeviceCategory) arguments.get("serial_resources");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToSerialInstructions that = (NavigateToSerialInstructions) object;
      if (arguments.containsKey("serial_resources") != that.arguments.containsKey("serial_resources")) {
        return false;
      }
      // Null-safe comparison of the two argument values, using the argument's own equals.
      if (getSerialResources() != null ? !getSerialResources().equals(that.getSerialResources()) : that.getSerialResources() != null) {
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
      // Uses the 31-multiplier hash over the argument and the action id, consistent with equals.
      // An argument hash h gives 31 * (31 + h) + actionId, that is 961 + 31h + actionId.
      result = 31 * result + (getSerialResources() != null ? getSerialResources().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form for logs, such as
      // NavigateToSerialInstructions(actionId=<id>){serialResources=<value>}.
      return "NavigateToSerialInstructions(actionId=" + getActionId() + "){"
          + "serialResources=" + getSerialResources()
          + "}";
    }
  }
}
