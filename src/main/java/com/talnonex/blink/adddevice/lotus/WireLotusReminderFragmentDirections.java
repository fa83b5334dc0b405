/*
 * Builds the navigation action from the wiring reminder to the hardware-setup intro, which carries
 * one required HardwareSetupFlow argument. The static factory creates an action object that stores
 * the flow in a map under the key "hardware_setup_flow". Navigation then reads getActionId and
 * getArguments, and getArguments copies the stored value into a Bundle as Parcelable or
 * Serializable. Equality and hashing cover both the flow and the action id.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class WireLotusReminderFragmentDirections {
  private WireLotusReminderFragmentDirections() {
  }

  public static ActionWireLotusReminderToHardwareSetupIntro actionWireLotusReminderToHardwareSetupIntro(
      @NonNull HardwareSetupFlow hardwareSetupFlow) {
    return new ActionWireLotusReminderToHardwareSetupIntro(hardwareSetupFlow);
  }

  public static class ActionWireLotusReminderToHardwareSetupIntro implements NavDirections {
    /**
     * Maps argument names to values. The constructor and the setter both reject null, so the key
     * is always present and its value is never null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWireLotusReminderToHardwareSetupIntro(@NonNull HardwareSetupFlow hardwareSetupFlow) {
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
    }

    @SuppressWarnings("unchecked")
    public ActionWireLotusReminderToHardwareSetupIntro setHardwareSetupFlow(
        @NonNull HardwareSetupFlow hardwareSetupFlow) {
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
      // Returns this so calls can be chained on the factory result.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hardware_setup_flow")) {
        HardwareSetupFlow hardwareSetupFlow = (HardwareSetupFlow) arguments.get("hardware_setup_flow");
        // The branch is chosen by the declared type HardwareSetupFlow, not by the value, so every
        // instance takes the same path; through the shown writers the null test cannot be what
        // selects it.
        if (Parcelable.class.isAssignableFrom(HardwareSetupFlow.class) || hardwareSetupFlow == null) {
          __result.putParcelable("hardware_setup_flow", Parcelable.class.cast(hardwareSetupFlow));
        } else if (Serializable.class.isAssignableFrom(HardwareSetupFlow.class)) {
          __result.putSerializable("hardware_setup_flow", Serializable.class.cast(hardwareSetupFlow));
        } else {
          // Reached only if the type is neither Parcelable nor Serializable, and it fails when the
          // Bundle is built rather than when the action is created.
          throw new UnsupportedOperationException(HardwareSetupFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HardwareSetupFlow getHardwareSetupFlow() {
      return (HardwareSetupFlow) arguments.get("hardware_setup_flow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWireLotusReminderToHardwareSetupIntro that = (ActionWireLotusReminderToHardwareSetupIntro) object;
      // The constructor always stores the key, so both sides hold it and the result rests on the
      // flow and action id checks below.
      if (arguments.containsKey("hardware_setup_flow") != that.arguments.containsKey("hardware_setup_flow")) {
        return false;
      }
      if (getHardwareSetupFlow() != null ? !getHardwareSetupFlow().equals(that.getHardwareSetupFlow()) : that.getHardwareSetupFlow() != null) {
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
      // Combines the values as 31 * (31 * 1 + flowHash) + actionId, matching the two fields that
      // equals compares; for example, flowHash 2 and actionId 5 give 31 * 33 + 5 = 1028.
      result = 31 * result + (getHardwareSetupFlow() != null ? getHardwareSetupFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWireLotusReminderToHardwareSetupIntro(actionId=" + getActionId() + "){"
          + "hardwareSetupFlow=" + getHardwareSetupFlow()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_wireLotusReminder_to_hardwareSetupIntro;
    }
  }
}
