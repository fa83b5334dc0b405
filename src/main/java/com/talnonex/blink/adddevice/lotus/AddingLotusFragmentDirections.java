/*
 * Builds the navigation actions available from the adding-Lotus screen. Two of the actions carry
 * no arguments and are wrapped in ActionOnlyNavDirections with their action id. The
 * contact-support action carries a required statusMessage string, which is kept in a map and
 * written into a Bundle under the same key when its arguments are requested. Its equals and
 * hashCode take the action id into account as well as the message.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class AddingLotusFragmentDirections {
  private AddingLotusFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddingLotusToLotusNotDiscoveredLfr() {
    return new ActionOnlyNavDirections(R.id.action_addingLotus_to_lotusNotDiscoveredLfr);
  }

  @NonNull
  public static NavDirections actionAddingLotusToHardwareSetupOptIn() {
    return new ActionOnlyNavDirections(R.id.action_addingLotus_to_hardwareSetupOptIn);
  }

  @NonNull
  public static NavigateToContactSupportFragment navigateToContactSupportFragment(
      @NonNull String statusMessage) {
    return new NavigateToContactSupportFragment(statusMessage);
  }

  /**
   * The private constructor keeps creation behind navigateToContactSupportFragment. Both the
   * constructor and the setter reject null, so statusMessage is always present in the map.
   */
  public static class NavigateToContactSupportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToContactSupportFragment(@NonNull String statusMessage) {
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statusMessage", statusMessage);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToContactSupportFragment setStatusMessage(@NonNull String statusMessage) {
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statusMessage", statusMessage);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so a caller that changes it does not alter the stored
     * message.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("statusMessage")) {
        String statusMessage = (String) arguments.get("statusMessage");
        __result.putString("statusMessage", statusMessage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToContactSupportFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatusMessage() {
      return (String) arguments.get("statusMessage");
    }

    /**
     * Two instances match only when their messages are equal and their action ids match.
     * getActionId returns a single constant, so in practice only the message can differ.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToContactSupportFragment that = (NavigateToContactSupportFragment) object;
      if (arguments.containsKey("statusMessage") != that.arguments.containsKey("statusMessage")) {
        return false;
      }
      if (getStatusMessage() != null ? !getStatusMessage().equals(that.getStatusMessage()) : that.getStatusMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a non-null message whose hash is h, the result is 31 * (31 + h) + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStatusMessage() != null ? getStatusMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToContactSupportFragment(actionId=" + getActionId() + "){"
          + "statusMessage=" + getStatusMessage()
          + "}";
    }
  }
}
