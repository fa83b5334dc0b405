/*
 * Builds the two navigation actions available from this screen. One carries the boolean isCovered
 * for the action R.id.showPlanCannotAttachDialog; the other carries cameraId and subscriptionId
 * for R.id.action_devicesForPlanFragment_to_planAttachedSuccessfullyFragment. Each action keeps
 * its arguments in a raw HashMap, offers chaining setters that overwrite entries in place, and
 * turns the map into a new Bundle in getArguments. equals and hashCode take both the arguments and
 * the fixed action id into account.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DevicesForPlanFragmentDirections {
  private DevicesForPlanFragmentDirections() {
  }

  @NonNull
  public static ShowPlanCannotAttachDialog showPlanCannotAttachDialog(boolean isCovered) {
    return new ShowPlanCannotAttachDialog(isCovered);
  }

  @NonNull
  public static ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment actionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment(
      long cameraId, long subscriptionId) {
    return new ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment(cameraId, subscriptionId);
  }

  public static class ShowPlanCannotAttachDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowPlanCannotAttachDialog(boolean isCovered) {
      this.arguments.put("isCovered", isCovered);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowPlanCannotAttachDialog setIsCovered(boolean isCovered) {
      this.arguments.put("isCovered", isCovered);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing it does not affect the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isCovered")) {
        boolean isCovered = (boolean) arguments.get("isCovered");
        __result.putBoolean("isCovered", isCovered);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.showPlanCannotAttachDialog;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCovered() {
      // The cast unboxes a Boolean that the constructor always stores, so the lookup does not
      // return null.
      return (boolean) arguments.get("isCovered");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowPlanCannotAttachDialog that = (ShowPlanCannotAttachDialog) object;
      if (arguments.containsKey("isCovered") != that.arguments.containsKey("isCovered")) {
        return false;
      }
      if (getIsCovered() != that.getIsCovered()) {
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
      // isCovered true adds 1: the result is 31 + 1 = 32, and the next line gives 31 * 32 +
      // actionId = 992 + actionId.
      result = 31 * result + (getIsCovered() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowPlanCannotAttachDialog(actionId=" + getActionId() + "){"
          + "isCovered=" + getIsCovered()
          + "}";
    }
  }

  public static class ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment(long cameraId,
        long subscriptionId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment setCameraId(
        long cameraId) {
      // Overwrites the entry in place and returns this, so calls can be chained before navigating.
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment setSubscriptionId(
        long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each id is written only if its key exists; the constructor always sets both, so both
      // normally appear in the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cameraId")) {
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) arguments.get("subscriptionId");
        __result.putLong("subscriptionId", subscriptionId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_devicesForPlanFragment_to_planAttachedSuccessfullyFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment that = (ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment) object;
      // Each argument's presence is checked before its value, and the action id is compared last.
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != that.getSubscriptionId()) {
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
      // Each long is folded to 32 bits before mixing: cameraId 2 and subscriptionId 3 give 31 + 2
      // = 33, then 33 * 31 + 3 = 1026, and finally 1026 * 31 + actionId = 31806 + actionId.
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + ", subscriptionId=" + getSubscriptionId()
          + "}";
    }
  }
}
