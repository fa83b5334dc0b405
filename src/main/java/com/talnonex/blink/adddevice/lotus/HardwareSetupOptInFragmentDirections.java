/*
 * Builds the two navigation actions that leave the hardware setup opt-in screen. The reminder
 * action carries no arguments and is a plain ActionOnlyNavDirections. The intro action is the
 * nested ActionHardwareSetupOptInToHardwareSetupIntro, which must carry a non-null
 * HardwareSetupFlow. Its getArguments packs that value into a Bundle under "hardware_setup_flow",
 * the key HardwareSetupIntroFragmentArgs.fromBundle reads, so the destination receives the flow
 * chosen here.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class HardwareSetupOptInFragmentDirections {
  private HardwareSetupOptInFragmentDirections() {
  }

  /**
   * The only way to create the intro action, because its constructor is private; a null flow
   * throws IllegalArgumentException at once.
   */
  @NonNull
  public static ActionHardwareSetupOptInToHardwareSetupIntro actionHardwareSetupOptInToHardwareSetupIntro(
      @NonNull HardwareSetupFlow hardwareSetupFlow) {
    return new ActionHardwareSetupOptInToHardwareSetupIntro(hardwareSetupFlow);
  }

  @NonNull
  public static NavDirections actionHardwareSetupOptInToHardwareSetupReminder() {
    return new ActionOnlyNavDirections(R.id.action_hardwareSetupOptIn_to_hardwareSetupReminder);
  }

  /**
   * NavDirections implementation whose equality and hash depend on both the action id and the
   * carried flow.
   */
  public static class ActionHardwareSetupOptInToHardwareSetupIntro implements NavDirections {
    /**
     * Holds only the "hardware_setup_flow" entry, which is set at construction and replaced by
     * setHardwareSetupFlow.
     */
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHardwareSetupOptInToHardwareSetupIntro(
        @NonNull HardwareSetupFlow hardwareSetupFlow) {
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
    }

    /**
     * Replaces the flow in place and returns this for chaining. Null is rejected, so the
     * constructor's non-null rule still holds.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHardwareSetupOptInToHardwareSetupIntro setHardwareSetupFlow(
        @NonNull HardwareSetupFlow hardwareSetupFlow) {
      if (hardwareSetupFlow == null) {
        throw new IllegalArgumentException("Argument \"hardware_setup_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hardware_setup_flow", hardwareSetupFlow);
      return this;
    }

    /**
     * Read by the navigation component to get the destination's arguments. Each call builds a new
     * Bundle and writes the flow as Parcelable when HardwareSetupFlow implements Parcelable,
     * otherwise as Serializable, and throws if it is neither.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hardware_setup_flow")) {
        HardwareSetupFlow hardwareSetupFlow = (HardwareSetupFlow) arguments.get("hardware_setup_flow");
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

    @Override
    @IdRes
    public int getActionId() {
      // Fixed id of the action that leads to the hardware setup intro destination.
      return R.id.action_hardwareSetupOptIn_to_hardwareSetupIntro;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HardwareSetupFlow getHardwareSetupFlow() {
      return (HardwareSetupFlow) arguments.get("hardware_setup_flow");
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
      ActionHardwareSetupOptInToHardwareSetupIntro that = (ActionHardwareSetupOptInToHardwareSetupIntro) object;
      if (arguments.containsKey("hardware_setup_flow") != that.arguments.containsKey("hardware_setup_flow")) {
          return false;
      }
      if (getHardwareSetupFlow() != null ? !getHardwareSetupFlow().equals(that.getHardwareSetupFlow()) : that.getHardwareSetupFlow() != null) {
          return false;
      }
      // Also compares action ids, although two objects of this class always return the same id.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHardwareSetupFlow() != null ? getHardwareSetupFlow().hashCode() : 0);
      // Mixes in the action id after the flow hash. With a null flow the result is 31 * 31 +
      // actionId, which is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHardwareSetupOptInToHardwareSetupIntro(actionId=" + getActionId() + "){"
          + "hardwareSetupFlow=" + getHardwareSetupFlow()
          + "}";
    }
  }
}
