/*
 * Builds the two navigation targets that leave the wire-lotus prompt screen. One goes to the
 * wiring settings reminder and carries only its action id. The other goes to the hardware setup
 * intro and carries a non-null HardwareSetupFlow under the key "hardware_setup_flow". That second
 * target is a mutable NavDirections: its setter replaces the flow, and getArguments builds a new
 * Bundle on every call. Its equality and hash code cover both the flow and the action id.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class WireLotusPromptFragmentDirections {
  private WireLotusPromptFragmentDirections() {
  }

  @NonNull
  public static ActionWireLotusPromptToHardwareSetupIntro actionWireLotusPromptToHardwareSetupIntro(
      @NonNull HardwareSetupFlow hardwareSetupFlow) {
    return new ActionWireLotusPromptToHardwareSetupIntro(hardwareSetupFlow);
  }

  @NonNull
  public static NavDirections actionWireLotusPromptToWiringSettingsReminder() {
    return new ActionOnlyNavDirections(R.id.action_wireLotusPrompt_to_wiringSettingsReminder);
  }

  public static class ActionWireLotusPromptToHardwareSetupIntro implements NavDirections {
    /**
     * Both the constructor and the setter put "hardware_setup_flow", so this key is present in
     * every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionWireLotusPromptToHardwareSetupIntro(@NonNull HardwareSetupFlow hardwareSetupFlow) {
      // Checked at run time because the NonNull annotation does not stop a Java caller from
      // passing null.
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
    }

    /**
     * Changes this object in place and returns it, so any holder of the same instance sees the new
     * flow.
     */
    @NonNull
    public ActionWireLotusPromptToHardwareSetupIntro setHardwareSetupFlow(
        @NonNull HardwareSetupFlow hardwareSetupFlow) {
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hardware_setup_flow")) {
        HardwareSetupFlow hardwareSetupFlow = (HardwareSetupFlow) arguments.get("hardware_setup_flow");
        // Picks the Bundle method by checking the class at run time. Parcelable is preferred. A
        // type that is not Parcelable but is Serializable, which includes any Java enum, goes to
        // putSerializable. A type that is neither throws here when navigation reads the arguments.
        if (Parcelable.class.isAssignableFrom(HardwareSetupFlow.class) || hardwareSetupFlow == null) {
          __result.putParcelable("hardware_setup_flow", Parcelable.class.cast(hardwareSetupFlow));
        } else if (Serializable.class.isAssignableFrom(HardwareSetupFlow.class)) {
          __result.putSerializable("hardware_setup_flow", Serializable.class.cast(hardwareSetupFlow));
        } else {
          throw new UnsupportedOperationException(HardwareSetupFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Each instance returns this same id, which tells the navigator which action to run.
      return R.id.action_wireLotusPrompt_to_hardwareSetupIntro;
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
      ActionWireLotusPromptToHardwareSetupIntro that = (ActionWireLotusPromptToHardwareSetupIntro) object;
      if (arguments.containsKey("hardware_setup_flow") != that.arguments.containsKey("hardware_setup_flow")) {
        return false;
      }
      // Compares the flows with null on either side allowed: two nulls count as equal, and null
      // against a value does not.
      if (getHardwareSetupFlow() != null ? !getHardwareSetupFlow().equals(that.getHardwareSetupFlow()) : that.getHardwareSetupFlow() != null) {
        return false;
      }
      // The action id is fixed for this class, so once the class check has passed this comparison
      // always holds.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a flow hash h and an action id a, the result is 31*(31+h)+a. A null flow
      // adds 0.
      result = 31 * result + (getHardwareSetupFlow() != null ? getHardwareSetupFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWireLotusPromptToHardwareSetupIntro(actionId=" + getActionId() + "){"
          + "hardwareSetupFlow=" + getHardwareSetupFlow()
          + "}";
    }
  }
}
